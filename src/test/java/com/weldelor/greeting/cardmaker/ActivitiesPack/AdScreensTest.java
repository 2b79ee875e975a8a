/*
 * Drives the rating, more-apps and quit screens under Robolectric and checks where each button and
 * Back leads. The helpers share the work: noNetwork removes the active network, assertOpensHome
 * expects MainActivity to be started and the screen to be finishing, and assertAdShown inspects
 * the ad view inflated into a slot. Each check reads the activity's ad field right after setup(),
 * so with a network present the native ads are expected to have filled during setup.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.weldelor.greeting.mycardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating, more-apps and quit screens as the drawer menu or Back opens them. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * Prefix of every store link; the app's package id is appended to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    final Application app = RuntimeEnvironment.getApplication();

    void noNetwork() {
        // A null active network makes AdsAvailabilityChecker.isNetworkAvailable return false, so
        // activities built afterwards are expected to leave their ads out.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertOpensHome(Activity activity) {
        // getNextStartedActivity takes the recorded intent off the queue, so each call sees only
        // what was started since the previous call.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The slot holds the ad's texts and an AdChoices view, and the placeholder label is gone. */
    static void assertAdShown(Activity activity, int slotId, int labelId, NativeAdBase ad) {
        // The ad layout is the slot's first child, while the placeholder label is looked up in the
        // activity itself.
        View adView = ((ViewGroup) activity.findViewById(slotId)).getChildAt(0);
        assertEquals(ad.getAdvertiserName(), text(adView, R.id.native_ad_title));
        assertEquals(ad.getAdSocialContext(), text(adView, R.id.native_ad_social_context));
        assertEquals(ad.getSponsoredTranslation(), text(adView, R.id.native_ad_sponsored_label));
        assertEquals(ad.getAdCallToAction(), text(adView, R.id.native_ad_call_to_action));
        // The AdChoices container must hold the ad library's options view as its first child.
        assertTrue(((ViewGroup) adView.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.GONE, activity.findViewById(labelId).getVisibility());
    }

    @Test
    public void rateLabelsFollowTheRating() {
        AppRateActivity activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        RatingBar bar = activity.findViewById(R.id.ratingBar);
        // Ratings and labels pair by index: for example, 2.5 is expected to show the OK label,
        // between Unpleasant at 2 and Best at 4.
        float[] ratings = {1, 2, 2.5f, 4, 5};
        int[] labels = {R.string.stringShocking, R.string.stringUnpleasant, R.string.stringOK, R.string.stringBest, R.string.stringAppreciable};
        for (int i = 0; i < ratings.length; i++) {
            bar.setRating(ratings[i]);
            assertEquals(activity.getString(labels[i]), text(activity.getWindow().getDecorView(), R.id.emojiTV));
        }
    }

    @Test
    public void rateSubmitOpensTheStoreAboveThreeAndAnEmailOtherwise() {
        AppRateActivity activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        RatingBar bar = activity.findViewById(R.id.ratingBar);
        // 4 is above three, so submit opens the store; 3, set further down, takes the email path.
        bar.setRating(4);
        activity.findViewById(R.id.rateUsSubBtn).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.weldelor.greeting.mycardmaker", store.getDataString());
        // Only these three flags are masked out, so any other flags on the intent do not fail the
        // check.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, store.getFlags() & flags);

        bar.setRating(3);
        activity.findViewById(R.id.rateUsSubBtn).performClick();
        // The feedback mail goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Choose an Email:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The rating is added as a float, so 3 appears as "3.0" at the end of the body and in the
        // subject.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("3.0"));
        assertEquals(" Feedback Rating : 3.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateCancelAndBackOpenHome() {
        AppRateActivity activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        activity.findViewById(R.id.rateUsCanBtn).performClick();
        assertOpensHome(activity);
        // Back needs a fresh activity, because the first one is already finishing.
        activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        activity.onBackPressed();
        assertOpensHome(activity);
    }

    @Test
    public void rateBannerFillsItsSlotOnlyWithANetwork() {
        AppRateActivity activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        assertAdShown(activity, R.id.fbNative_banner_ad_container03, R.id.tv_Ad_fb03, activity.nativeBannerAd);

        // Removing the network affects only activities built afterwards, so a new one is set up.
        // Its ad field stays null, the placeholder label stays visible, and the slot gets no
        // child.
        noNetwork();
        activity = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        assertNull(activity.nativeBannerAd);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_Ad_fb03).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fbNative_banner_ad_container03)).getChildCount());
    }

    @Test
    public void moreAppsTilesOpenTheirStorePagesBackOpensHomeAndTheBannerFills() {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertAdShown(activity, R.id.fbNative_banner_ad_container2, R.id.tv_Ad_fb3, activity.nativeBannerAd);
        // Tiles and package ids pair by index, and each click must start a VIEW intent for that
        // app's store page.
        int[] tiles = {R.id.appmoreLayout1, R.id.appmoreLayout2, R.id.cardLayout3};
        String[] apps = {"com.weldelor.greeting.mycardmaker", "com.full.battery", "com.weldelor.bird.animalringtone"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + apps[i], store.getDataString());
        }
        activity.findViewById(R.id.backBtnMore).performClick();
        assertOpensHome(activity);
    }

    @Test
    public void quitBackOpensHomeAndTheNativeAdFills() {
        QuitActivity activity = Robolectric.buildActivity(QuitActivity.class).setup().get();
        assertAdShown(activity, R.id.native_fbad_container, R.id.tv_Ad_fb, activity.nativeAd);
        // The quit ad also shows body text, which the shared helper does not check, so it is read
        // here from the activity's adContainer.
        assertEquals(activity.nativeAd.getAdBodyText(), text(activity.adContainer, R.id.native_ad_body));
        activity.findViewById(R.id.quitbackBtn).performClick();
        assertOpensHome(activity);
        activity = Robolectric.buildActivity(QuitActivity.class).setup().get();
        activity.onBackPressed();
        assertOpensHome(activity);
    }

    /** Quit ends the app through System.exit, which a security manager catches here. */
    @Test
    @SuppressWarnings("removal")
    public void quitFinishesTheTaskAndEndsTheApp() {
        QuitActivity activity = Robolectric.buildActivity(QuitActivity.class).setup().get();
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets through everything except exit, including this
            // manager's own removal in the finally block.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status is recorded before throwing, so the test can check that the app asked
                // for exit code 0.
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            activity.findViewById(R.id.quitBtn).performClick();
        } catch (SecurityException exit) {
            // the app asked to end
        } finally {
            // Removing the manager in finally keeps it from catching exits in later tests, even if
            // the click fails some other way.
            System.setSecurityManager(null);
        }
        // The exception stops the click handler at exit, so a finishing activity here proves the
        // task was finished before exit was called.
        assertTrue(activity.isFinishing());
        assertEquals(0, exitStatus[0]);
    }
}
