package com.ZendeZo.Bhabhi.PhotoEditor;

class ErasorRedoRunnable implements Runnable {
	final ErasorRedoDelayRunnable delayRunnable;

	ErasorRedoRunnable(ErasorRedoDelayRunnable erasorRedoDelayRunnable) {
		delayRunnable = erasorRedoDelayRunnable;
	}

	public void run() {
                // Posted with runOnUiThread, so redo() runs on the UI thread.
                delayRunnable.activity.eraseView.redo();
            }
}
