// Stand-in for the Audience Network load-config builders: carries the listener of one load request.
package com.facebook.ads;

public final class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
