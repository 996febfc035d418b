/*
 * Callback that receives the Item chosen through ItemList.selectItem.
 */
package com.altatia.rabbitjump.common;

public abstract interface ItemListener
{
  public abstract void onItemSelected(Item item);
}
