// Stand-in for the Audience Network interstitial: a plain ad that, when shown, reports displayed
// and then dismissed to its listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends PlainAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
