/*
 * Integer index that increment and decrement keep within 0 to max-1. Listeners are told the new
 * value and then the old one on each change.
 */
package com.altatia.rabbitjump.common;

import java.util.ArrayList;

public final class BoundedIndex
{
  private int value;
  private int max;
  private boolean enabled = true;
  private ArrayList<IndexListener> listeners;

  public BoundedIndex(int max)
  {
    this.max = max;
    this.listeners = new ArrayList<IndexListener>();
  }

  /**
   * Skipped while disabled or when the value is unchanged. It does not clamp, so values outside
   * 0..max-1 can be stored.
   */
  public void setValue(int value) {
    if ((this.enabled) && (this.value != value)) {
      int oldValue = this.value;
      this.value = value;

      notifyListeners(oldValue);
    }
  }

  /**
   * Notifies with old and new both equal to the current value, even while disabled.
   */
  public void refresh() {
    notifyListeners(this.value);
  }

  public void decrement() {
    if (canDecrement())
      setValue(this.value - 1);
  }

  public void increment()
  {
    if (canIncrement())
      setValue(this.value + 1);
  }

  public int getValue() {
    return this.value;
  }

  public void addListener(IndexListener listener) {
    this.listeners.add(listener);
  }

  private void notifyListeners(int oldValue) {
    int count = this.listeners.size();
    for (int i = 0; i < count; ++i) {
      this.listeners.get(i).onIndexChanged(this.value, oldValue);
    }
  }

  public boolean canDecrement() {
    return this.value > 0;
  }

  /**
   * Example: with max 3, increment stops at 2.
   */
  public boolean canIncrement() {
    return this.value < this.max - 1;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getMax() {
    return this.max;
  }
}
