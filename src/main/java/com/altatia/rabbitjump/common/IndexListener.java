/*
 * Callback that receives an index's new value followed by its previous value.
 */
package com.altatia.rabbitjump.common;

public abstract interface IndexListener
{
  public abstract void onIndexChanged(int newValue, int oldValue);
}
