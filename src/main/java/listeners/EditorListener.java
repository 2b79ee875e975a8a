package listeners;

import android.view.View;

/** Told by CanvasManager when a text item on the canvas is tapped. */
public interface EditorListener {
    void onTextSelected(View rootView, String text, int colorCode);
}
