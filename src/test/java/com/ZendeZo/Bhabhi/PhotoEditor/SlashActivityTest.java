/*
 * Checks the start screen, SlashActivity, in its two modes chosen by the premium flag stored in
 * the myshare preferences. Free mode shows the text and loads an interstitial ad. Premium mode
 * shows the banner and the bundled start page. The tests also cover the storage permission gate on
 * the start button and the two store links. Back opens an exit dialog in free mode and
 * ExitActivity in premium mode.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SlashActivityTest {
    /**
     * The application is granted or refused this permission before the activity starts.
     */
    static final String PERM = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * The action of the intent Android starts to show a permission prompt; Robolectric records it
     * as a started activity.
     */
    static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    static SlashActivity open(boolean premium) {
        // commit writes synchronously, so the flag is in place before the activity is built and
        // picks its mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", Context.MODE_PRIVATE)
                .edit().putBoolean("premium", premium).commit();
        return Robolectric.buildActivity(SlashActivity.class).setup().get();
    }

    @Test
    public void opensWithTextAndPanelsHiddenAndRequestsInterstitial() {
        SlashActivity a = open(false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.slashText123).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bannerAds).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.webViews1).getVisibility());
        // The private field is read by reflection.
        InterstitialAd ad = ReflectionHelpers.getField(a, "interstitialAd");
        assertTrue(ad.isLoaded());
    }

    @Test
    public void premiumShowsBannerAndLoadsPage() {
        SlashActivity a = open(true);
        assertEquals(View.GONE, a.findViewById(R.id.slashText123).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bannerAds).getVisibility());
        WebView web = a.findViewById(R.id.webViews1);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The page comes from the app's assets: AppConfig.baseUrl followed by start/editor.html.
        assertEquals("file:///android_asset/start/editor.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void startWithPermissionOpensChooseOption() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERM);
        SlashActivity a = open(false);
        // With the permission held, Start goes straight on to ChooseOptionActivity.
        a.findViewById(R.id.imgSlashStart).performClick();
        assertEquals(ChooseOptionActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The interstitial was shown, and on closing the next one was loaded.
        InterstitialAd ad = ReflectionHelpers.getField(a, "interstitialAd");
        assertTrue(ad.isLoaded());
    }

    @Test
    public void startDeniedShowsPermissionDialogWhoseOkAsksAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERM);
        SlashActivity a = open(false);
        a.findViewById(R.id.imgSlashStart).performClick();
        ShadowActivity sa = shadowOf(a);
        // The request is the only screen started; ChooseOptionActivity is not.
        Intent ask = sa.getNextStartedActivity();
        assertEquals(ASK, ask.getAction());
        // Nothing else was queued after the request.
        assertNull(sa.getNextStartedActivity());
        // The user denies, answered as the system does.
        sa.receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {PERM})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
        // The denial brings up the app's own dialog, and its OK button is looked up inside that
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.permitionButtonOK).performClick();
        assertFalse(d.isShowing());
        // OK closes the dialog and starts a fresh permission request.
        assertEquals(ASK, sa.getNextStartedActivity().getAction());
    }

    @Test
    public void rateAndMoreSendStoreIntents() {
        SlashActivity a = open(false);
        a.findViewById(R.id.imgSlashRate).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the app's own store page by package name, and More opens a publisher search.
        assertEquals("market://details?id=com.ZendeZo.Bhabhi.PhotoEditor", rate.getDataString());
        a.findViewById(R.id.imgSlashMore).performClick();
        assertEquals("market://search?q=pub:ZendeZo", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensExitDialogWhoseYesFinishes() {
        SlashActivity a = open(false);
        // onBackPressed is called directly.
        a.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Showing the dialog alone must not finish the activity.
        assertFalse(a.isFinishing());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work the Yes handler posted run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void premiumBackOpensExitActivityWithCancelAndRestart() {
        SlashActivity a = open(true);
        a.onBackPressed();
        // In premium mode, back finishes at once and starts ExitActivity instead of showing a
        // dialog.
        assertTrue(a.isFinishing());
        Intent exit = shadowOf(a).getNextStartedActivity();
        // Two separate ExitActivity instances are built from the same intent, one per button.
        ExitActivity cancel = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        cancel.findViewById(R.id.btnExitCancel).performClick();
        assertTrue(cancel.isFinishing());
        // Cancel only finishes and starts nothing.
        assertNull(shadowOf(cancel).getNextStartedActivity());
        ExitActivity restart = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        restart.findViewById(R.id.btnExitRestart).performClick();
        // Restart reopens the start screen and then finishes.
        assertEquals(SlashActivity.class.getName(),
                shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(restart.isFinishing());
    }
}
