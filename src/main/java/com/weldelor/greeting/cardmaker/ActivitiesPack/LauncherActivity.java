/*
 * Splash screen whose ad and delayed decision share two fields. splashAd is null without network,
 * which sends the delayed check straight to MainActivity. handler holds the pending Runnable,
 * which onDestroy removes before destroying the ad. An ad still loading when the delay ends counts
 * as not loaded.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.weldelor.greeting.mycardmaker.R;

import utils.AdsAvailabilityChecker;

public class LauncherActivity extends AppCompatActivity {

    public InterstitialAd splashAd;
    /**
     * In milliseconds, and read once when the Runnable is posted; changing it after onCreate does
     * not affect this splash.
     */
    public int splashDelayMillis = 6000;
    public Handler handler;

    /**
     * Splash screen: loads an interstitial ad and, after the delay, shows it if loaded or opens MainActivity otherwise.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_launcher);
        AudienceNetworkAds.initialize(this);
        ProgressBar progressBar=findViewById(R.id.progressBarStarting);
        if (AdsAvailabilityChecker.isNetworkAvailable(LauncherActivity.this)) {
            splashAd = new InterstitialAd(this, getResources().getString(R.string.fb_gc_i_ad_splash));
            InterstitialAdListener adListener = new LauncherInterstitialAdListener(this);
            splashAd.loadAd(splashAd.buildLoadAdConfig().withAdListener(adListener).build());
        }
        // A main-looper handler, so run() executes on the UI thread, where the ad is shown or
        // MainActivity is started.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // When the ad is shown, this Runnable neither starts MainActivity nor
                        // finishes; that branch starts nothing itself.
                        if (splashAd != null && splashAd.isAdLoaded()) {
                            splashAd.show();
                        } else {
                            startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                            // finish() ends the splash, so it is not left under MainActivity.
                            finish();
                        }
                    }
                },
                splashDelayMillis);
    }
    @Override
    public final void onDestroy() {
        // A splash left before the delay ends opens nothing later.
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
        super.onDestroy();
    }

}
