// Stand-in for Glide's cross-fade factory: fades from the placeholder to the image over the duration.
package f2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class a_2 {
    public final int a;

    public a_2(int duration) {
        a = duration;
    }

    public Drawable b(Drawable from, Drawable to) {
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{from, to});
        fade.setCrossFadeEnabled(true);
        fade.startTransition(a);
        return fade;
    }
}
