/*
 * Marker interface with no methods; ConsumeTask holds a reference of this type.
 */
package com.altatia.rabbitjump.billing;

public abstract interface FinishListener {
}
