/*
 * Start screen of the app. onCreate creates and loads an interstitial ad, shows the banner ad and
 * a JavaScript-enabled web page only when AppConfig.isPremium is true (hiding both and showing the
 * app name text otherwise), and finally wires the start, rate and more images to their click
 * listeners. A back press leads to ExitActivity in the premium case or to an exit confirmation
 * dialog otherwise. checkStoragePermission asks for write access at run time, and a denial
 * reported in onRequestPermissionsResult brings up a full-screen dialog about it. The banner
 * follows the activity's pause, resume and destroy.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.frame.saved.AppConfig;

public class SlashActivity extends Activity {
    private ImageView startImage, rateImage, moreImage;
    
    private AdView adBanner;
    private InterstitialAd interstitialAd;
    private WebView webView;
    
    /**
     * Builds a full-screen, title-less dialog with a transparent background that outside touches
     * cannot cancel; both button listeners get the dialog so they can act on it.
     */
    private void showPermissionDialog() 
    {		
        Dialog permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        permissionDialog.setContentView(R.layout.permission_dialog);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);
        
        Button btnLater = (Button) permissionDialog.findViewById(R.id.permitionButtonLater);
        Button btnOK = (Button) permissionDialog.findViewById(R.id.permitionButtonOK);
                
        btnLater.setOnClickListener(new PermissionLaterClickListener(this, permissionDialog));
        btnOK.setOnClickListener(new PermissionOkClickListener(this, permissionDialog));
        
        permissionDialog.show();
    }

    /**
     * When the ad is not ready nothing is shown now; a load is started instead, for a later call.
     */
    final void showInterstitial() {
    	// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
    }
     
    /**
     * Needs interstitialAd to exist, as onCreate arranges before its first call; an ad that is
     * already loaded is kept rather than requested again.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
        	AdRequest adRequest = new AdRequest.Builder()
				  .tagForChildDirectedTreatment(true)
				  .build();
          interstitialAd.loadAd(adRequest);
        }
      }
    @SuppressLint("NewApi")
	public boolean checkStoragePermission() 
    {
    	// Starts true, so below Android 6.0, where write access is granted at install time, the
    	// method returns true without asking.
    	boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
        {
        	
            int writeExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);            
            if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) 
            {                
                // The request runs asynchronously with request code 1, so false here means only
                // that a request is pending; the answer arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                                                  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 
                                                  1);                
                hasPermission = false;
            }
        }        
        
        return hasPermission;
    }
    @Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() 
	{
    	
    	// Any exception while choosing or showing the exit path is swallowed, leaving the back
    	// press with no effect.
    	try
    	{
	    	if(AppConfig.isPremium(getApplicationContext()))
	    	{
	    		// Premium users go straight to ExitActivity, with this activity finished behind
	    		// it.
	    		Intent startMain = new Intent(SlashActivity.this, ExitActivity.class);
		        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	        
		    	startActivity(startMain);
		     	finish();
	    	}
	    	else
	    	{
		    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    	builder.setMessage("Are you sure want to Exit ?");
		    
		    	builder.setCancelable(true);
		
		    	builder.setPositiveButton("Yes", new ExitYesListener(this));
		    	builder.setNegativeButton("No", new ExitNoListener(this));
		    	
		    	AlertDialog alertDialog = builder.create();
		    	
		    	alertDialog.show();
	    	}
    	}
    	catch (Exception e)
    	{
    	}
    }
    
    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slash_activity);
        
        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
 
        // Set the AdListener.
        interstitialAd.setAdListener(new SlashAdListener(this));
        // Loading starts at creation so the ad may be ready by the time showInterstitial is
        // called.
        loadInterstitial();
	        try
	        {
		        TextView appNameText = (TextView)findViewById(R.id.slashText123);
		        		
		        // adBanner is looked up in both branches so onPause, onResume and onDestroy can
		        // reach it; a failure in this block is swallowed and can leave it null.
		        if(AppConfig.isPremium(getApplicationContext()))
		        {
		        	adBanner = (AdView)this.findViewById(R.id.bannerAds);
		            
		            appNameText.setVisibility(View.GONE);
		            adBanner.setVisibility(View.VISIBLE);
		        	             
		            AdRequest adRequests = 
		            		new AdRequest.Builder()
					            				.addTestDevice("YOUR_TEST_DEVICE_ID")	            				
							    				.tagForChildDirectedTreatment(true)
							    				.build();
		            adBanner.loadAd(adRequests);
		        }
		        else
		        {
		        	adBanner = (AdView)this.findViewById(R.id.bannerAds);
		        	appNameText.setVisibility(View.VISIBLE);
		        	adBanner.setVisibility(View.GONE);
		        	
		        	ViewGroup.LayoutParams lpView = adBanner.getLayoutParams();
		        	lpView.height = 0;
		        }
	        }
	        catch (Exception e) 
	    	{
			}
    	// Each try block swallows its own failure, so a problem with the ads or the web view still
    	// lets the click listeners below be attached.
    	try
    	{
	        webView = (WebView)this.findViewById(R.id.webViews1);
	        
	        if(AppConfig.isPremium(getApplicationContext()))
	        {	
		        WebSettings webSettings = webView.getSettings();
		        webSettings.setJavaScriptEnabled(true);
		        webSettings.setLoadWithOverviewMode(true);
		        webSettings.setUseWideViewPort(true);
		        webSettings.setDomStorageEnabled(true);
		        
		        String finalUrl = ShowPhotoActivity.resolveUrl(AppConfig.baseUrl) + "start/" + "editor" + ".html";
		        
		        webView.loadUrl(finalUrl);
		        webView.setBackgroundColor(Color.TRANSPARENT);
		        webView.setVisibility(View.VISIBLE);
		    }
	        else
	        {
	        	webView.setVisibility(View.GONE);
	        }
	        
        }
    	catch (Exception e) 
    	{
		}
        
        startImage = (ImageView) findViewById(R.id.imgSlashStart);
        rateImage = (ImageView) findViewById(R.id.imgSlashRate);        
        moreImage = (ImageView) findViewById(R.id.imgSlashMore);               
        
        startImage.setOnClickListener(new StartClickListener(this));
        rateImage.setOnClickListener(new RateClickListener(this));
        moreImage.setOnClickListener(new MoreClickListener(this));		
        
    }

    @Override
	public void onDestroy() 
	{
	  // adBanner is assigned inside onCreate's try block, so it may still be null here.
	  if (adBanner != null) {
		  adBanner.destroy();
	    }
	  super.onDestroy();
	}

	@Override
	public void onPause() 
	{
	  if (adBanner != null) {
		  adBanner.pause();
	    }
	  super.onPause();
	}
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// An interrupted request delivers no results.
		if(grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
		{
			// Any request code leads here, and only a denial of the first permission shows the
			// explanation dialog.
			showPermissionDialog();
		}
	}

	@Override
	public void onResume() 
	{
	  super.onResume();
	  if (adBanner != null) {
		  adBanner.resume();
	    }
	  
	}
}
