// Stand-in for AppCompat's AlertDialog base, on the framework's AlertDialog; a_2 is its builder
// (d = title, b = message, c = negative button, e = show; params in the field a).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends android.app.AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public a_2 d(int titleId) {
            a.title = a.a.getText(titleId);
            return this;
        }

        public a_2 b(int messageId) {
            a.message = a.a.getText(messageId);
            return this;
        }

        public a_2 c(int textId, DialogInterface.OnClickListener listener) {
            a.i = a.a.getText(textId);
            a.j = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.a);
            dialog.setTitle(a.title);
            if (a.message != null) {
                dialog.setMessage(a.message);
            }
            if (a.view != null) {
                dialog.setView(a.view);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            dialog.setOnDismissListener(a.l);
            return dialog;
        }

        public AlertDialog e() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
