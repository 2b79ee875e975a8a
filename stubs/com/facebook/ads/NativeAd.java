// Stand-in for the Audience Network native ad (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdBodyText() {
        // Fixed text here, where the SDK returns the loaded ad's body.
        return "A plain ad from the stand-in ad service.";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        register(clickableViews, mediaView, iconView);
    }
}
