/*
 * Shows a rating screen with a native banner ad, a text label that follows the star rating, and
 * three buttons. onCreate initialises the ad SDK, requests the banner only when a network check
 * passes, and routes the buttons to onClick. A rating above 3 opens the app's store page; any
 * other rating opens an email chooser carrying the rating as feedback. Cancel, the back arrow and
 * system back all start MainActivity and finish this screen, and onDestroy releases the banner if
 * one was created.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.weldelor.greeting.mycardmaker.R;
import com.google.android.material.button.MaterialButton;

import utils.AdsAvailabilityChecker;

public class AppRateActivity extends AppCompatActivity implements View.OnClickListener {

    public RatingBar ratingBar;

    public TextView emojiText;

    /**
     * Stays null unless the network check in onCreate passed, and is set back to null in
     * onDestroy.
     */
    public NativeBannerAd nativeBannerAd;

    public LinearLayout adContainer;

    public NativeAdLayout nativeAdLayout;

    public TextView adLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_rate);

        AudienceNetworkAds.initialize(this);

        adLabel = findViewById(R.id.tv_Ad_fb03);
        adLabel.setVisibility(View.VISIBLE);
        // With no network the ad is never created, which is why onDestroy null-checks it.
        if (AdsAvailabilityChecker.isNetworkAvailable(this)) {
            nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_gc_nativebanner));
            NativeBannerAd nativeBannerAd = AppRateActivity.this.nativeBannerAd;
            AppRateAdListener listener = new AppRateAdListener(this);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
        }

        MaterialButton submitBtn = findViewById(R.id.rateUsSubBtn);
        submitBtn.setOnClickListener(this);

        MaterialButton cancelBtn = findViewById(R.id.rateUsCanBtn);
        cancelBtn.setOnClickListener(this);

        ImageView backBtnRate = findViewById(R.id.backBtnRate);
        backBtnRate.setOnClickListener(this);

        emojiText = findViewById(R.id.emojiTV);
        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Object object;
                ratingBar.getRating();
                // The thresholds are tested from lowest up, so each branch covers a band that is
                // closed at the top. For example, 2.5 stars fails <=1 and <=2, passes <=3 and
                // shows the OK text, while 0 stars lands in the first band.
                if (ratingBar.getRating() <= 1) {
                    TextView textView = AppRateActivity.this.emojiText;
                    object = AppRateActivity.this.getResources();
                    textView.setText(((Resources) object).getString(R.string.stringShocking));
                } else {
                    if (ratingBar.getRating() <= 2) {
                        TextView textView = AppRateActivity.this.emojiText;
                        object = AppRateActivity.this.getResources().getString(R.string.stringUnpleasant);
                        textView.setText((CharSequence) object);
                    } else {
                        if (ratingBar.getRating() <= 3) {
                            TextView textView = AppRateActivity.this.emojiText;
                            object = AppRateActivity.this.getResources().getString(R.string.stringOK);
                            textView.setText((CharSequence) object);
                        } else {
                            if (ratingBar.getRating() <= 4) {
                                TextView textView = AppRateActivity.this.emojiText;
                                object = AppRateActivity.this.getResources().getString(R.string.stringBest);
                                textView.setText((CharSequence) object);
                            } else {
                                // A rating above 5 matches no branch and leaves the previous text
                                // in place.
                                if (ratingBar.getRating() <= 5) {
                                    TextView textView = AppRateActivity.this.emojiText;
                                    object = AppRateActivity.this.getResources().getString(R.string.stringAppreciable);
                                    textView.setText((CharSequence) object);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtnRate:
                onBackPressed();
                break;
            case R.id.rateUsSubBtn:
                // Ratings of exactly 3 or lower take the email branch: 3.5 opens the store page,
                // while 3.0 sends feedback.
                if (ratingBar.getRating() > 3) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.weldelor.greeting.mycardmaker");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the opened activity off the back stack once the user leaves
                    // it. NEW_DOCUMENT with MULTIPLE_TASK launches it as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the flagged intent, it retries with a plain
                        // ACTION_VIEW intent for the same page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.weldelor.greeting.mycardmaker")));
                    }
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                    StringBuilder messageBuilder = new StringBuilder("Hello developer, \n \n I rate your");
                    StringBuilder ratingBuilder = messageBuilder;
                    // The float rating is appended as text, so 2 stars adds "2.0"; the subject
                    // line repeats the same value.
                    ratingBuilder.append(ratingBar.getRating());
                    String stringBuilder = ratingBuilder.toString();
                    emailIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, " Feedback Rating : " + ratingBar.getRating());
                    // This MIME type limits the chooser to apps that handle email messages.
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email:"));
                }
                break;
            case R.id.rateUsCanBtn:
                // Cancel replaces this screen with MainActivity instead of returning to the
                // previous one.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started, so back leads to the same
        // screen that cancel does.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        // Unregister releases the ad's views, destroy releases the ad, and nulling makes a second
        // destroy skip this block.
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
