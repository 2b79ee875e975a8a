/*
 * Opens CardSelectionActivity with categoryName and fragType extras and checks what it derives
 * from them: the title, the JSON file name in shared preferences, and the static cardKey, fillKey
 * and cardKeys. The list tests read the seeded cards, follow loading through the log lines tagged
 * addLoadStateListener, and inspect each item's fade from a grey colour to the frame bitmap and
 * the banner. A tap saves the index and node key, starts the designer and finishes. Stopping then
 * starting runs a fresh load. Without network the activity toasts and sets no adapter.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.facebook.ads.AdView;

/** CardSelectionActivity opened from a category as the home screen opens it, with the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class CardSelectionActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file where the activity writes jsonFileName and SelectedCardIndex; mode 0 is
     * MODE_PRIVATE.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("com.weldelor.greeting.mycardmaker", 0);

    private ActivityController<CardSelectionActivity> open(String fragType, String categoryName) {
        Intent intent = new Intent(context, CardSelectionActivity.class)
                .putExtra("categoryName", categoryName).putExtra("fragType", fragType);
        return Robolectric.buildActivity(CardSelectionActivity.class, intent).setup();
    }

    /**
     * getChildAt counts laid-out rows only, so position must be on screen; both seeded cards are.
     */
    private static ImageView card(CardSelectionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerVCardSelect);
        return list.getChildAt(position).findViewById(R.id.imageViewCardItem);
    }

    /**
     * Collects the messages logged under addLoadStateListener in order, so a test can compare the
     * whole sequence.
     */
    private static List<String> loadStates() {
        List<String> states = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("addLoadStateListener")) {
            states.add(item.msg);
        }
        return states;
    }

    @Test
    public void showsTheTitleAndSavesTheCategorysJsonFile() {
        CardSelectionActivity activity = open("Greeting", "Wedding").get();
        assertEquals("Wedding", ((TextView) activity.findViewById(R.id.textViewCategoryName)).getText().toString());
        // Wedding with Greeting maps to jsonTypeFiles/wedding_greeting.json and to the card key
        // wedgreet.
        assertEquals("jsonTypeFiles/wedding_greeting.json", prefs.getString("jsonFileName", null));
        assertEquals("wedgreet", CardSelectionActivity.cardKey);
    }

    @Test
    public void unknownCategorySavesNothingAndUsesEmptyKeys() {
        // An unknown category leaves jsonFileName unwritten and sets both keys to the empty
        // string, not null.
        open("Greeting", "No Such Day");
        assertFalse(prefs.contains("jsonFileName"));
        assertEquals("", CardSelectionActivity.cardKey);
        assertEquals("", CardSelectionActivity.fillKey);
    }

    @Test
    public void listsTheSeededCardsInKeyOrderWithTheirFrames() {
        CardSelectionActivity activity = open("Invitation", "Wedding").get();
        // The container gets exactly one child, the banner AdView.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        RecyclerView list = activity.findViewById(R.id.recyclerVCardSelect);
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("card1", "card2"), CardSelectionActivity.cardKeys);
        // Frame URLs name drawables through the android.resource scheme: package, then type, then
        // entry name.
        assertEquals("android.resource://com.weldelor.greeting.mycardmaker/drawable/card_frame_a",
                activity.cardItems.get(0).getFrameUrl());
        for (int i = 0; i < 2; i++) {
            TransitionDrawable fade = (TransitionDrawable) card(activity, i).getDrawable();
            // Each item fades from a colorGrey1 placeholder in layer 0 to the loaded bitmap in
            // layer 1.
            assertEquals(context.getColor(R.color.colorGrey1), ((ColorDrawable) fade.getDrawable(0)).getColor());
            assertTrue(fade.getDrawable(1) instanceof BitmapDrawable);
        }
        // One load begins and one finishes, in that order; a second load would add more lines.
        assertEquals(Arrays.asList(" initial Load begun", "finished loading"), loadStates());
    }

    @Test
    public void withoutNetworkToastsAndListsNothing() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CardSelectionActivity activity = open("Greeting", "Love You").get();
        assertEquals("Network Not Available!", ShadowToast.getTextOfLatestToast());
        // With no adapter set, nothing is listed, and the banner container stays empty too.
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerVCardSelect)).getAdapter());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void tappingTheSecondCardOpensTheDesignerWithItsKeys() {
        CardSelectionActivity activity = open("Greeting", "Wedding").get();
        // Tapping index 1 saves 1 as SelectedCardIndex and card2 as the node key, following the
        // key order card1, card2.
        card(activity, 1).performClick();
        assertEquals(1, prefs.getInt("SelectedCardIndex", -1));
        assertEquals("card2", utils.PreferenceHelper.getString(context, "CardNodeKey"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDesigningActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 is used only if the extra is missing; the value sent should equal
        // CardDesigningActivity.selectedIndex.
        assertEquals(CardDesigningActivity.selectedIndex, next.getIntExtra("cardSelectIndex2", 0));
        assertEquals("wedgreet", next.getStringExtra("nodLocation1"));
        assertEquals("Blank", next.getStringExtra("nodLocation2"));
        assertEquals("Fill", next.getStringExtra("nodLocation3"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stoppingStopsListeningAndStartingReadsTheCardsAgain() {
        ActivityController<CardSelectionActivity> controller = open("Greeting", "Sorry");
        controller.pause().stop();
        // The log is cleared after stop, so only the lines from the new start are compared.
        ShadowLog.clear();
        controller.start();
        assertEquals(Arrays.asList(" initial Load begun", "finished loading"), loadStates());
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.recyclerVCardSelect)).getChildCount());
    }
}
