/*
 * Drives CardDesigningActivity under Robolectric along the paths a user takes. It picks and moves
 * the background, reads the tool list, adds, selects and moves emoji and stickers, and adds image
 * stickers, which store the current card. Back must close panels one at a time before a
 * confirmation dialog. Each test opens a fresh designer through openDesigner. The helpers row,
 * rows, touch and pick play the part of taps, gestures and the system chooser. photoEditor,
 * photoEditorView, addedViews and the panel flags are static on the activity, so they are read
 * straight off the class.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.mycardmaker.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stickers.CardDesigningTagHolder;

/** The designer's background, emoji, stickers, image stickers and back, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class CardDesigningCanvasTest {
    CardDesigningActivity activity;

    @Before
    public void open() {
        activity = openDesigner();
    }

    /** Opens the designer as a card tap does; its panel flags are static, so they start closed. */
    static CardDesigningActivity openDesigner() {
        CardDesigningActivity.emojiListShown = CardDesigningActivity.filterListShown = false;
        CardDesigningActivity.filterFontFamilyShown = CardDesigningActivity.emojiTypeListShown = false;
        CardDesigningActivity.stickerListShown = CardDesigningActivity.textToolsShown = false;
        // The designer reads this key back through PreferenceHelper, so it must be written before
        // the activity is built.
        utils.PreferenceHelper.saveString(RuntimeEnvironment.getApplication(), "CardNodeKey", "card1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDesigningActivity.class)
                .putExtra("nodLocation1", "wedgreet").putExtra("nodLocation2", "Blank")
                .putExtra("nodLocation3", "Fill").putExtra("cardSelectIndex2", 0);
        return Robolectric.buildActivity(CardDesigningActivity.class, intent).setup().get();
    }

    static View row(Activity activity, int listId, int position) {
        // getChildAt counts only laid-out children, so a position is valid only for rows the
        // RecyclerView has laid out after setup.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getChildCount();
    }

    static void touch(View view, int action, float x, float y) {
        // Calls the registered touch listener directly with a one-pointer event whose down and
        // event times are 0.
        shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Answers the last chooser request with a 40x30 picture, as the system's chooser returns it. */
    static void pick(CardDesigningActivity activity, int requestCode, String name) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // A 40x30 red image is compressed to PNG in memory and served for a content uri registered
        // with the shadow resolver, so the activity decodes a real image.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picked/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // onActivityResult is called directly with RESULT_OK and the uri as data, in the shape the
        // chooser returns.
        activity.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void backgroundIsPickedDraggedZoomedAndDeleted() {
        ImageView background = activity.findViewById(R.id.iv_1);
        activity.findViewById(R.id.camIcon1).performClick();
        // Request code 1112 is the background pick; 1211, used later, is the image sticker pick.
        pick(activity, 1112, "bg.png");
        assertNotNull(background.getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delCardImage1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.camIcon1).getVisibility());

        // A one-finger drag from (10,10) to (30,50) must move the image matrix by the same amount:
        // 30 - 10 = 20 on x and 50 - 10 = 40 on y.
        touch(background, MotionEvent.ACTION_DOWN, 10, 10);
        touch(background, MotionEvent.ACTION_MOVE, 30, 50);
        touch(background, MotionEvent.ACTION_UP, 30, 50);
        float[] values = new float[9];
        background.getImageMatrix().getValues(values);
        assertEquals(20f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f, values[Matrix.MTRANS_Y], 0.01f);

        // Pointers 0 and 1 start at x 0 and 100, 100 apart. Moving the second to 200 makes them
        // 200 apart, a ratio of 2.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 100;
        activity.onTouch(background, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 200;
        activity.onTouch(background, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        background.getImageMatrix().getValues(values);
        // The scale is read as the length of the matrix's first column, so it still reads 2 if the
        // gesture also rotated the image.
        assertEquals(2f, (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]), 0.01f);

        activity.findViewById(R.id.delCardImage1).performClick();
        // Delete leaves a BitmapDrawable with a null bitmap, not an empty view, and swaps the
        // delete and camera icons back.
        assertNull(((BitmapDrawable) background.getDrawable()).getBitmap());
        assertEquals(View.GONE, activity.findViewById(R.id.delCardImage1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camIcon1).getVisibility());
    }

    @Test
    public void mainToolsAreTextImageStickerEmojiSticker() {
        // The order fixes the row indexes that later tests click: 1 image sticker, 2 emoji, 3
        // sticker.
        String[] names = {"Text", "Image Sticker", "Emoji", "Sticker"};
        assertEquals(names.length, rows(activity, R.id.rvConstraintTools));
        for (int i = 0; i < names.length; i++) {
            TextView label = row(activity, R.id.rvConstraintTools, i).findViewById(R.id.txtTool);
            assertEquals(names[i], label.getText().toString());
        }
    }

    @Test
    public void emojiIsAddedSelectedDraggedAndClosed() {
        row(activity, R.id.rvConstraintTools, 2).performClick();
        assertTrue(CardDesigningActivity.emojiTypeListShown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvEmojiTypeView).getVisibility());
        row(activity, R.id.rvEmojiTypeView, 0).performClick();
        assertTrue(CardDesigningActivity.emojiListShown);
        String[] smiles = activity.getResources().getStringArray(R.array.emoji_Smiles);
        assertEquals(smiles.length, rows(activity, R.id.rvEmojiView));

        // Two clicks on the same emoji add two separate views, and only the newest one keeps its
        // close button visible.
        row(activity, R.id.rvEmojiView, 0).performClick();
        row(activity, R.id.rvEmojiView, 0).performClick();
        assertEquals(2, CardDesigningActivity.photoEditor.addedViews.size());
        View first = CardDesigningActivity.photoEditor.addedViews.get(0);
        View second = CardDesigningActivity.photoEditor.addedViews.get(1);
        TextView emoji = second.findViewById(R.id.tvPhotoEditorTextEmoji);
        // The expected text drops the first two characters of the array entry, parses the rest as
        // hex, and turns that code point into characters.
        assertEquals(new String(Character.toChars(Integer.parseInt(smiles[0].substring(2), 16))), emoji.getText().toString());
        // 56 scaled pixels, which TextView reports in px as 56 times scaledDensity.
        assertEquals(56f * activity.getResources().getDisplayMetrics().scaledDensity, emoji.getTextSize(), 0.01f);
        assertEquals(View.GONE, first.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        // A drag from (10,10) to (70,90) must translate the view by 60 and 80.
        touch(first, MotionEvent.ACTION_DOWN, 10, 10);
        touch(first, MotionEvent.ACTION_MOVE, 70, 90);
        touch(first, MotionEvent.ACTION_UP, 70, 90);
        assertEquals(60f, first.getTranslationX(), 0.01f);
        assertEquals(80f, first.getTranslationY(), 0.01f);

        // Close removes the view from addedViews and from its parent, leaving the first emoji on
        // photoEditorView.
        second.findViewById(R.id.imgPhotoEditorClose).performClick();
        assertEquals(1, CardDesigningActivity.photoEditor.addedViews.size());
        assertNull(second.getParent());
        assertSame(CardDesigningActivity.photoEditorView, first.getParent());
    }

    @Test
    public void stickerIsAddedAsTheOnlySelectedImage() {
        row(activity, R.id.rvConstraintTools, 3).performClick();
        assertTrue(CardDesigningActivity.stickerListShown);
        // All 49 sticker rows, 0 to 48, are laid out, so the last one can be clicked directly.
        assertEquals(49, rows(activity, R.id.rvStickerView));
        row(activity, R.id.rvStickerView, 0).performClick();
        row(activity, R.id.rvStickerView, 48).performClick();
        View first = CardDesigningActivity.photoEditor.addedViews.get(0);
        View second = CardDesigningActivity.photoEditor.addedViews.get(1);
        assertNotNull(((ImageView) second.findViewById(R.id.imgPhotoEditorImage)).getDrawable());
        assertEquals(View.GONE, first.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgPhotoEditorClose).getVisibility());
    }

    @Test
    public void imageStickerStoresTheCardAndAddsThePickedImage() {
        activity.findViewById(R.id.camIcon1).performClick();
        pick(activity, 1112, "card.png");
        row(activity, R.id.rvConstraintTools, 1).performClick();
        // Opening the image sticker tool stores the card in "CardPref" as Base64 JPEG, and 0xFF
        // 0xD8 is the JPEG start marker.
        byte[] stored = Base64.decode(activity.getSharedPreferences("CardPref", Context.MODE_PRIVATE)
                .getString("keyStoredImage", ""), Base64.DEFAULT);
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        pick(activity, 1211, "sticker1.png");
        row(activity, R.id.rvConstraintTools, 1).performClick();
        pick(activity, 1211, "sticker2.png");

        // Image stickers go into the static addedViews as CardDesigningTagHolder views on
        // content_root_RLayout. The newest is in edit mode and the older one is not.
        CardDesigningTagHolder first = (CardDesigningTagHolder) CardDesigningActivity.addedViews.get(0);
        CardDesigningTagHolder second = (CardDesigningTagHolder) CardDesigningActivity.addedViews.get(1);
        assertSame(activity.findViewById(R.id.content_root_RLayout), second.getParent());
        assertFalse(first.inEdit);
        assertTrue(second.inEdit);
        // A tap on the root layout ends edit mode for the selected sticker.
        activity.findViewById(R.id.content_root_RLayout).performClick();
        assertFalse(second.inEdit);

        // The stored card shows once in the next designer, and is then removed.
        ImageView restored = openDesigner().findViewById(R.id.iv_1);
        assertNotNull(restored.getDrawable());
        // The preferences are app-wide, so the first activity can read that the second one removed
        // the key.
        assertFalse(activity.getSharedPreferences("CardPref", Context.MODE_PRIVATE).contains("keyStoredImage"));
    }

    @Test
    public void backClosesPanelsThenAsksBeforeGoingHome() {
        // Sticker, emoji types and one emoji category open three stacked panels, and each Back
        // closes only the topmost one.
        row(activity, R.id.rvConstraintTools, 3).performClick();
        row(activity, R.id.rvConstraintTools, 2).performClick();
        row(activity, R.id.rvEmojiTypeView, 1).performClick();
        activity.onBackPressed();
        assertFalse(CardDesigningActivity.emojiListShown);
        assertTrue(CardDesigningActivity.emojiTypeListShown);
        activity.onBackPressed();
        assertFalse(CardDesigningActivity.emojiTypeListShown);
        assertTrue(CardDesigningActivity.stickerListShown);
        activity.onBackPressed();
        assertFalse(CardDesigningActivity.stickerListShown);
        assertEquals(View.GONE, activity.findViewById(R.id.rvStickerView).getVisibility());
        // No dialog has appeared yet, because each Back so far closed a panel.
        assertNull(ShadowDialog.getLatestDialog());

        // With nothing left open, Back shows the warning dialog. No dismisses it and keeps the
        // designer open.
        activity.onBackPressed();
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.noWarnbtn).performClick();
        assertFalse(warning.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Yes starts MainActivity and finishes the designer.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesWarnbtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
