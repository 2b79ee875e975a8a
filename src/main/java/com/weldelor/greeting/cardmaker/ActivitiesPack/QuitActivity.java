/*
 * Confirms leaving the app and shows a native ad when a network is available. onCreate starts the
 * ad load with QuitNativeAdListener, which is given this activity, and wires two buttons. One
 * button returns to MainActivity. The other closes the task's activities and ends the process.
 * System back also returns to MainActivity, and onDestroy releases the ad.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.weldelor.greeting.mycardmaker.R;
import com.google.android.material.button.MaterialButton;

import utils.AdsAvailabilityChecker;

public class QuitActivity extends AppCompatActivity {


    public MaterialButton quitBackButton, quitButton;
    public TextView adLabel;
    public NativeAd nativeAd;
    public LinearLayout adContainer;
    public NativeAdLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quit);

        AudienceNetworkAds.initialize(this);

        // native ad
        adLabel = findViewById(R.id.tv_Ad_fb);
        // Both fields are looked up before the load starts, so they are set before the listener's
        // callbacks can run.
        adLayout = findViewById(R.id.native_fbad_container);


        adLabel.setVisibility(View.VISIBLE);
        // The ad is requested only when AdsAvailabilityChecker.isNetworkAvailable is true. Otherwise nativeAd stays
        // null.
        if (AdsAvailabilityChecker.isNetworkAvailable(this)) {

            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_gc_5flex_Native));
            NativeAdListener nativeAdListener = new QuitNativeAdListener(this);

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

        quitBackButton = findViewById(R.id.quitbackBtn);
        quitButton = findViewById(R.id.quitBtn);

        quitBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MainActivity before finishing, so the user lands there rather than on
                // whatever was below.
                startActivity(new Intent(QuitActivity.this, MainActivity.class));
                finish();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity() finishes this activity and those below it in the same task.
                // System.exit(0) then ends the process with status 0.
                finishAffinity();
                System.exit(0);
            }
        });

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super.onBackPressed() runs first, then MainActivity is started and this activity is
        // finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // nativeAd is null when no network was found in onCreate and no ad was created.
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }

        super.onDestroy();
    }

}
