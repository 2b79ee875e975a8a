// Stand-in for Glide's request builder: y(view) shows the placeholder colour, then loads the URL through the content resolver (synchronously).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class h_2<T> extends d2.a_2 {
    public final b_2 q;
    public final i_2 r;
    public final Class<T> s;
    public final Context t;
    private String url;
    private j_2 transition;

    public h_2(b_2 glide, i_2 requestManager, Class<T> resourceClass, Context context) {
        q = glide;
        r = requestManager;
        s = resourceClass;
        t = context;
    }

    public h_2<T> z(String url) {
        this.url = url;
        return this;
    }

    public h_2<T> B(j_2 transition) {
        this.transition = transition;
        return this;
    }

    public void y(ImageView view) {
        Drawable placeholder = n != 0 ? t.getDrawable(n) : null;
        view.setImageDrawable(placeholder);
        if (m != null) {
            m.a(view);
        }
        Bitmap bitmap = null;
        try (InputStream in = t.getContentResolver().openInputStream(Uri.parse(url))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // the load failed: the placeholder stays
        }
        if (bitmap != null) {
            Drawable image = new BitmapDrawable(t.getResources(), bitmap);
            view.setImageDrawable(transition != null && transition.o != null && placeholder != null
                    ? transition.o.b(placeholder, image) : image);
        }
    }
}
