// Stand-in for the Dexter permission library: checks each permission with the context and reports
// granted or denied to the listener, on the calling thread. A denial is permanent when the activity
// owes no rationale; when one is due the listener shows it and answers through the token:
// continuing asks the system again (Activity.requestPermissions) and reports once the activity is
// back in front, cancelling reports the denial. An empty request goes to the error listener.
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Dexter implements PermissionToken, Application.ActivityLifecycleCallbacks {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionListener listener;
    private MultiplePermissionsListener multiListener;
    private PermissionRequestErrorListener errorListener;
    private boolean answered;
    private boolean prompted;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.multiListener = listener;
        return this;
    }

    public Dexter withErrorListener(PermissionRequestErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /** Callbacks always run on the thread that calls check(). */
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        if (permissions.isEmpty()) {
            if (errorListener != null) {
                errorListener.onError(DexterError.NO_PERMISSIONS_REQUESTED);
            }
            return;
        }
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission) && isRationaleDue(permission)) {
                rationale.add(new PermissionRequest(permission));
            }
        }
        // When no rationale is due, this stub reports at once without showing the system prompt. A
        // permission that was never asked for therefore comes back denied and counted as
        // permanent, whereas Dexter itself requests it first.
        if (rationale.isEmpty()) {
            report();
        } else if (listener != null) {
            listener.onPermissionRationaleShouldBeShown(rationale.get(0), this);
        } else if (multiListener != null) {
            multiListener.onPermissionRationaleShouldBeShown(rationale, this);
        }
    }

    @Override
    public void continuePermissionRequest() {
        if (answered) {
            return;
        }
        answered = true;
        // Unlike Dexter, which asks through its own activity for any context, a context that is
        // not an activity is reported on its current state with no prompt.
        if (!(context instanceof Activity)) {
            report();
            return;
        }
        Activity activity = (Activity) context;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activity.requestPermissions(missing.toArray(new String[0]), 0);
    }

    @Override
    public void cancelPermissionRequest() {
        if (!answered) {
            answered = true;
            report();
        }
    }

    /** The system's permission prompt covers the asking activity, which is in front again once it closes. */
    @Override
    public void onActivityPaused(Activity activity) {
        prompted |= activity == context;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == context && prompted) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            report();
        }
    }

    private boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isRationaleDue(String permission) {
        return context instanceof Activity && ((Activity) context).shouldShowRequestPermissionRationale(permission);
    }

    private void report() {
        MultiplePermissionsReport report = new MultiplePermissionsReport();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                report.granted.add(new PermissionGrantedResponse(permission));
            } else {
                report.denied.add(new PermissionDeniedResponse(permission, !isRationaleDue(permission)));
            }
        }
        if (listener != null) {
            if (report.denied.isEmpty()) {
                listener.onPermissionGranted(report.granted.get(0));
            } else {
                listener.onPermissionDenied(report.denied.get(0));
            }
        }
        if (multiListener != null) {
            multiListener.onPermissionsChecked(report);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
