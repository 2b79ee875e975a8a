// Stand-in for AndroidX SearchView: a search icon and an EditText.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final EditText editText;
    private OnQueryTextListener listener;
    private String oldQuery = "";

    public interface OnQueryTextListener {
        void onQueryTextChange(String newText);

        void onQueryTextSubmit(String query);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        icon.setOnClickListener(v -> setIconified(false));
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setHint(attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "queryHint"));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Like the real one, the listener hears only a query that differs from the last.
                if (listener != null && !s.toString().equals(oldQuery)) {
                    listener.onQueryTextChange(s.toString());
                }
                oldQuery = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                listener.onQueryTextSubmit(editText.getText().toString());
            }
            return true;
        });
        addView(icon);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Clears the query (the listener hears the empty text) and its focus. */
    public void onActionViewCollapsed() {
        editText.setText("");
        editText.clearFocus();
    }

    /** Iconified hides the text box behind the search icon; tapping the icon opens it again. */
    public void setIconified(boolean iconified) {
        editText.setVisibility(iconified ? GONE : VISIBLE);
    }

}
