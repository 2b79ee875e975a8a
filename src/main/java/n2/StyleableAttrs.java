package n2;

import com.weldelor.greeting.mycardmaker.R;

/** Styleable attribute arrays read by the app's custom views. */
public final class StyleableAttrs {
    public static final int[] photoEditorView = R.styleable.PhotoEditorView;
}
