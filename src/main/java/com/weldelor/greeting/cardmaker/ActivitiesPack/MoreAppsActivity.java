/*
 * Shows a screen of links to other apps' store pages, with a native banner ad when a network is
 * available. onCreate creates the ad and loads it with MoreAppsNativeAdListener, which is given
 * this activity. Tapping one of three rows opens a store page by URL. The back arrow and system
 * back both end up on MainActivity, and onDestroy releases the ad.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.weldelor.greeting.mycardmaker.R;

import utils.AdsAvailabilityChecker;

public class MoreAppsActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * This class sets only adLabel and nativeBannerAd. The listener is given the activity and can
     * reach the other public fields.
     */
    public TextView adLabel;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adLayout;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_apps);

        // Initialization runs before the ad is created and loaded below.
        AudienceNetworkAds.initialize(this);

        // native banner ad
        adLabel = findViewById(R.id.tv_Ad_fb3);
        // The Ad label shows from the start, before any ad has loaded.
        adLabel.setVisibility(View.VISIBLE);
        // An ad is requested only when AdsAvailabilityChecker.isNetworkAvailable is true. Otherwise nativeBannerAd stays
        // null.
        if (AdsAvailabilityChecker.isNetworkAvailable(this)) {
            nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_gc_nativebanner));
            NativeAdListener nativeAdListener = new MoreAppsNativeAdListener(this);
            NativeBannerAd nativeBannerAd = this.nativeBannerAd;
            // The listener is attached through the load config, so the load result arrives in
            // MoreAppsNativeAdListener.
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

        ImageView backBt = findViewById(R.id.backBtnMore);
        backBt.setOnClickListener(this);


        RelativeLayout appmore1 = findViewById(R.id.appmoreLayout1);
        RelativeLayout appmore2 = findViewById(R.id.appmoreLayout2);
        RelativeLayout cardmore3 = findViewById(R.id.cardLayout3);

        appmore1.setOnClickListener(this);
        appmore2.setOnClickListener(this);
        cardmore3.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed() runs first, then MainActivity is started and finish() is called,
        // so back ends on MainActivity.
        super.onBackPressed();
        startActivity(new Intent(MoreAppsActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each app row opens its store page with ACTION_VIEW, letting the system pick the handler.
        // An id not listed does nothing.
        switch (v.getId()) {
            case R.id.backBtnMore:

                // The back arrow reuses the system back path, so it also starts MainActivity.
                onBackPressed();
                break;
            case R.id.appmoreLayout1:

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weldelor.greeting.mycardmaker"));
                startActivity(intent);

                break;
            case R.id.appmoreLayout2:

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.full.battery"));
                startActivity(intent);

                break;
            case R.id.cardLayout3:

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weldelor.bird.animalringtone"));
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onDestroy() {
        // The field is null when no ad was ever requested. It is cleared after unregistering and
        // destroying so the ad is not used again.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }

        super.onDestroy();
    }
}
