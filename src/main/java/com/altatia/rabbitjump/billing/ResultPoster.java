/*
 * Runnable that carries a ConsumeTask and the results list that the task gathered.
 */
package com.altatia.rabbitjump.billing;

import java.util.List;

final class ResultPoster implements Runnable {

	final ConsumeTask task;
	final List results;

	ResultPoster(ConsumeTask task, List results) {
		this.task = task;
		this.results = results;
	}

	@Override
	public void run() {
	}
}
