/*
 * Opens CardDesigningActivity on card2 of the wedding greetings and checks what it loads. The card
 * is chosen by saving card2 under CardNodeKey and sending the location extras that the selection
 * screen sends. The first test compares the top-left pixel shown in the main image with the two
 * frame drawables. It then checks that the designer's data-listener registration is held until
 * destroy and gone once the main looper is idled. The second test removes the network first and
 * expects a toast and no card read.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.weldelor.greeting.mycardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The designer, opened by a tap on the second "Wedding" greeting, reads that card from the database. */
@RunWith(RobolectricTestRunner.class)
public class CardDesigningCardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<CardDesigningActivity> openSecondWeddingCard() {
        // The node key must be in preferences before setup, because the frame the test checks is
        // already shown when setup returns.
        utils.PreferenceHelper.saveString(context, "CardNodeKey", "card2");
        Intent intent = new Intent(context, CardDesigningActivity.class).putExtra("cardSelectIndex2", -1)
                .putExtra("nodLocation1", "wedgreet").putExtra("nodLocation2", "Blank").putExtra("nodLocation3", "Fill");
        return Robolectric.buildActivity(CardDesigningActivity.class, intent).setup();
    }

    /**
     * Decodes the drawable from resources and takes its top-left pixel, so it can be compared with
     * the pixel the ImageView's bitmap shows.
     */
    private int frameColour(int drawable) {
        return BitmapFactory.decodeResource(context.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void showsTheCardsFrameAndDestroyRemovesTheListener() {
        ActivityController<CardDesigningActivity> controller = openSecondWeddingCard();
        CardDesigningActivity designer = controller.get();
        ImageView main = designer.findViewById(R.id.main_ImageView);
        // card2's frame is card_frame_b (card1's is card_frame_a, of another colour)
        int shown = ((BitmapDrawable) main.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(frameColour(R.drawable.card_frame_b), shown);
        // Checks that the equality above picks out card2's frame only, since card1's frame would
        // fail it.
        assertNotEquals(frameColour(R.drawable.card_frame_a), shown);
        // The value is rebuilt from the same repo, listener and spec. The contains checks rest on
        // it comparing equal to the one the designer added, not on its being the same object.
        a7.t0_2 registration = new a7.t0_2(designer.cardReference.repo, designer.dataListener, designer.cardReference.getSpec());
        assertTrue(a7.w0_2.b.a.containsKey(registration));
        assertTrue(designer.cardReference.repo.b.contains(registration));

        controller.destroy();
        // Runs whatever destroy left queued on the main looper before the removal is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a7.w0_2.b.a.containsKey(registration));
        assertFalse(designer.cardReference.repo.b.contains(registration));
    }

    @Test
    public void withoutNetworkToastsAndReadsNothing() {
        // This must come before setup, because the toast and the missing cardReference are already
        // settled when openSecondWeddingCard returns.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CardDesigningActivity designer = openSecondWeddingCard().get();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertNull(designer.cardReference);
        assertNull(((ImageView) designer.findViewById(R.id.main_ImageView)).getDrawable());
    }
}
