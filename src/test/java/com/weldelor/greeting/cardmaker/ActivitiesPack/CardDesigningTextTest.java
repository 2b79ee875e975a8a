/*
 * Drives the designer's text tools through its views. Before each test, addAndSelectText types a
 * text, confirms it and taps the new view so it is selected. Each test then opens one row of the
 * text-edit tool list. Views are reached through the row and touch helpers from
 * CardDesigningCanvasTest and through static state on CardDesigningActivity: photoEditor,
 * textToolsShown and filterFontFamilyShown. Text sizes are compared in pixels through sp, colours
 * as ints and alignment through gravity masks.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningCanvasTest.row;
import static com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningCanvasTest.rows;
import static com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningCanvasTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.weldelor.greeting.mycardmaker.R;

import editor.CanvasManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a text to the card and styling the selected text with the text tools. */
@RunWith(RobolectricTestRunner.class)
public class CardDesigningTextTest {
    /**
     * Set anew by addAndSelectText for each test: the designer, the added item's root view, and
     * the TextView inside it whose size, colour, gravity and typeface the tests read.
     */
    CardDesigningActivity activity;
    View item;
    TextView text;

    /** Adds "Happy day" through the Text tool and selects it with a tap. */
    @Before
    public void addAndSelectText() {
        activity = CardDesigningCanvasTest.openDesigner();
        // Row 0 of the constraint tools opens the text input panel (rootViewCLO3).
        row(activity, R.id.rvConstraintTools, 0).performClick();
        ((EditText) activity.findViewById(R.id.editTextNew)).setText("Happy day");
        activity.findViewById(R.id.btnUpdateText).performClick();
        // The first and, after this one add, only entry in addedViews is the new text's view, as
        // the size check of 1 later confirms.
        item = CardDesigningActivity.photoEditor.addedViews.get(0);
        text = item.findViewById(R.id.tvPhotoEditorText);
        // A down and an up at the same point (5, 5) form the tap that selects the item and shows
        // the text tools.
        touch(item, MotionEvent.ACTION_DOWN, 5, 5);
        touch(item, MotionEvent.ACTION_UP, 5, 5);
    }

    /**
     * TextView.getTextSize reports pixels, so sp values are scaled by scaledDensity; with a
     * scaledDensity of 2, 45 sp would be 90 px.
     */
    float sp(float size) {
        return size * activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Positions 0 to 4 are Replace Tool, Size, Align, Color and Font, in the order
     * tapSelectsTheTextAndShowsTheTextTools checks.
     */
    void tool(int position) {
        row(activity, R.id.rvTextEditTools, position).performClick();
    }

    @Test
    public void textToolAddsTextAndCancelAddsNone() {
        assertEquals("Happy day", text.getText().toString());
        // A newly added text starts at 45 sp and black, with a typeface other than
        // Typeface.DEFAULT.
        assertEquals(sp(45), text.getTextSize(), 0.01f);
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootViewCLO2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rootViewCLO3).getVisibility());

        // Opening the Text tool again starts with an empty field, and cancel drops what was typed:
        // one view remains and the tool panel comes back.
        row(activity, R.id.rvConstraintTools, 0).performClick();
        EditText input = activity.findViewById(R.id.editTextNew);
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootViewCLO3).getVisibility());
        input.setText("Not added");
        activity.findViewById(R.id.btnUpdateTextcancel).performClick();
        assertEquals(1, CardDesigningActivity.photoEditor.addedViews.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootViewCLO2).getVisibility());
    }

    @Test
    public void tapSelectsTheTextAndShowsTheTextTools() {
        assertSame(item, activity.selectedView);
        assertEquals("Happy day", activity.text);
        assertEquals(Color.BLACK, activity.textColor);
        assertTrue(CardDesigningActivity.textToolsShown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvTextEditTools).getVisibility());
        String[] names = {"Replace Tool", "Size", "Align", "Color", "Font"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(activity, R.id.rvTextEditTools, i).findViewById(R.id.toolTextTV)).getText().toString());
        }
    }

    @Test
    public void sizeStepsAndSeekBarResizeTheText() {
        tool(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sizeLL).getVisibility());
        // Each step moves the size by 1 sp: up from 45 to 46, then two steps down to 44.
        activity.findViewById(R.id.increaseSizeIV).performClick();
        assertEquals(sp(46), text.getTextSize(), 0.01f);
        activity.findViewById(R.id.decreaseSizeIV).performClick();
        activity.findViewById(R.id.decreaseSizeIV).performClick();
        assertEquals(sp(44), text.getTextSize(), 0.01f);
        ((SeekBar) activity.findViewById(R.id.seekBarTextSize1)).setProgress(30);
        assertEquals(sp(30), text.getTextSize(), 0.01f);
    }

    @Test
    public void alignButtonsAlignTheText() {
        tool(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alignLL).getVisibility());
        activity.findViewById(R.id.ivAlignLeft).performClick();
        // START and END carry the relative-direction bit, so they are masked with
        // RELATIVE_HORIZONTAL_GRAVITY_MASK; CENTER_HORIZONTAL has no such bit and uses the plain
        // horizontal mask.
        assertEquals(Gravity.START, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        activity.findViewById(R.id.ivAlignCenter).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        activity.findViewById(R.id.ivAlignRight).performClick();
        assertEquals(Gravity.END, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void colorSeekBarColoursTheText() {
        tool(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colorLL).getVisibility());
        ColorSeekBar colors = activity.findViewById(R.id.color_seek_bar);
        // Moving the colour bar to its maximum gives white, which is stored in activity.textColor
        // and set on the TextView.
        colors.setProgress(colors.getMax());
        assertEquals(Color.WHITE, activity.textColor);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
    }

    @Test
    public void fontListGivesTheTextItsTypeface() {
        tool(4);
        assertTrue(CardDesigningActivity.filterFontFamilyShown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvFontFamily).getVisibility());
        // The font list has 15 rows. Row 1 gives a bold typeface, and row 14 gives the very
        // CanvasManager.textTypeface object, whose style is normal.
        assertEquals(15, rows(activity, R.id.rvFontFamily));
        row(activity, R.id.rvFontFamily, 1).performClick();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        row(activity, R.id.rvFontFamily, 14).performClick();
        assertSame(CanvasManager.textTypeface, text.getTypeface());
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());
    }

    @Test
    public void replaceToolReplacesTheSelectedTextInPlace() {
        // Kept to show that replacing the text leaves the typeface object unchanged.
        Typeface typeface = text.getTypeface();
        tool(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootViewCLO3).getVisibility());
        EditText input = activity.findViewById(R.id.editTextNew);
        // Replace fills the field with the selected text. Confirming then changes that same view
        // in place rather than adding a second one.
        assertEquals("Happy day", input.getText().toString());
        input.setText("Good day");
        activity.findViewById(R.id.btnUpdateText).performClick();
        assertEquals(1, CardDesigningActivity.photoEditor.addedViews.size());
        assertSame(item, CardDesigningActivity.photoEditor.addedViews.get(0));
        assertEquals("Good day", text.getText().toString());
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertSame(typeface, text.getTypeface());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootViewCLO2).getVisibility());
    }
}
