/*
 * Moves one canvas item by the finger's raw screen coordinates. A touch that never passed the slop
 * selects the item through CanvasManager.select, using this listener's borderState.
 */
package editor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Touch handling of one canvas item: one finger drags it, a tap selects it. */
public class MultiTouchListener implements View.OnTouchListener {
    public TextBorderState borderState;
    private final CanvasManager canvas;
    private float lastX;
    private float lastY;
    private boolean moved;

    public MultiTouchListener(CanvasManager canvas) {
        this.canvas = canvas;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger,
                // so view-relative getX would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Dragging starts once the distance from the last stored point passes the touch
                // slop. After that, moved stays true and every later single-finger move follows.
                // The last point only advances while dragging, so small moves add up toward the
                // slop.
                if (event.getPointerCount() == 1 && (moved
                        || Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop())) {
                    moved = true;
                    view.setTranslationX(view.getTranslationX() + dx);
                    view.setTranslationY(view.getTranslationY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    canvas.select(view, borderState);
                }
                break;
            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this listener.
        return true;
    }
}
