/*
 * Reacts to an interstitial ad on the card designer and turns its dismissal into the
 * save-and-share step. The load, display, click and impression callbacks only log. On dismissal,
 * the ad is destroyed, the activity's field is cleared, and Dexter is asked for the
 * write-external-storage permission. On grant, the card image is saved through
 * CardDesigningActivity.saveCardImage and ShareCardActivity is opened with its Uri. The denial and
 * rationale paths show dialogs instead.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldelor.greeting.mycardmaker.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;

public final class CardDesigningAdListener implements InterstitialAdListener {
    /**
     * The designer this listener acts on. It is read for its interstitial field and used as the
     * context for dialogs, toasts and intents.
     */
    public final CardDesigningActivity activity;

    @Override
    public final void onError(final Ad ad, final AdError error) {
        Log.e("CardDesigningActivity", "Interstitial ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        final CardDesigningActivity activity = this.activity;
        // Releases and clears the shown ad. Saving starts only after the interstitial is dismissed,
        // and onError above only logs.
        activity.interstitialAd.destroy();
        activity.interstitialAd = null;
        // check() starts the request, and the result comes back through the callbacks of the
        // anonymous listener below.
        Dexter.withContext(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener((PermissionListener) new PermissionListener() {
            @Override
            public final void onPermissionDenied(final PermissionDeniedResponse permissionDeniedResponse) {
                // A denial that is not permanent does nothing here, so the user stays on the
                // designer with the card unsaved. A permanent one shows a dialog that points to
                // the app's settings.
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(CardDesigningAdListener.this.activity);
                    builder.setTitle(R.string.stringpermanentlyDeniedtitle);
                    builder.setMessage(R.string.stringPermanentlyDenied);
                    final String cancelText = CardDesigningAdListener.this.activity.getResources().getString(R.string.stringCancel);
                    final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialogInterface, final int n) {
                            dialogInterface.dismiss();
                        }
                    };
                    // cancel button text and listener
                    final AlertController.AlertParams params = builder.P;
                    // Writing the builder's params directly does what setNegativeButton with a
                    // text would: the Cancel button only dismisses the dialog.
                    params.mNegativeButtonText = cancelText;
                    params.mNegativeButtonListener = cancelListener;
                    final String settingsText = CardDesigningAdListener.this.activity.getResources().getString(R.string.string_settings);
                    final DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialogInterface, final int n) {
                            final Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // The data Uri is made of the package scheme and this app's package
                            // name, which the app-details settings action uses to open this app's
                            // page. There, the permission can be granted by hand.
                            intent.setData(Uri.fromParts("package", CardDesigningAdListener.this.activity.getApplicationContext().getPackageName(), (String) null));
                            CardDesigningAdListener.this.activity.startActivity(intent);
                        }
                    };
                    // settings button text and listener
                    final AlertController.AlertParams settingsParams = builder.P;
                    settingsParams.mPositiveButtonText = settingsText;
                    settingsParams.mPositiveButtonListener = settingsListener;
                    // Nothing is saved on this path. Either button only dismisses the dialog or
                    // leaves for settings.
                    builder.show();
                }
            }

            @Override
            public final void onPermissionRationaleShouldBeShown(final PermissionRequest permissionRequest, final PermissionToken permissionToken) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(CardDesigningAdListener.this.activity);
                builder.setTitle(R.string.permission_rationale_title);
                builder.setMessage(R.string.permission_rationale_message);
                builder.setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int n) {
                        dialogInterface.dismiss();
                        // Cancelling the token ends the request without showing the system prompt.
                        permissionToken.cancelPermissionRequest();
                    }
                });
                final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int n) {
                        dialogInterface.dismiss();
                        // Continuing the token goes on to the system permission prompt, whose
                        // answer comes back to the grant or deny callback.
                        permissionToken.continuePermissionRequest();
                    }
                };
                // ok button text and listener, plus dismiss listener
                final AlertController.AlertParams params = builder.P;
                // Takes the OK label from the dialog's own context, as setPositiveButton with a
                // resource id would.
                params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
                final AlertController.AlertParams okParams = builder.P;
                okParams.mPositiveButtonListener = okListener;
                // Any dismissal of the dialog, such as a back press or a tap outside it, calls
                // cancelPermissionRequest so the token is released.
                okParams.mOnDismissListener = (DialogInterface.OnDismissListener) new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(final DialogInterface dialogInterface) {
                        permissionToken.cancelPermissionRequest();
                    }
                };
                builder.show();
            }

            @Override
            public final void onPermissionGranted(final PermissionGrantedResponse permissionGrantedResponse) {
                try {
                    // An IOException while saving is printed and toasted, and the share screen does
                    // not open.
                    final Uri saveCardImage = CardDesigningActivity.saveCardImage(CardDesigningAdListener.this.activity);
                    // Reached only when the save returns normally.
                    Toast.makeText(CardDesigningAdListener.this.activity, "Image Saved", Toast.LENGTH_SHORT).show();
                    final Intent intent = new Intent(CardDesigningAdListener.this.activity, ShareCardActivity.class);
                    // The Uri is sent as a string, which ShareCardActivity reads and parses back.
                    // card_name is sent as null, so the share screen's title is set from null.
                    intent.putExtra("cardUri", saveCardImage.toString());
                    intent.putExtra("card_name", (String) null);
                    CardDesigningAdListener.this.activity.startActivity(intent);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(CardDesigningAdListener.this.activity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        }).check();
        // Logged once check() has started the request. The permission result may arrive after this
        // line.
        Log.e("CardDesigningActivity", "Interstitial ad dismissed.");
    }

    public CardDesigningAdListener(final CardDesigningActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        Log.d("CardDesigningActivity", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        Log.d("CardDesigningActivity", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
        Log.e("CardDesigningActivity", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
        Log.d("CardDesigningActivity", "Interstitial ad impression logged!");
    }
}
