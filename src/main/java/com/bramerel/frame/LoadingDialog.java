/*
 * Wraps a translucent Dialog that shows an animated progress image and optional message text. The
 * constructor builds everything once through setupDialog. After that, show starts the frame
 * animation and opens the dialog only if it is not already showing, and dismiss stops the
 * animation and closes it, so one instance can be shown and dismissed repeatedly.
 */
package com.bramerel.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

public class LoadingDialog {
	private Dialog dialog;
	private Activity activity;
	private ImageView imageView;
	private TextView messageView;
	private AnimationDrawable animation;
	public LoadingDialog(Activity activity) {
		super();		
		this.activity = activity;
		setupDialog();
	}
	
	@SuppressLint("InflateParams")
	private void setupDialog() {
		dialog = new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.progressbar_item_3, null));
		// The back button cannot close it; only dismiss does.
		dialog.setCancelable(false);
		
		imageView = (ImageView) dialog.findViewById(R.id.itemProcess);
		messageView = (TextView) dialog.findViewById(R.id.txtLoading);
		// The layout's itemProcess image must hold an AnimationDrawable, or this cast throws.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}
	
	public void show() {
		if(animation!=null){
			// Repeated show calls while open do not restart the animation.
			if(!dialog.isShowing()){
			animation.start();
			dialog.show();
			}
		}
	}
	public void setMessage(String message){
		if(messageView!=null){
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}
	public void dismiss() {
		if(animation!=null){			
			animation.stop();
		}
		dialog.dismiss();
	}
}
