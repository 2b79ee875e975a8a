/*
 * Tests the save button of the designer opened on a birthday card. tapSave clicks imgSave, drains
 * the main looper and returns the latest alert dialog; the result is null when the save went ahead
 * without asking. assertSavedAndShared checks the toast, the hidden delete icon, the MediaStore
 * insert path and the Intent to ShareCardActivity. Permission state is set on the shadow
 * application or package manager before open. In these tests the network switch decides whether an
 * interstitial is loaded: without one the save runs at once, with one it runs after the ad is
 * dismissed. The two denial paths cover the settings dialog and the rationale dialog.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.weldelor.greeting.mycardmaker.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The designer's save: imgSave's permission request and save, without and with the main interstitial. */
@RunWith(RobolectricTestRunner.class)
public class CardSaveTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    final Application app = RuntimeEnvironment.getApplication();

    ActivityController<CardDesigningActivity> open(boolean network) {
        // Cutting the network before setup leaves interstitialAd null. With the network on, the
        // tests expect an ad already loaded when setup returns.
        if (!network) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent intent = new Intent(app, CardDesigningActivity.class).putExtra("nodLocation1", "birthday")
                .putExtra("nodLocation2", "Blank").putExtra("nodLocation3", "Fill");
        return Robolectric.buildActivity(CardDesigningActivity.class, intent).setup();
    }

    /**
     * Idling runs the click's queued work, so any dialog it opens is showing. getLatestAlertDialog
     * is null if no dialog has been shown.
     */
    static AlertDialog tapSave(CardDesigningActivity activity) {
        activity.findViewById(R.id.imgSave).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling lets the button's handler finish, such as starting the settings screen, before the
     * test looks at the result.
     */
    static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The card was written under Pictures/5FlexCardMaker, toasted, and handed to the share screen. */
    void assertSavedAndShared(CardDesigningActivity activity) {
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, CardDesigningActivity.deleteImageView.getVisibility());
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // get(0) reads the first insert, so this check holds only while the save is the test's
        // first MediaStore insert.
        assertEquals("Pictures/5FlexCardMaker", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareCardActivity.class.getName(), share.getComponent().getClassName());
        // The share Intent carries the saved image's content Uri as a string under cardUri.
        assertTrue(share.getStringExtra("cardUri").startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    @Test
    public void grantedSaveWithoutAnAdSavesTheCardAndOpensTheShareScreen() {
        shadowOf(app).grantPermissions(WRITE);
        CardDesigningActivity activity = open(false).get();
        assertNull(activity.interstitialAd);
        // null means no dialog appeared: with the permission granted and no ad, the save runs
        // straight away.
        assertNull(tapSave(activity));
        assertSavedAndShared(activity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSavedCardIsOnePngImage() {
        shadowOf(app).grantPermissions(WRITE);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream is registered for id 1 under the images Uri, the Uri the save's insert is
        // expected to get, so the bytes the designer writes end up in saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        tapSave(open(false).get());
        String bytes = new String(saved.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(bytes.startsWith("\u0089PNG"));
        // A PNG ends with the IEND chunk type followed by its 4-byte CRC. indexOf finds the first
        // IEND, so finding it at length minus 8 means one image and nothing after it; a 1000-byte
        // file needs IEND at 992.
        assertEquals("one image, ending the file", bytes.length() - 8, bytes.indexOf("IEND"));
    }

    @Test
    public void aLoadedInterstitialIsShownAndItsDismissalSaves() {
        shadowOf(app).grantPermissions(WRITE);
        CardDesigningActivity activity = open(true).get();
        // With an ad loaded, the save click shows the ad instead of saving. Its dismissal clears
        // interstitialAd and then saves.
        assertTrue(activity.interstitialAd.isAdLoaded());
        tapSave(activity);
        assertNull("dismissed", activity.interstitialAd);
        assertSavedAndShared(activity);
    }

    @Test
    public void permanentlyDeniedOffersCancelAndTheAppSettings() {
        // No grant and no rationale flag: this is the case the designer answers with the
        // permanently-denied dialog.
        CardDesigningActivity activity = open(false).get();
        AlertDialog dialog = tapSave(activity);
        assertEquals(activity.getString(R.string.stringpermanentlyDeniedtitle), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.stringPermanentlyDenied), shadowOf(dialog).getMessage().toString());
        // Cancel only closes the dialog; no screen is started.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // OK opens this package's app-details settings, and no permission request is made.
        tap(tapSave(activity), DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aDueRationaleIsCancelledByCancelOrDismissalAndContinuedByOk() {
        // With the rationale flag set for WRITE, the save click shows the rationale dialog before
        // any request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        ActivityController<CardDesigningActivity> controller = open(false);
        CardDesigningActivity activity = controller.get();
        AlertDialog rationale = tapSave(activity);
        assertEquals(activity.getString(R.string.permission_rationale_title), shadowOf(rationale).getTitle().toString());
        // Both cancel and a plain dismiss end the attempt, with no request and no further dialog;
        // only OK goes on to the request.
        tap(rationale, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog dismissed = tapSave(activity);
        dismissed.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(rationale.isShowing());
        assertNull("no request was made", shadowOf(activity).getLastRequestedPermission());
        assertSame("and nothing else was shown", dismissed, ShadowAlertDialog.getLatestAlertDialog());

        tap(tapSave(activity), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {WRITE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The request is recorded as a started ACTION_REQUEST_PERMISSIONS Intent.
        // getNextStartedActivity removes what it returns, so the following null shows the share
        // screen was not opened yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull("nothing is saved yet", shadowOf(activity).getNextStartedActivity());
        // The system's prompt grants it and closes: the request reports once the designer is back.
        shadowOf(app).grantPermissions(WRITE);
        controller.pause().resume();
        assertSavedAndShared(activity);
    }
}
