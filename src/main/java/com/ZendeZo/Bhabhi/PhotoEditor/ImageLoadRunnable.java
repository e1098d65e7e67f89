/*
 * Loads the image whose Uri came with the activity's starting intent into ErasorActivity.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

class ImageLoadRunnable implements Runnable {
	final ErasorActivity activity;

	ImageLoadRunnable(ErasorActivity activity) {
		this.activity = activity;
	}

	public void run() {
        activity.loadImage(activity.getIntent().getData());
    }
}
