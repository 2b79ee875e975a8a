// Stand-in for Glide: with(context) gives a request manager for the context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide glide = new Glide();

    public static RequestManager with(Context context) {
        return new RequestManager(glide, context);
    }
}
