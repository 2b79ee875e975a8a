/*
 * A custom View that draws one bitmap through a Matrix. onSizeChanged sets the first scale and
 * centring, onDraw draws through that same matrix, and onTouchEvent adds finger movement to it as
 * translation. bitmapBounds maps the bitmap's rectangle through the matrix, so hit tests and the
 * edit frame follow every move. setBitmap clears placed so that the next size change fits the new
 * bitmap.
 */
package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap as a sticker, fitted into the view's centre. One finger on the bitmap drags it;
 * touches outside the bitmap pass to the views below. In edit mode a frame is drawn around it.
 */
public class CardDesigningTagHolder extends View {
    private Bitmap bitmap;
    public boolean inEdit;
    private OperationListener operationListener;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint();
    /**
     * This flag is set once the fit is done, so later size changes keep wherever the user dragged
     * the bitmap.
     */
    private boolean placed;
    private float lastX;
    private float lastY;

    public CardDesigningTagHolder(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.DKGRAY);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The bitmap's bounds on the view. */
    private RectF bitmapBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && !placed && w > 0 && h > 0) {
            // Half the view's smaller side at most, centred.
            float scale = Math.min(1f, Math.min(w, h) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // For a 1000x800 view and a 600x300 bitmap, the scale is 800/2/600 ≈ 0.667, giving a
            // 400x200 image translated to (300, 300). The cap at 1 means a small bitmap is never
            // enlarged.
            matrix.setScale(scale, scale);
            matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            canvas.drawRect(bitmapBounds(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!bitmapBounds().contains(event.getX(), event.getY())) {
                    // Returning false on a down outside the bitmap gives up the whole gesture, so
                    // the views below receive it.
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // postTranslate applies after the fit scale, so the bitmap moves exactly as
                    // far in view pixels as the finger does.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OperationListener {
    }
}
