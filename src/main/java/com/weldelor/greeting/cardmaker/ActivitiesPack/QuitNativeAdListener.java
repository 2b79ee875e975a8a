/*
 * Fills QuitActivity's native ad slot when its Facebook NativeAd loads, and logs every other ad
 * event. It shares the activity's nativeAd, adLayout, adContainer and adLabel fields, so the
 * activity must set nativeAd, adLayout and adLabel before loading starts. On load it inflates the
 * full native layout, with icon, media, body and call to action, into adLayout, hides the label,
 * copies the ad's text into the views and registers them for interaction.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;

public final class QuitNativeAdListener implements NativeAdListener {
    public final QuitActivity quitActivity;

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A failed load is only logged; adLabel is left as it was and nothing is inflated.
        Log.e("QuitActivity", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.quitActivity.nativeAd;
        // Skips callbacks from any ad other than the one the activity currently holds, or when
        // that reference is null.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        // Drops any earlier binding so the ad can be registered against the new container below.
        nativeAd.unregisterView();
        // attachToRoot is false so adLayout's params are applied; the container is attached by the
        // following addView.
        this.quitActivity.adContainer = (LinearLayout) LayoutInflater.from(this.quitActivity).inflate(R.layout.fboknative_ad_layout, this.quitActivity.adLayout, false);
        this.quitActivity.adLabel.setVisibility(View.GONE);
        this.quitActivity.adLayout.addView(this.quitActivity.adContainer);
        // Searched through the whole activity rather than adContainer; it is found only because
        // the container was attached to adLayout on the line before.
        LinearLayout linearLayout = (LinearLayout) this.quitActivity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.quitActivity, nativeAd, this.quitActivity.adLayout);
        // Emptying the container first leaves exactly one AdOptionsView at index 0.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) this.quitActivity.adContainer.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) this.quitActivity.adContainer.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) this.quitActivity.adContainer.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) this.quitActivity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) this.quitActivity.adContainer.findViewById(R.id.native_ad_body);
        TextView textView4 = (TextView) this.quitActivity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) this.quitActivity.adContainer.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd.getAdvertiserName());
        textView3.setText(nativeAd.getAdBodyText());
        textView2.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not collapse when the ad has no
        // call to action.
        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd.getAdCallToAction());
        textView4.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        // mediaView2 (native_ad_media) holds the main media and mediaView (native_ad_icon) the
        // icon; only the title and the button are clickable.
        nativeAd.registerViewForInteraction(this.quitActivity.adContainer, mediaView2, mediaView, arrayList);
        Log.d("QuitActivity", "Native ad is loaded and ready to be displayed!");

    }

    public QuitNativeAdListener(QuitActivity quitActivity) {
        this.quitActivity = quitActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("QuitActivity", "Native ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("QuitActivity", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("QuitActivity", "Native ad finished downloading all assets.");
    }
}
