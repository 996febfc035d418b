package com.altatia.rabbitjump.billing;

import java.util.List;

/**
 * Carries a finished ConsumeTask and its results to the handler, which hands each purchase with its
 * result, in purchase order, to the ConsumeListener.
 */
final class ConsumePoster implements Runnable {

	final ConsumeTask task;
	final List results;

	ConsumePoster(ConsumeTask task, List results) {
		this.task = task;
		this.results = results;
	}

	@Override
	public void run() {
		final ConsumeListener consumeListener = task.consumeListener;
		final List purchases = task.purchases;
		final List results = this.results;

		for (int i = 0; i < results.size(); i++) {
			consumeListener.onConsumed((PurchaseResult) purchases.get(i), (IabResult) results.get(i));
		}
	}
}
