/*
 * Fills a native banner ad into the AppRateActivity screen once it has loaded. The activity owns
 * the NativeBannerAd, the Ad label and the view fields. On load, this listener inflates the ad
 * layout into the container found by id and binds the ad's advertiser name, social context,
 * sponsored label and call-to-action into it. It then registers the views for clicks. The other ad
 * callbacks do nothing.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;

public final class AppRateAdListener implements NativeAdListener {
    public final AppRateActivity activity;

    @Override
    public final void onAdLoaded(Ad ad) {
        AppRateActivity activity = this.activity;
        NativeBannerAd mNativeBannerAd = activity.nativeBannerAd;
        // Ignores a load for any ad other than the one the activity currently holds, and does
        // nothing when the activity holds none.
        if (mNativeBannerAd == null || mNativeBannerAd != ad) {
            return;
        }
        // Drops any earlier view binding before the views are built and registered again below.
        mNativeBannerAd.unregisterView();
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.fbNative_banner_ad_container03);
        // Inflated with attachToRoot false, so the container is added to the ad layout by hand two
        // lines below.
        activity.adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fbnative_banner_layout, activity.nativeAdLayout, false);
        activity.adLabel.setVisibility(View.GONE);
        activity.nativeAdLayout.addView(activity.adContainer);
        RelativeLayout relativeLayout = (RelativeLayout) activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        relativeLayout.removeAllViews();
        // The ad choices slot is emptied first so that only one options view sits at index 0.
        relativeLayout.addView(adOptionsView, 0);
        TextView textView = (TextView) activity.adContainer.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = (MediaView) activity.adContainer.findViewById(R.id.native_icon_view);
        Button button = (Button) activity.adContainer.findViewById(R.id.native_ad_call_to_action);
        button.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        button.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        textView.setText(activity.nativeBannerAd.getAdvertiserName());
        textView2.setText(activity.nativeBannerAd.getAdSocialContext());
        textView3.setText(activity.nativeBannerAd.getSponsoredTranslation());
        // Only the advertiser name and the button are registered as clickable. The media view is
        // passed separately as the icon view.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        activity.nativeBannerAd.registerViewForInteraction(activity.adContainer, mediaView, arrayList);
    }

    @Override
    public final void onAdClicked(Ad ad) { }

    @Override
    public final void onError(Ad ad, AdError error) { }

    @Override
    public final void onLoggingImpression(Ad ad) { }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }

    public AppRateAdListener(AppRateActivity appRateActivity) {
        super();
        this.activity = appRateActivity;
    }
}
