// Stand-in for AppCompat's AlertController: only its params holder, which the dialog builder fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** What a dialog is built from: a = context, g/h = positive text/listener, i/j = negative text/listener, l = dismiss listener. */
    public static final class b_2 {
        public final Context a;
        public CharSequence title;
        public CharSequence message;
        public View view;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public DialogInterface.OnDismissListener l;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
