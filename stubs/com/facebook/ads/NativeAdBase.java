// Stand-in for the Audience Network native ad: a plain ad whose texts say what it is; clicks on the
// registered views report onAdClicked.
package com.facebook.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase extends PlainAd<NativeAdListener> {
    private final List<View> clickableViews = new ArrayList<>();

    NativeAdBase(String placementId) {
        super(placementId);
    }

    /**
     * These getters give fixed strings, where the SDK gives the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "Plain ad";
    }

    public String getAdSocialContext() {
        return "Audience Network";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    void register(List<View> clickables, MediaView... mediaViews) {
        for (MediaView mediaView : mediaViews) {
            // Media views get a solid colour, not the ad's media.
            mediaView.setImageDrawable(new ColorDrawable(0xFF4267B2));
        }
        for (View view : clickables) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
