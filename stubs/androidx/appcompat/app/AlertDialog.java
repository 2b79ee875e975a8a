// Stand-in for AppCompat's AlertDialog (see b_2); its Builder is b_2.a_2 under the standard names.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends b_2 {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(int titleId) {
            d(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            b(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(a.a.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            c(textId, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            a.l = listener;
            return this;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        public AlertDialog show() {
            return e();
        }
    }
}
