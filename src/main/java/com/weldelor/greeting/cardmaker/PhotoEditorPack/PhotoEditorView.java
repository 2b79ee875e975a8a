package com.weldelor.greeting.cardmaker.PhotoEditorPack;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldelor.greeting.mycardmaker.R;

/**
 * Container that holds the source image view, centered in the layout.
 */
public class PhotoEditorView extends  RelativeLayout {


    public ZoomImageView imageView;


    /**
     * constructor to initialize image view and source photo
     *
     * @param context [Context]
     * @param attrs   [AttributeSet]
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ZoomImageView(getContext());
        // Every instance gives its image view the same fixed id.
        imageView.setId(1);
        imageView.setAdjustViewBounds(true);
        // Full width with wrapped height plus adjusted bounds lets the height follow the image's
        // aspect ratio.
        LayoutParams imgSrcParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imgSrcParam.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);

        if (attrs != null) {
            final TypedArray attr = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.PhotoEditorView);
            // The photo_src attribute is read as the source drawable; without it the view starts
            // empty.
            final Drawable imageSrcDrawable = attr.getDrawable(R.styleable.PhotoEditorView_photo_src);
            attr.recycle();

            if (imageSrcDrawable != null) {
                imageView.setImageDrawable(imageSrcDrawable);
            }
        }
        // Added after the drawable is applied so the first layout already has the image.
        addView(imageView,imgSrcParam);
    }
    public ImageView getSource() {
        return imageView;
    }



}
