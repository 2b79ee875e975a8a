// Stand-in for Glide's TransitionOptions: transitionFactory makes the transition shown when the image arrives.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public abstract class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
