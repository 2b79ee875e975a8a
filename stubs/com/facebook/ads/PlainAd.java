// Stand-in for the Audience Network ad request: a plain ad service that fills every request and
// reports it loaded on the main looper, as the SDK's callbacks arrive on a device.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class PlainAd<L extends AdListener> implements Ad {
    public final String placementId;
    L listener;
    boolean loaded;
    boolean destroyed;

    PlainAd(String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig<L> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<L> config) {
        listener = config.listener;
        post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Runs a callback on the main looper unless the ad is destroyed by then. */
    void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                callback.run();
            }
        });
    }
}
