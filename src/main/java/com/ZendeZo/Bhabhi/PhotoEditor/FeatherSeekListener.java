/*
 * Acts only when the user lifts the seek bar thumb: value 0 restores ErasorActivity.resultBitmap
 * as currentBitmap, any other value previews a filter of that level on it.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.widget.SeekBar;

class FeatherSeekListener implements SeekBar.OnSeekBarChangeListener {
	final FeatherActivity activity;

	FeatherSeekListener(FeatherActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

	public void onStartTrackingTouch(SeekBar seekBar) {
    }

	public void onStopTrackingTouch(SeekBar seekBar) {
        // Changes while dragging are ignored, so one filter run happens per release.
        if(seekBar.getProgress() == 0)
        {
        	activity.featherImageView.setImageBitmap(FeatherActivity.currentBitmap = ErasorActivity.resultBitmap);
        }
        else
        {
        	activity.previewFilter(ErasorActivity.resultBitmap, seekBar.getProgress());
        }
      
    }
}
