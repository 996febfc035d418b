/*
 * Ordered list of Items that passes a selection by position to its single ItemListener.
 */
package com.altatia.rabbitjump.common;

import java.util.ArrayList;

public final class ItemList
{
  protected ItemListener listener;
  protected ArrayList<Item> items;

  public ItemList(ItemListener listener)
  {
    this.listener = listener;
    this.items = new ArrayList<Item>();
  }

  public void addItem(String key, int value, String label) {
    this.items.add(new Item(this, key, value, label));
  }

  /**
   * An index outside the list throws IndexOutOfBoundsException before the listener is called.
   */
  public void selectItem(int index) {
    this.listener.onItemSelected(this.items.get(index));
  }

  public Item getItem(int index) {
    return this.items.get(index);
  }

  /**
   * Returns the first item whose key matches, or null. A later item with the same key is never
   * returned.
   */
  public Item findItem(String key) {
    int count = this.items.size();
    for (int i = 0; i < count; ++i) {
      Item item = this.items.get(i);
      if (item.getKey().equals(key)) {
        return item;
      }
    }

    return null;
  }
}
