package com.ZendeZo.Bhabhi.PhotoEditor;

class ErasorDismissRunnable implements Runnable {
	final ErasorDelayRunnable delayRunnable;

	ErasorDismissRunnable(ErasorDelayRunnable erasorDelayRunnable) {
		delayRunnable = erasorDelayRunnable;
	}

	public void run() {
                // Posted with runOnUiThread, so refresh() runs on the UI thread.
                delayRunnable.activity.eraseView.refresh();
            }
}
