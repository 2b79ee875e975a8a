/*
 * Facebook AdListener whose four callbacks are all empty, for loading an ad when no load, error,
 * click or impression handling is needed.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class NoOpAdListener implements AdListener {
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
