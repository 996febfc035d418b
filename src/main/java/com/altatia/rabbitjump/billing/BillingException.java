package com.altatia.rabbitjump.billing;

/**
 * A failed billing call, carrying its IabResult.
 */
public final class BillingException extends Exception {

	final IabResult result;

	BillingException(IabResult result) {
		super(result.message);
		this.result = result;
	}

	public final IabResult getResult() {
		return result;
	}
}
