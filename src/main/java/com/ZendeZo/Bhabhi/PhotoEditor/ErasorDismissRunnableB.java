package com.ZendeZo.Bhabhi.PhotoEditor;

class ErasorDismissRunnableB implements Runnable {
	final ErasorDelayRunnableB delayRunnable;

	ErasorDismissRunnableB(ErasorDelayRunnableB erasorDelayRunnableB) {
		delayRunnable = erasorDelayRunnableB;
	}

	public void run() {
                // Posted with runOnUiThread, so refreshB() runs on the UI thread.
                delayRunnable.activity.eraseView.refreshB();
            }
}
