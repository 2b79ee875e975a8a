// Stand-in for the ColorSeekBar library: a seek bar drawn as a colour gradient; the progress picks the colour under the thumb.
package com.divyanshu.colorseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ColorSeekBar extends SeekBar {
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};

    private OnColorChangeListener colorListener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(700);
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, COLORS));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (colorListener != null) {
                    colorListener.onColorChangeListener(getColor());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        colorListener = listener;
    }

    // The colour of the gradient at the thumb.
    public int getColor() {
        float at = (float) getProgress() / getMax() * (COLORS.length - 1);
        int from = Math.min((int) at, COLORS.length - 2);
        return (Integer) new ArgbEvaluator().evaluate(at - from, COLORS[from], COLORS[from + 1]);
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }
}
