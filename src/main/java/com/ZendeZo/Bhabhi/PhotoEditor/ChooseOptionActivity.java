package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bramerel.frame.MyPhotoFrameActivity;

/**
 * The options screen. Cut (request 101) and Frame (request 102) pick a photo through
 * ShowPhotoActivity first; Paste opens the landscape editor.
 */
public class ChooseOptionActivity extends Activity {
	public static String pathSegment = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_option_activity);
		findViewById(R.id.btnChooseCut).setOnClickListener(new CutOptionListener(this));
		findViewById(R.id.btnChooseFrame).setOnClickListener(new FrameOptionListener(this));
		findViewById(R.id.btnChoosePaste).setOnClickListener(new PasteOptionListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick stays on this screen.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 101) {
			Intent intent = new Intent(this, ErasorActivity.class);
			intent.setData(data.getData());
			startActivity(intent);
		} else if (requestCode == 102) {
			// The frame editor reads the photo from AppConfig.selectedBitmap.
			startActivity(new Intent(this, MyPhotoFrameActivity.class));
		}
	}
}
