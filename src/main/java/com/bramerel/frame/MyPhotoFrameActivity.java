/*
 * Shows the photo from AppConfig.selectedBitmap in an ImageView with a touch listener that allows
 * rotation, under a frame image, and adds text through a full-screen dialog. onCreate wires ten
 * frame buttons, thirteen mask buttons, a text button, a save button and a photo button. Each gets
 * a small listener class that holds this activity, and listeners such as PickColorListener read
 * and overwrite its package-visible fields directly, so those fields are shared state. The text
 * dialog's adapters and alpha bar call back through EditorListener: colour and font choices land
 * on textEditor, and backgroundColor keeps the last background colour for the alpha bar to scale.
 */
package com.bramerel.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.TransformTouchListener;
import com.bramerel.frame.crop.image.AlphaSeekBarListener;
import com.bramerel.frame.crop.image.ColorAdapter;
import com.bramerel.frame.crop.image.CropPhotoLandActivity;
import com.bramerel.frame.crop.image.EditorListener;
import com.bramerel.frame.crop.image.EnterEditTextView;
import com.bramerel.frame.crop.image.FontAdapter;
import com.bramerel.frame.crop.image.TextBackgroundAdapter;
import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavingDialog;
import com.bramerel.frame.sticker.view.CropCanvasView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked photo seen through a mask, under a frame and text.
 */
public class MyPhotoFrameActivity extends Activity implements EditorListener {
	/**
	 * The frame picture; it starts as landscape_imageframe_1.
	 */
	ImageView mainImage;
	RelativeLayout shapeLayout;
	MaskView maskView;
	/**
	 * Canvas that addStickerFromResource adds drawables to, at the screen's centre.
	 */
	CropCanvasView frameView;
	/**
	 * Rebuilt on every showTextDialog call; the dialog fields below always point at views in the
	 * latest one.
	 */
	Dialog textDialog;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	ImageView textBackgroundButton;
	ImageView textAlignButton;
	ImageView saveTextButton;
	EnterEditTextView textEditor;
	GridView fontGrid;
	GridView textColorGrid;
	GridView textBackgroundGrid;
	LinearLayout textOptionsLayout;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	TextBackgroundAdapter textBackgroundAdapter;
	/**
	 * Set only in showTextDialog, so it and the other dialog fields are null until the dialog has
	 * been opened once.
	 */
	private SeekBar alphaSeekBar;
	int alignMode = 1;
	/**
	 * Last chosen text-background colour at its own alpha; AlphaSeekBarListener reads it through
	 * getBackgroundColor and scales its alpha.
	 */
	int backgroundColor;
	/**
	 * Asset-relative font paths; keep each extension's letter case as the asset file is named,
	 * because asset lookup matches names exactly.
	 */
	String[] fontPaths = { "fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf", };
	SavingDialog savingDialog;
	/**
	 * Editor for the "myshare" preferences, opened once in onCreate.
	 */
	SharedPreferences.Editor prefsEditor;

	/**
	 * Delegates to the landscape editor's static helper so both editors hide the keyboard the same
	 * way.
	 */
	public static void hideKeyboard(Context context, View view) {
		CropPhotoLandActivity.hideKeyboard(context, view);
	}

	/**
	 * Delegates to the landscape editor's static capture, which SaveFrameListener uses to turn the
	 * frame's area into one bitmap.
	 */
	public static Bitmap captureView(View view) {
		return CropPhotoLandActivity.captureView(view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the window rejects the feature
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_photo_frame_activity);
		prefsEditor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
		mainImage = (ImageView) findViewById(R.id.frameImage);
		mainImage.setImageResource(R.drawable.landscape_imageframe_1);
		shapeLayout = (RelativeLayout) findViewById(R.id.frameRelative2);
		maskView = (MaskView) findViewById(R.id.frameMaskView);
		frameView = (CropCanvasView) findViewById(R.id.frameCanvas);
		ImageView photo = (ImageView) findViewById(R.id.framePhoto);
		// The photo comes from AppConfig.selectedBitmap, which must be set before this activity
		// starts.
		photo.setImageBitmap(AppConfig.selectedBitmap);
		photo.setOnTouchListener(new TransformTouchListener().setRotationEnabled(true));
		// Each of the ten frame buttons gets its own listener class holding this activity.
		findViewById(R.id.frameButton1).setOnClickListener(new FrameImage1Listener(this));
		findViewById(R.id.frameButton2).setOnClickListener(new FrameImage2Listener(this));
		findViewById(R.id.frameButton3).setOnClickListener(new FrameImage3Listener(this));
		findViewById(R.id.frameButton4).setOnClickListener(new FrameImage4Listener(this));
		findViewById(R.id.frameButton5).setOnClickListener(new FrameImage5Listener(this));
		findViewById(R.id.frameButton6).setOnClickListener(new FrameImage6Listener(this));
		findViewById(R.id.frameButton7).setOnClickListener(new FrameImage7Listener(this));
		findViewById(R.id.frameButton8).setOnClickListener(new FrameImage8Listener(this));
		findViewById(R.id.frameButton9).setOnClickListener(new FrameImage9Listener(this));
		findViewById(R.id.frameButton10).setOnClickListener(new FrameImage10Listener(this));
		// Thirteen mask buttons, numbered 41 to 53, each with its own listener class.
		findViewById(R.id.maskButton41).setOnClickListener(new MaskOption41Listener(this));
		findViewById(R.id.maskButton42).setOnClickListener(new MaskOption42Listener(this));
		findViewById(R.id.maskButton43).setOnClickListener(new MaskOption43Listener(this));
		findViewById(R.id.maskButton44).setOnClickListener(new MaskOption44Listener(this));
		findViewById(R.id.maskButton45).setOnClickListener(new MaskOption45Listener(this));
		findViewById(R.id.maskButton46).setOnClickListener(new MaskOption46Listener(this));
		findViewById(R.id.maskButton47).setOnClickListener(new MaskOption47Listener(this));
		findViewById(R.id.maskButton48).setOnClickListener(new MaskOption48Listener(this));
		findViewById(R.id.maskButton49).setOnClickListener(new MaskOption49Listener(this));
		findViewById(R.id.maskButton50).setOnClickListener(new MaskOption50Listener(this));
		findViewById(R.id.maskButton51).setOnClickListener(new MaskOption51Listener(this));
		findViewById(R.id.maskButton52).setOnClickListener(new MaskOption52Listener(this));
		findViewById(R.id.maskButton53).setOnClickListener(new MaskOption53Listener(this));
		findViewById(R.id.frameTextButton).setOnClickListener(new OpenTextDialogListener(this));
		findViewById(R.id.frameSaveButton).setOnClickListener(new SaveFrameListener(this));
		findViewById(R.id.framePhotoButton).setOnClickListener(new OpenChooseOptionListener(this));
	}

	/**
	 * Writes the PNG to dcim/<folderName>/<fileName>.png, the path SaveImageTask stores.
	 */
	public boolean saveBitmap(String saveLocation, int quality, Bitmap bitmap) {
		// The folder comes from AppConfig.folderName; the saveLocation argument is not read here.
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName);
		// mkdirs also returns false when the folder already exists, so its result is not checked;
		// a folder that cannot be created surfaces as the IOException below.
		folder.mkdirs();
		try {
			// A later save with the same AppConfig.fileName overwrites the earlier file.
			FileOutputStream out = new FileOutputStream(new File(folder, AppConfig.fileName + ".png"));
			// PNG is lossless, so compress ignores the quality value; 100 and 0 give the same
			// file.
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
			out.close();
			// The stream is closed first, and the result is compress's own success flag.
			return written;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * As the landscape editor's text dialog, with this editor's listeners.
	 */
	void showTextDialog() {
		// A new dialog is built on every call, so the tab and grid fields are rebound to its views
		// each time.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// A fully transparent window background, colour value 0.
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		textDialog.setContentView(R.layout.text_landscape_view);
		// The upper panel takes half the screen height; for example, a height of 1920 gives 960.
		textDialog.findViewById(R.id.relTextDialog1).getLayoutParams().height = AppConfig.screenHeight / 2;
		keyboardButton = (ImageView) textDialog.findViewById(R.id.kbTextDialog);
		textStyleButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
		textColorButton = (ImageView) textDialog.findViewById(R.id.colorTextDialog);
		textBackgroundButton = (ImageView) textDialog.findViewById(R.id.bgTextDialog);
		textAlignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
		saveTextButton = (ImageView) textDialog.findViewById(R.id.saveTextDialog);
		textEditor = (EnterEditTextView) textDialog.findViewById(R.id.edittextTextDialog);
		fontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
		textColorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
		textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
		textOptionsLayout = (LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
		alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog);
		textEditor.setGravity(Gravity.CENTER);
		// The alpha bar gets this activity as its EditorListener, so it reads backgroundColor and
		// writes to textEditor.
		alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		saveTextButton.setOnClickListener(new ApplyTextListener(this));
		textBackgroundButton.setOnClickListener(new TextBackgroundTabListener(this));
		textAlignButton.setOnClickListener(new AlignTextListener(this));
		textColorButton.setOnClickListener(new TextColorTabListener(this));
		textStyleButton.setOnClickListener(new FontTabListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput raises the keyboard when it is hidden, and it runs before show so typing
		// can begin at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		textDialog.show();
	}

	@Override
	public void addStickerFromResource(int resId) {
		// The resource is decoded into a full bitmap and wrapped so the canvas can draw and move
		// it.
		BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), resId));
		// Placed at the screen's centre; for example, 1080 by 1920 gives 540, 960.
		frameView.addDrawable(getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
	}

	@Override
	public void applyTextColor(int color) {
		// This marker colour opens the custom colour picker instead of being applied
		if (Color.parseColor("#123123") == color) {
			// false tells PickColorListener to apply the picked colour to the text, not to its
			// background.
			new AmbilWarnaDialog(this, Color.RED, true, new PickColorListener(this, false)).show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void applyFont(Object selectedFontPath) {
		// The adapter passes its cell tag as an Object, and toString yields the asset path it
		// stored.
		textEditor.setTypeface(Typeface.createFromAsset(getAssets(), selectedFontPath.toString()));
	}

	@Override
	public void applyTextBackgroundColor(int color) {
		// "#f2f1f0" opens the custom colour picker, "#123123" clears the background
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new PickColorListener(this, true)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		// Resetting the bar to 255 makes AlphaSeekBarListener compute 255 × alpha / 255 = alpha,
		// so the new colour shows at its own alpha.
		alphaSeekBar.setProgress(255);
	}

	@Override
	public EditText getTextEditor() {
		// Lets shared adapters and the alpha bar reach this dialog's editor without knowing the
		// activity type.
		return textEditor;
	}

	@Override
	public int getBackgroundColor() {
		return backgroundColor;
	}
}
