package com.ZendeZo.Bhabhi.PhotoEditor;

class ErasorUndoRunnable implements Runnable {
	final ErasorUndoDelayRunnable delayRunnable;

	ErasorUndoRunnable(ErasorUndoDelayRunnable erasorUndoDelayRunnable) {
		delayRunnable = erasorUndoDelayRunnable;
	}

	public void run() {
                // Posted with runOnUiThread, so undo() runs on the UI thread.
                delayRunnable.activity.eraseView.undo();
            }
}
