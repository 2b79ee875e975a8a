// Stand-in for Glide's DownsampleStrategy.
package com.bumptech.glide.load.resource.bitmap;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();

    private static final class CenterOutside extends DownsampleStrategy {
    }
}
