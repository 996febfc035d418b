/*
 * Pairs a billing response code with a readable message, and only code 0 counts as success. A null
 * or blank message becomes the code's description alone; any other message gets the description
 * appended as " (response: ...)".
 */
package com.altatia.rabbitjump.billing;

public final class IabResult {

	String message;
	int responseCode;

	public IabResult(int responseCode, String message) {
		this.responseCode = responseCode;
		if ((message == null) || (message.trim().length() == 0)) {
			this.message = BillingHelper.getResponseDescription(responseCode);
		}
		else {
			this.message = (message + " (response: " + BillingHelper.getResponseDescription(responseCode) + ")");
		}
	}

	public final boolean isSuccess() {
		return responseCode == 0;
	}

	public final boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public final String toString() {
		return "IabResult: " + message;
	}
}
