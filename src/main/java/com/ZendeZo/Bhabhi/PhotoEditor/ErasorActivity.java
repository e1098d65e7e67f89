package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Erases the background of the photo whose Uri comes as the intent data.
 */
public class ErasorActivity extends Activity {
	public static String tag = "";
	/** The erased picture, which FeatherActivity works on. */
	static Bitmap resultBitmap;
	EraseImageView eraseView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.erasor_activity);
		eraseView = (EraseImageView) findViewById(R.id.erasorImageView);
		findViewById(R.id.btnErasorUndo).setOnClickListener(new ErasorUndoListener(this));
		findViewById(R.id.btnErasorRedo).setOnClickListener(new ErasorRedoListener(this));
		findViewById(R.id.btnErasorDone).setOnClickListener(new ErasorDoneListener(this));
		// Posted, so the image is scaled to the view's laid-out size.
		eraseView.post(new ImageLoadRunnable(this));
	}

	void loadImage(Uri uri) {
		if (uri == null) {
			Toast.makeText(this, "No photo chosen", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			eraseView.setBitmap(BitmapUtils.scaleBitmapToFit(bitmap, eraseView.getWidth(), eraseView.getHeight()));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
