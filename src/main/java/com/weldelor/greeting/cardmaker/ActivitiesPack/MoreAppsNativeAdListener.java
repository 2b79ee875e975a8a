/*
 * Fills MoreAppsActivity's native banner slot once the Facebook NativeBannerAd finishes loading.
 * It reads and writes the activity's nativeBannerAd, adLayout, adContainer and adLabel fields, so
 * the activity must set nativeBannerAd and adLabel before loading starts. On load it inflates the
 * banner layout into the host container, hides the label, fills the text and button from the ad,
 * and registers the views for clicks. Other callbacks do nothing.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MoreAppsNativeAdListener implements NativeAdListener {
    public final MoreAppsActivity moreAppsActivity;

    /**
     * With an empty body, a failed load leaves the layout as it was and adLabel keeps its current
     * visibility.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = this.moreAppsActivity.nativeBannerAd;
        // Ignores callbacks for any ad other than the one the activity currently holds, including
        // when that field has been cleared to null.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // Clears any earlier view binding before the ad is bound to the freshly inflated container
        // below.
        nativeBannerAd.unregisterView();
        this.moreAppsActivity.adLayout = (NativeAdLayout) this.moreAppsActivity.findViewById(R.id.fbNative_banner_ad_container2);
        // Inflated with attachToRoot false so it takes layout params from adLayout, then attached
        // explicitly by the addView below.
        this.moreAppsActivity.adContainer = (LinearLayout) LayoutInflater.from(this.moreAppsActivity).inflate(R.layout.fbnative_banner_layout, this.moreAppsActivity.adLayout, false);
        this.moreAppsActivity.adLabel.setVisibility(View.GONE);
        this.moreAppsActivity.adLayout.addView(this.moreAppsActivity.adContainer);
        // Looked up inside adContainer, so this must run after the inflate above.
        ViewGroup adChoicesContainer = (RelativeLayout) this.moreAppsActivity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.moreAppsActivity, nativeBannerAd, this.moreAppsActivity.adLayout);
        // Emptying the container first keeps a single AdOptionsView at index 0 even if this slot
        // already holds one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView textView = (TextView) this.moreAppsActivity.adContainer.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) this.moreAppsActivity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) this.moreAppsActivity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = (MediaView) this.moreAppsActivity.adContainer.findViewById(R.id.native_icon_view);
        Button button = (Button) this.moreAppsActivity.adContainer.findViewById(R.id.native_ad_call_to_action);
        button.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space and the banner layout does not
        // shift when there is no call to action.
        button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        textView.setText(nativeBannerAd.getAdvertiserName());
        textView2.setText(nativeBannerAd.getAdSocialContext());
        textView3.setText(nativeBannerAd.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        // mediaView receives the ad icon; only the title and the button are registered as
        // clickable, so taps elsewhere on the banner are not treated as ad clicks.
        nativeBannerAd.registerViewForInteraction(this.moreAppsActivity.adContainer, mediaView, arrayList);

    }

    public MoreAppsNativeAdListener(MoreAppsActivity moreAppsActivity) {
        this.moreAppsActivity = moreAppsActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
