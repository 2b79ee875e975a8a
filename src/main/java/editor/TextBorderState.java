package editor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The selection marks of one canvas item: the frame around it and its close mark. */
public class TextBorderState {
    public final View frame;
    public final View close;

    public TextBorderState(View frame, View close) {
        this.frame = frame;
        this.close = close;
    }

    public void show(boolean shown) {
        GradientDrawable border = null;
        if (shown) {
            border = new GradientDrawable();
            border.setStroke(2, Color.DKGRAY);
        }
        frame.setBackground(border);
        close.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
