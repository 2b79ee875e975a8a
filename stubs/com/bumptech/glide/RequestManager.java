// Stand-in for Glide's RequestManager: the Glide instance and the context that requests use.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(url);
    }
}
