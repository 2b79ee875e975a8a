/*
 * Facebook interstitial callbacks for LauncherActivity that move on to MainActivity once the user
 * closes the ad. Only onInterstitialDismissed navigates; load, display, click and impression
 * events are just logged. The listener shares the activity's splashAd field and clears it on
 * dismissal, so the activity must have assigned splashAd before the ad can be shown.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class LauncherInterstitialAdListener implements InterstitialAdListener {
    public final LauncherActivity launcherActivity;

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Release the dismissed ad and drop the activity's reference to it before leaving the
        // screen.
        this.launcherActivity.splashAd.destroy();
        this.launcherActivity.splashAd = null;
        // Start MainActivity first, then finish the launcher so Back from MainActivity does not
        // return to the splash screen.
        this.launcherActivity.startActivity(new Intent(this.launcherActivity, MainActivity.class));
        this.launcherActivity.finish();
        Log.e("LauncherActivity", "Interstitial ad dismissed.");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Only logs the failure and never navigates, so an ad that fails to load leaves the user
        // on the launcher.
        Log.e("LauncherActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    public LauncherInterstitialAdListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("LauncherActivity", "Interstitial ad is loaded and ready to be displayed!");

    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("LauncherActivity", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("LauncherActivity", "Interstitial ad impression logged!");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("LauncherActivity", "Interstitial ad displayed.");
    }
}
