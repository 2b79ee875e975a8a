// Stand-in for AndroidX's ContextCompat permission check (obfuscated name): is a permission granted to this process.
package a0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
