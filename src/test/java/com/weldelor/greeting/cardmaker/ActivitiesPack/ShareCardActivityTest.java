package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelor.greeting.mycardmaker.R;

import java.io.IOException;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The share screen shows the saved card, shares it, and leaves for home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCardActivityTest {
    /**
     * One application instance is shared by the insert in saveCard and the intents built in open,
     * so both use the same content resolver.
     */
    final Application app = RuntimeEnvironment.getApplication();
    Uri card;

    /** A 40x30 picture saved through MediaStore, as the designer saves a card. */
    @Before
    public void saveCard() throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "card.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // insert returns the content URI the activity is later given; the bytes are written to it
        // through openOutputStream just after.
        card = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(card)) {
            // The width of 40 is what the shown drawable must report as its intrinsic width; the
            // height of 30 is never checked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Builds and runs the activity through setup, so its views exist and can be clicked by the
     * caller.
     */
    ActivityController<ShareCardActivity> open(String name) {
        Intent intent = new Intent(app, ShareCardActivity.class).putExtra("cardUri", card.toString());
        // With a null name the card_name extra is left out entirely, not put as null, so that case
        // covers a missing extra.
        return Robolectric.buildActivity(ShareCardActivity.class, name == null ? intent : intent.putExtra("card_name", name)).setup();
    }

    @Test
    public void showsTheCardAndItsNameAndSharesTheImage() {
        ShareCardActivity activity = open("Birthday").get();
        assertEquals(40, ((ImageView) activity.findViewById(R.id.showCardIV)).getDrawable().getIntrinsicWidth());
        assertEquals("Birthday", ((TextView) activity.findViewById(R.id.saveCardTitleTV)).getText().toString());
        // A second screen opened without card_name must show an empty title, not the text from the
        // first.
        assertEquals("", ((TextView) open(null).get().findViewById(R.id.saveCardTitleTV)).getText().toString());

        activity.findViewById(R.id.shareBTN).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The two-argument getParcelableExtra overload exists from API 33, so this line needs
        // Robolectric to run at that level or higher.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream must be the very URI from saveCard, so the screen shares the saved item
        // rather than a copy under a new URI.
        assertEquals(card, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void homeBackIconAndBackOpenHomeAndCloseTheScreen() {
        // Way 0 clicks homeBTN, way 1 clicks ivBackCardShare and way 2 calls onBackPressed. Each
        // pass opens a fresh activity, since every exit finishes the one it is on.
        for (int way = 0; way < 3; way++) {
            ShareCardActivity activity = open(null).get();
            if (way == 2) {
                activity.onBackPressed();
            } else {
                activity.findViewById(way == 0 ? R.id.homeBTN : R.id.ivBackCardShare).performClick();
            }
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
