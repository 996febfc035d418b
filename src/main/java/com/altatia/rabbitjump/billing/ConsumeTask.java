/*
 * Consumes each purchase through the helper in list order, so there is one IabResult per purchase.
 * After the loop it calls endAsyncOperation on the helper. Then, unless the helper is disposed, it
 * posts a ConsumePoster carrying the results list to the handler.
 */
package com.altatia.rabbitjump.billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

final class ConsumeTask implements Runnable {

	final BillingHelper helper;
	final List purchases;
	final ConsumeListener consumeListener;
	final Handler handler;

	final FinishListener finishListener;

	ConsumeTask(BillingHelper helper, List purchases, ConsumeListener consumeListener, Handler handler) {
		this.helper = helper;
		this.purchases = purchases;
		this.consumeListener = consumeListener;
		this.handler = handler;
		finishListener = null;
	}

	@Override
	public void run() {
		List<IabResult> results = new ArrayList<IabResult>();
		
		for (PurchaseResult purchase : (List<PurchaseResult>) purchases) {
			// A failed consume adds the exception's result, and the loop goes on to the next
			// purchase. A success is recorded with code 0.
			try {
				helper.consume(purchase);
				IabResult result = new IabResult(0, "Successful consume of sku " + purchase.sku);
				results.add(result);
			}
			catch (BillingException ex) {
				IabResult result = ex.getResult();
				results.add(result);
			}
		}
		
		helper.endAsyncOperation();
		
		if (!helper.disposed && consumeListener != null) {
			handler.post(new ConsumePoster(this, results));
		}

		if (!helper.disposed && finishListener != null) {
			handler.post(new ResultPoster(this, results));
		}

	}
}
