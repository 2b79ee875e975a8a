/*
 * Drives LauncherActivity under Robolectric and advances the main looper's clock around a
 * six-second mark. With a network, the interstitial held in splashAd must be loaded just before
 * the mark and shown at it. Its dismissal then clears the field and opens MainActivity. Without a
 * network, no ad exists and MainActivity opens at the same mark. A splash torn down early must
 * start nothing. assertOpensHome checks both the started activity and that the launcher is
 * finishing.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void withNetworkTheSplashAdIsShownAtSixSecondsAndItsDismissalOpensHome() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        InterstitialAd ad = activity.splashAd;
        assertNotNull(ad);

        // 5900 ms stops just short of 6000 ms, so the ad must already be loaded while no activity
        // has been started yet.
        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertTrue(ad.isAdLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The last 100 ms reaches exactly 6000 ms; the loaded flag turning false is how showing
        // the ad is observed.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse("the loaded ad was shown", ad.isAdLoaded());
        assertNull("its dismissal was reported", activity.splashAd);
        assertOpensHome(activity);
    }

    @Test
    public void withoutNetworkNoAdIsRequestedAndHomeOpensAtSixSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is cleared before the activity is built, because the test expects splashAd
        // to be null right after setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(activity.splashAd);

        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertOpensHome(activity);
    }

    @Test
    public void leavingTheSplashBeforeSixSecondsOpensNothingLater() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Teardown happens before any looper time passes, so the 6000 ms idle below checks that
        // whatever creation scheduled opens nothing.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private static void assertOpensHome(LauncherActivity activity) {
        // getNextStartedActivity consumes the recorded intent and gives null if none, so a missing
        // start fails on the next line with a NullPointerException, not an assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
