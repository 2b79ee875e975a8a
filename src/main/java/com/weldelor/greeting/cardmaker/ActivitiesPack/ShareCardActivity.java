/*
 * Shows a saved card image from a Uri passed in the intent and lets the user share it. onCreate
 * reads the cardUri and card_name extras, sets the title and shows the image. The share button
 * sends that same Uri through a chooser. Home, the back arrow and system back all go to
 * MainActivity.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weldelor.greeting.mycardmaker.R;
import com.google.android.material.button.MaterialButton;

public class ShareCardActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView cardImageView;
    public String cardUri;
    public Uri cardUriParsed;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_card);

        titleView = findViewById(R.id.saveCardTitleTV);

        MaterialButton homeButton = findViewById(R.id.homeBTN);
        homeButton.setOnClickListener(this);

        MaterialButton shareButton = findViewById(R.id.shareBTN);
        shareButton.setOnClickListener(this);

        ImageView cardBackShare = findViewById(R.id.ivBackCardShare);
        cardBackShare.setOnClickListener(this);



        cardImageView = findViewById(R.id.showCardIV);
        cardUri = null;
        cardUriParsed = null;

        Intent intent = getIntent();
        cardUri = intent.getStringExtra("cardUri");

        String cardName = intent.getStringExtra("card_name");
        // A missing card_name extra gives null here, and the designer's save path sends null.
        // TextView shows null as empty text, so the title is then blank.
        titleView.setText(cardName);

        // The string is parsed as sent, such as the Uri returned by
        // CardDesigningActivity.saveCardImage. The parsed value is kept for the share button.
        cardUriParsed = Uri.parse(cardUri);
        cardImageView.setImageURI(cardUriParsed);

        Log.d("ShareCardActivity", "stringUri..."+cardUriParsed);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, then MainActivity is started and this activity is
        // finished. The home button and the back arrow reuse this path.
        super.onBackPressed();
        Intent intent = new Intent(ShareCardActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.homeBTN:
                onBackPressed();
                break;

            case R.id.shareBTN:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, cardUriParsed);
                    startActivity(Intent.createChooser(intent, "Share image via..."));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure is shown with its message. A null message shows the word null,
                    // because it is joined to an empty string.
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivBackCardShare:
                onBackPressed();
                break;
        }
    }
}
