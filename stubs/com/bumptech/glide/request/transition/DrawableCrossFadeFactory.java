// Stand-in for Glide's DrawableCrossFadeFactory: build(from, to) fades from the placeholder to the image over the duration.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class DrawableCrossFadeFactory {
    public final int duration;

    public DrawableCrossFadeFactory(int duration) {
        this.duration = duration;
    }

    public Drawable build(Drawable from, Drawable to) {
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{from, to});
        fade.setCrossFadeEnabled(true);
        fade.startTransition(duration);
        return fade;
    }
}
