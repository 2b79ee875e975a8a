/*
 * Dexter error listener for MainActivity that reports any error raised while requesting
 * permissions as a short toast, with no retry or other recovery.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainPermissionErrorListener implements PermissionRequestErrorListener {
    public final MainActivity mainActivity;

    public MainPermissionErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {

        // The DexterError's details are not shown; every kind of error produces the same message.
        Toast.makeText(this.mainActivity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
