// Stand-in for Glide's DrawableTransitionOptions.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

/**
 * Has none of Glide's withCrossFade builders.
 */
public final class DrawableTransitionOptions extends TransitionOptions {
}
