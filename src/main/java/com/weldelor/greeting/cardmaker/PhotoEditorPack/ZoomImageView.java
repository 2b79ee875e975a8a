package com.weldelor.greeting.cardmaker.PhotoEditorPack;

import android.content.Context;
import android.widget.ImageView;

/** The image view that PhotoEditorView shows its source picture in. */
public class ZoomImageView extends ImageView {
    public ZoomImageView(Context context) {
        super(context);
    }
}
