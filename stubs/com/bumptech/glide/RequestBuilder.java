// Stand-in for Glide's RequestBuilder: into(view) shows the placeholder colour, then loads the URL through the content resolver (synchronously).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.InputStream;

public final class RequestBuilder<T> extends BaseRequestOptions {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> transcodeClass;
    public final Context context;
    private String url;
    private TransitionOptions transition;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        transcodeClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> transition(TransitionOptions transition) {
        this.transition = transition;
        return this;
    }

    public void into(ImageView view) {
        Drawable placeholder = placeholderId != 0 ? context.getDrawable(placeholderId) : null;
        view.setImageDrawable(placeholder);
        // Here the transformation only sets the view's scale type, where Glide transforms the
        // bitmap itself.
        if (transformation != null) {
            transformation.applyTo(view);
        }
        Bitmap bitmap = null;
        // The image is decoded on the calling thread through the content resolver, unlike Glide,
        // which loads off the main thread and also fetches http URLs.
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // the load failed: the placeholder stays
        }
        if (bitmap != null) {
            Drawable image = new BitmapDrawable(context.getResources(), bitmap);
            view.setImageDrawable(transition != null && transition.transitionFactory != null && placeholder != null
                    ? transition.transitionFactory.build(placeholder, image) : image);
        }
    }
}
