package editor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelor.greeting.cardmaker.PhotoEditorPack.PhotoEditorView;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;
import java.util.List;

import listeners.EditorListener;
import types.EditorMode;

/**
 * Places text, emoji and image items on a PhotoEditorView, keeps them in addedViews and keeps at
 * most one of them selected (its frame and close mark shown).
 */
public class CanvasManager {
    /** Typeface of the last font applied or text selected; a replaced text keeps it. */
    public static Typeface textTypeface;

    private final Context context;
    public final PhotoEditorView parentView;
    public final List<View> addedViews = new ArrayList<>();
    public EditorListener editorListener;

    public CanvasManager(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
    }

    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        public boolean pinchTextScalable;

        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
        }
    }

    /** Inflates the item layout of the mode; the item's close mark removes it from the canvas. */
    public View createItemView(EditorMode mode) {
        int layout = mode == EditorMode.TEXT ? R.layout.canvas_item_text
                : mode == EditorMode.EMOJI ? R.layout.canvas_item_emoji : R.layout.canvas_item_image;
        final View rootView = LayoutInflater.from(context).inflate(layout, parentView, false);
        rootView.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> {
            parentView.removeView(rootView);
            addedViews.remove(rootView);
        });
        return rootView;
    }

    public MultiTouchListener createTouchListener() {
        return new MultiTouchListener(this);
    }

    /** Adds a text item styled by the builder, as the only selected item. */
    public void addText(String text, TextStyleBuilder styleBuilder) {
        View rootView = createItemView(EditorMode.TEXT);
        TextView textView = rootView.findViewById(R.id.tvPhotoEditorText);
        textView.setText(text);
        Object size = styleBuilder.values.get(TextStyleBuilder.TextStyle.SIZE);
        if (size != null) {
            textView.setTextSize(((Number) size).floatValue());
        }
        Object typeface = styleBuilder.values.get(TextStyleBuilder.TextStyle.FONT_FAMILY);
        if (typeface != null) {
            textView.setTypeface((Typeface) typeface);
        }
        Object color = styleBuilder.values.get(TextStyleBuilder.TextStyle.COLOR);
        if (color != null) {
            textView.setTextColor((Integer) color);
        }
        MultiTouchListener multiTouchListener = createTouchListener();
        multiTouchListener.borderState = borderOf(rootView);
        rootView.setOnTouchListener(multiTouchListener);
        clearSelection();
        addToCanvas(rootView);
    }

    /** Adds the item centred on the canvas and shows it selected. */
    public void addToCanvas(View rootView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(rootView, params);
        addedViews.add(rootView);
        borderOf(rootView).show(true);
    }

    public void clearSelection() {
        for (View view : addedViews) {
            borderOf(view).show(false);
        }
    }

    /** Makes the tapped item the only selected one; a text item is handed to the editorListener. */
    void select(View rootView, TextBorderState border) {
        clearSelection();
        (border != null ? border : borderOf(rootView)).show(true);
        TextView textView = rootView.findViewById(R.id.tvPhotoEditorText);
        if (textView != null && editorListener != null) {
            textTypeface = textView.getTypeface();
            editorListener.onTextSelected(rootView, textView.getText().toString(), textView.getCurrentTextColor());
        }
    }

    public void changeTextSize(View view, float size) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null) {
            textView.setTextSize(size);
        }
    }

    /** align is "START", "CENTER" or "END". */
    public void alignText(View view, String align) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null) {
            textView.setGravity("START".equals(align) ? Gravity.START
                    : "END".equals(align) ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        }
    }

    public void applyFont(View view, Typeface typeface) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null) {
            textView.setTypeface(typeface);
            textTypeface = typeface;
        }
    }

    private static TextBorderState borderOf(View rootView) {
        return new TextBorderState(rootView.findViewById(R.id.outerTextBorder),
                rootView.findViewById(R.id.imgPhotoEditorClose));
    }
}
