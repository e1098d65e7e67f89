/*
 * A landscape photo editor screen shows a background image in an ImageView under a CropCanvasView
 * overlay that holds stickers, with toolbar actions (cut, background, text, sticker, delete, save)
 * wired in onCreate to separate listener classes built with this activity. Sticker picking and
 * text editing run in full-screen dialogs, and their adapters report choices back through the
 * EditorListener methods such as addStickerFromResource, applyFont, applyTextColor and
 * applyTextBackgroundColor. saveImage writes a bitmap as a PNG under the app's DCIM folder and
 * asks the media scanner to index it, while the saved-images dialog lists the image files found in
 * that app folder. Banner ads inside the dialogs and one interstitial ad are created, loaded,
 * paused, resumed and destroyed alongside the activity lifecycle.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavedImage;
import com.bramerel.frame.saved.SavedImageAdapter;
import com.bramerel.frame.saved.SavingDialog;
import com.bramerel.frame.sticker.view.CropCanvasView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CropPhotoLandActivity extends Activity implements EditorListener
{
	RelativeLayout					mainLayout;
	RelativeLayout					sorterLayout;
	ImageView						mainImage;
	CropCanvasView					cropView;
	HorizontalScrollView			toolbarScrollView;
	private RelativeLayout			cutLayout;
	private RelativeLayout			backgroundLayout;
	private RelativeLayout			textLayout;
	private RelativeLayout			stickerLayout;
	private RelativeLayout			deleteLayout;
	private RelativeLayout			saveLayout;
	GestureDetector					gestureDetector;
	private ImageButton				albumButton;
	private ImageButton				backgroundButton1;
	private ImageButton				backgroundButton2;
	private ImageButton				backgroundButton3;
	private ImageButton				backgroundButton4;
	private ImageButton				backgroundButton5;
	private ImageButton				backgroundButton6;
	private ImageButton				backgroundButton7;
	private ImageButton				backgroundButton8;
	private ImageButton				backgroundButton9;
	private ImageButton				backgroundButton10;
	private GridView				stickerGrid;
	private StickerAdapter			stickerAdapter;
	ImageView						keyboardButton;
	ImageView						textButton;
	ImageView						colorButton;
	ImageView						textBackgroundButton;
	ImageView						alignButton;
	ImageView						saveButton;
	GridView						textFontGrid;
	GridView						textColorGrid;
	GridView						textBackgroundGrid;
	LinearLayout					textOptionsLayout;
	/**
	 * Asset paths handed to the font grid; the lookup in applyFont is case-sensitive, so the
	 * entries ending in ".TTF" must match the asset names exactly.
	 */
	String[]						fontPaths					= { "fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf", };
	int								alignMode					= 1;
	private SeekBar					alphaSeekBar;
	EnterEditTextView				textEditor;
	private SharedPreferences		preferences;
	ActionBar						actionBarHelper;
	SharedPreferences.Editor		preferencesEditor;
	/**
	 * Last background colour applied to the text editor, reported through getBackgroundColor; it
	 * is 0, the same value as Color.TRANSPARENT, until a colour is chosen.
	 */
	int								backgroundColor;
	FontAdapter fontAdapter;
	TextBackgroundAdapter textBackgroundAdapter;
	ColorAdapter colorAdapter;
	Dialog							savedDialog;
	private TextView				headerText;
	private GridView				savedImagesGrid;
	private SavedImageAdapter		savedImagesAdapter;
	/**
	 * Raw list of SavedImage entries, rebuilt from scratch each time the saved-images dialog
	 * opens.
	 */
	ArrayList						savedImages;
	private SimpleDateFormat		dateFormat;
	private InterstitialAd			interstitialAd;
	private AdView					savedBannerAd;
	private AdView					stickerBannerAd;
	SavingDialog					savingDialog;
	private Dialog					stickerDialog;
	Dialog							textDialog;

	/**
	 * Renders a view into a new ARGB bitmap. A view that was never measured (measured height 0,
	 * e.g. inflated but not attached) is first measured with UNSPECIFIED specs so it reports its
	 * natural size and is laid out at the origin. An already measured view is drawn at its current
	 * size. Bitmap.createBitmap throws IllegalArgumentException if the resulting width or height
	 * is 0.
	 */
	public static Bitmap captureView(View view)
	{
		Bitmap returnedBitmap;

		if (view.getMeasuredHeight() <= 0)
		{
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}
		else
		{
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);

		}
		return returnedBitmap;
	}

	/**
	 * Needs a view that is attached to a window, because the soft keyboard is hidden by that
	 * view's window token.
	 */
	public static void hideKeyboard(Context context, View view)
	{
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Returns at once; the saving work runs inside SaveImageTask, which receives the bitmap.
	 */
	void saveBitmap(Bitmap bitmap)
	{
		new SaveImageTask(this, this, bitmap).execute();
	}

	/**
	 * Draws the composed main layout, with the background image and the sticker canvas, at its
	 * current on-screen size. It must be called after layout, because a width or height of 0 would
	 * make createBitmap throw.
	 */
	final Bitmap captureMainLayout()
	{
		RelativeLayout finalImage = (RelativeLayout) findViewById(R.id.relCropImageMain);
		Bitmap bm = Bitmap.createBitmap(finalImage.getWidth(), finalImage.getHeight(), Config.ARGB_8888);
		Canvas bigCanvas = new Canvas(bm);
		finalImage.draw(bigCanvas);
		return bm;
	}

	/**
	 * When the interstitial is not ready, this call only starts a load, so a later call can show
	 * the ad; nothing is displayed this time.
	 */
	final void showInterstitialAd()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded so that a ready ad is not replaced. Unlike
	 * showInterstitialAd it does not check for null, so it relies on onCreate having created
	 * interstitialAd first.
	 */
	final void loadInterstitialAd()
	{
		if (!interstitialAd.isLoaded())
		{
			AdRequest interstialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstialRequest);
		}
	}

	/**
	 * Builds a fresh full-screen dialog on every call and then fills its grid from
	 * StickerCatalog.stickers; a tapped sticker comes back through addStickerFromResource.
	 */
	protected void showStickerDialog()
	{
		stickerDialog = new Dialog(CropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.sticker_landscape_view);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		try
		{
			// The previous dialog's banner is replaced below, so it is destroyed first.
			if (stickerBannerAd != null)
			{
				stickerBannerAd.destroy();
			}
			if (AppConfig.canShowAds(getApplicationContext()))
			{
				stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
				stickerBannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				stickerBannerAd.loadAd(adRequest);
			}
			else
			{
				stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
				stickerBannerAd.setVisibility(View.GONE);
				// Zero height makes the hidden banner take no space in the dialog layout.
				stickerBannerAd.getLayoutParams().height = 0;
			}
		}
		catch (Exception e)
		{
		}
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new StickerAdapter(CropPhotoLandActivity.this, R.layout.sticker_view, StickerCatalog.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 108 is handled. The chosen image is read from AppConfig.selectedBitmap
		// rather than from the intent, and data is used only to tell a completed pick from a
		// cancelled one, which returns null.
		if (requestCode == 108)
		{
			if (data != null)
			{
				try
				{
					// The background toolbar is closed once a new image is applied.
					toolbarScrollView.setVisibility(View.GONE);
					mainImage.setImageBitmap(AppConfig.selectedBitmap);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.crop_photo_land_activity);
		preferences = getSharedPreferences("myshare", MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		// The interstitial is created and given its unit id and listener before
		// loadInterstitialAd, which dereferences it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitialAd();
		mainLayout = (RelativeLayout) findViewById(R.id.relCropImageMain);
		sorterLayout = (RelativeLayout) findViewById(R.id.relCropImageSorterView);
		mainImage = (ImageView) findViewById(R.id.imgCropImageMain);
		mainImage.setImageResource(R.drawable.landscape_background_1);
		cropView = new CropCanvasView(this, null);
		// Any views in the sorter layout are replaced by the single canvas on which stickers are
		// placed.
		sorterLayout.removeAllViews();
		sorterLayout.addView(cropView);
		cropView.setOnTouchListener(new CanvasTouchListener(this));
		gestureDetector = new GestureDetector(new GestureListener(this));
		cutLayout = (RelativeLayout) findViewById(R.id.cropImageRelCut);
		backgroundLayout = (RelativeLayout) findViewById(R.id.cropImageRelBG);
		textLayout = (RelativeLayout) findViewById(R.id.cropImageRelText);
		stickerLayout = (RelativeLayout) findViewById(R.id.cropImageRelSticker);
		deleteLayout = (RelativeLayout) findViewById(R.id.cropImageRelDelete);
		saveLayout = (RelativeLayout) findViewById(R.id.cropImageRelSave);
		toolbarScrollView = (HorizontalScrollView) findViewById(R.id.cropImageHSC);
		// The background toolbar starts hidden and is opened through toggleBackgroundPanel.
		toolbarScrollView.setVisibility(View.GONE);
		cutLayout.setOnClickListener(new CutClickListener(this));
		backgroundLayout.setOnClickListener(new BackgroundLayoutClickListener(this));
		textLayout.setOnClickListener(new TextLayoutClickListener(this));
		stickerLayout.setOnClickListener(new StickerLayoutClickListener(this));
		deleteLayout.setOnClickListener(new DeleteClickListener(this));
		saveLayout.setOnClickListener(new SaveClickListener(this));
	}

	@Override
	protected void onDestroy()
	{
		// The adapter is null when the saved dialog was never opened or found no images, hence the
		// check.
		if (savedImagesAdapter != null)
		{
			savedImagesAdapter.release();
		}
		if (savedBannerAd != null)
		{
			savedBannerAd.destroy();
		}
		if (stickerBannerAd != null)
		{
			stickerBannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		// Banners are paused here and resumed in onResume, so each banner present in a dialog
		// follows the activity's visibility.
		if (savedBannerAd != null)
		{
			savedBannerAd.pause();
		}
		if (stickerBannerAd != null)
		{
			stickerBannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (savedBannerAd != null)
		{
			savedBannerAd.resume();
		}
		if (stickerBannerAd != null)
		{
			stickerBannerAd.resume();
		}
	}

	/**
	 * Writes to DCIM/<app name>/saved/<AppConfig.saveFileName>.png and returns false if an
	 * IOException, including FileNotFoundException, is raised. The bitmap is compressed into
	 * memory first and then written through a stream that try-with-resources closes. PNG is
	 * lossless, so the quality value 100 passed to compress has no effect on the output.
	 */
	public boolean saveImage(String saveLocation, int quality, Bitmap dest)
	{
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		String location = extStorageDirectory + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/saved/";
		boolean success = true;
		try
		{
			File file = new File(location);
			if (!file.exists())
			{
				file.mkdirs();
			}
			ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
			Intent media_scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imageFile = new File(location, AppConfig.saveFileName + ".png");
			media_scanner.setData(Uri.fromFile(imageFile));
			imageFile.createNewFile();
			try (FileOutputStream fileoutputstream = new FileOutputStream(imageFile, true))
			{
				dest.compress(Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
				fileoutputstream.write(bytearrayoutputstream.toByteArray());
			}
			// The scan request is sent only after the file is written and closed, so the gallery
			// indexes the finished file.
			sendBroadcast(media_scanner);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			success = false;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * Builds the gallery dialog anew on each call, listing the image files accepted by
	 * ImageFileFilter in DCIM/<app name>/, sorted by FileDateComparator and labelled with their
	 * last-modified time.
	 */
	@SuppressLint("SimpleDateFormat")
	protected void showSavedImagesDialog()
	{
		savedDialog = new Dialog(CropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		savedDialog.setContentView(R.layout.save_crop_photo_activity1);
		try
		{
			// The previous dialog's banner is replaced below, so it is destroyed first.
			if (savedBannerAd != null)
			{
				savedBannerAd.destroy();
			}
			if (AppConfig.canShowAds(getApplicationContext()))
			{
				savedBannerAd = (AdView) savedDialog.findViewById(R.id.bannerAds2);
				savedBannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				savedBannerAd.loadAd(adRequest);
			}
			else
			{
				savedBannerAd = (AdView) savedDialog.findViewById(R.id.bannerAds2);
				savedBannerAd.setVisibility(View.GONE);
				savedBannerAd.getLayoutParams().height = 0;
			}
		}
		catch (Exception e)
		{
		}
		savedImages = new ArrayList();
		// Month abbreviation, day, 12-hour time and an AM/PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		headerText = (TextView) savedDialog.findViewById(R.id.txtHeaders);
		headerText.setText("Croped Images");
		File savedLocation = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
		if (savedLocation.exists())
		{
			File[] files = savedLocation.listFiles(new ImageFileFilter(this));
			// null when the folder cannot be listed, e.g. without the storage permission.
			if (files == null)
			{
				files = new File[0];
			}
			// Each sorted file becomes one SavedImage holding its formatted time and absolute
			// path, in the same order.
			Arrays.sort(files, new FileDateComparator(this));
			int i = 0;
			while (i < files.length)
			{
				savedImages.add(new SavedImage(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
				i++;
			}
		}
		savedImagesGrid = (GridView) savedDialog.findViewById(R.id.gvSaved);
		TextView savedMsg = (TextView) savedDialog.findViewById(R.id.txtSavedMsg);
		// With no images the adapter is never created, and the grid is swapped for the empty-state
		// message.
		if (savedImages.size() > 0)
		{
			savedMsg.setVisibility(View.GONE);
			savedImagesAdapter = new SavedImageAdapter(this, R.layout.grid_view1, savedImages);
			savedImagesGrid.setAdapter(savedImagesAdapter);
			savedImagesGrid.setOnItemClickListener(new SavedItemClickListener(this));
			savedImagesAdapter.setItems(savedImages);
		}
		else
		{
			savedImagesGrid.setVisibility(View.GONE);
			savedMsg.setVisibility(View.VISIBLE);
		}
		savedDialog.show();
	}

	/**
	 * Decodes the resource and places it at the centre of the screen from AppConfig; on a
	 * 1920×1080 screen that is (960, 540). It requires showStickerDialog to have run first, since
	 * it reads stickerDialog to close the picker.
	 */
	@Override
	public void addStickerFromResource(int resId)
	{
		BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), resId));
		cropView.addSticker(getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
		if (stickerDialog.isShowing())
		{
			stickerDialog.dismiss();
		}
	}

	/**
	 * Flips the background toolbar between shown and hidden and rebinds all eleven buttons each
	 * time. setOnClickListener replaces the previous listener, so repeated toggles do not pile up
	 * handlers.
	 */
	protected void toggleBackgroundPanel()
	{
		if (toolbarScrollView.getVisibility() == View.VISIBLE)
		{
			toolbarScrollView.setVisibility(View.GONE);
		}
		else
		{
			toolbarScrollView.setVisibility(View.VISIBLE);
		}
		albumButton = (ImageButton) findViewById(R.id.imageButtonAlbum);
		backgroundButton1 = (ImageButton) findViewById(R.id.imageButtonBG1);
		backgroundButton2 = (ImageButton) findViewById(R.id.imageButtonBG2);
		backgroundButton3 = (ImageButton) findViewById(R.id.imageButtonBG3);
		backgroundButton4 = (ImageButton) findViewById(R.id.imageButtonBG4);
		backgroundButton5 = (ImageButton) findViewById(R.id.imageButtonBG5);
		backgroundButton6 = (ImageButton) findViewById(R.id.imageButtonBG6);
		backgroundButton7 = (ImageButton) findViewById(R.id.imageButtonBG7);
		backgroundButton8 = (ImageButton) findViewById(R.id.imageButtonBG8);
		backgroundButton9 = (ImageButton) findViewById(R.id.imageButtonBG9);
		backgroundButton10 = (ImageButton) findViewById(R.id.imageButtonBG10);
		albumButton.setOnClickListener(new AlbumClickListener(this));
		backgroundButton1.setOnClickListener(new BackgroundClickListener1(this));
		backgroundButton2.setOnClickListener(new BackgroundClickListener2(this));
		backgroundButton3.setOnClickListener(new BackgroundClickListener3(this));
		backgroundButton4.setOnClickListener(new BackgroundClickListener4(this));
		backgroundButton5.setOnClickListener(new BackgroundClickListener5(this));
		backgroundButton6.setOnClickListener(new BackgroundClickListener6(this));
		backgroundButton7.setOnClickListener(new BackgroundClickListener7(this));
		backgroundButton8.setOnClickListener(new BackgroundClickListener8(this));
		backgroundButton9.setOnClickListener(new BackgroundClickListener9(this));
		backgroundButton10.setOnClickListener(new BackgroundClickListener10(this));
	}

	/**
	 * Any other colour is applied directly to the editor text. The picker starts on red with alpha
	 * enabled, and TextColorPickerListener handles its result.
	 */
	@Override
	public void applyTextColor(int color)
	{
		// This marker colour opens the custom colour picker instead of being applied
		if (Color.parseColor("#123123") == color)
		{
			new AmbilWarnaDialog(CropPhotoLandActivity.this, Color.RED, true, new TextColorPickerListener(this)).show();
		}
		else
		{
			textEditor.setTextColor(color);
		}
	}

	/**
	 * Builds the text editing dialog and assigns textEditor and alphaSeekBar. The apply methods
	 * and getTextEditor need these, so they rely on this method having run first.
	 */
	protected void showTextDialog()
	{
		textDialog = new Dialog(CropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		textDialog.setContentView(R.layout.text_landscape_view);
		RelativeLayout textMain = (RelativeLayout) textDialog.findViewById(R.id.relTextDialog1);
		// The editing panel takes half the screen height, e.g. 540 px on a 1080 px high screen.
		textMain.getLayoutParams().height = AppConfig.screenHeight / 2;
		keyboardButton = (ImageView) textDialog.findViewById(R.id.kbTextDialog);
		textButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
		colorButton = (ImageView) textDialog.findViewById(R.id.colorTextDialog);
		textBackgroundButton = (ImageView) textDialog.findViewById(R.id.bgTextDialog);
		alignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
		saveButton = (ImageView) textDialog.findViewById(R.id.saveTextDialog);
		textEditor = (EnterEditTextView) textDialog.findViewById(R.id.edittextTextDialog);
		textFontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
		textColorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
		textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
		textOptionsLayout = (LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
		alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog);
		textEditor.setGravity(Gravity.CENTER);
		
		alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		saveButton.setOnClickListener(new SaveTextClickListener(this));
		textBackgroundButton.setOnClickListener(new TextBackgroundClickListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener(this));
		colorButton.setOnClickListener(new TextColorClickListener(this));
		textButton.setOnClickListener(new TextTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as the dialog appears, so typing can start straight away.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		textDialog.show();
	}

	/**
	 * Uses the item's string form as an asset path, for example "fonts/text_type_face_3.TTF".
	 * Typeface.createFromAsset throws a RuntimeException when no asset matches.
	 */
	@Override
	public void applyFont(Object selectedFontPath)
	{
		Typeface t = Typeface.createFromAsset(getAssets(), selectedFontPath.toString());
		textEditor.setTypeface(t);
	}

	@Override
	public void applyTextBackgroundColor(int color)
	{
		// "#f2f1f0" opens the custom colour picker, "#123123" clears the background
		if (Color.parseColor("#f2f1f0") == color)
		{
			new AmbilWarnaDialog(CropPhotoLandActivity.this, Color.RED, true, new TextBackgroundColorPickerListener(this)).show();
		}
		else if (Color.parseColor("#123123") == color)
		{
			backgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			backgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		// The opacity slider returns to 255, fully opaque, after every background choice,
		// including the one that only opens the picker.
		alphaSeekBar.setProgress(255);
	}

	/**
	 * Returns null until showTextDialog has run.
	 */
	@Override
	public EnterEditTextView getTextEditor()
	{
		return textEditor;
	}

	/**
	 * Returns the stored colour rather than reading it from the view; the result is
	 * Color.TRANSPARENT after the background is cleared.
	 */
	@Override
	public int getBackgroundColor()
	{
		return backgroundColor;
	}
}
