/*
 * Immutable entry of an ItemList holding a key, an int value, a display label and the list that
 * created it.
 */
package com.altatia.rabbitjump.common;

public final class Item
{
  final ItemList owner;
  private String key;
  private int value;
  private String label;

  public Item(ItemList owner, String key, int value, String label)
  {
    this.owner = owner;
    this.key = key;
    this.value = value;
    this.label = label;
  }

  public String getKey() {
    return this.key;
  }

  public int getValue() {
    return this.value;
  }

  public String getLabel() {
    return this.label;
  }
}
