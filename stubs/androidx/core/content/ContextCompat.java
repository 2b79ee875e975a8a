// Stand-in for AndroidX's ContextCompat permission check: is a permission granted to this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
