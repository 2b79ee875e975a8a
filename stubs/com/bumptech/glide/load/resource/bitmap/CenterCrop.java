// Stand-in for Glide's CenterCrop transformation: the image fills the view, cropped at its edges.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

public final class CenterCrop {
    public void applyTo(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
