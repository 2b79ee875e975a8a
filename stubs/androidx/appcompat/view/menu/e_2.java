// Stand-in for AndroidX's menu type: the Menu of a popup (t0_2.a), backed by the framework's menu.
package androidx.appcompat.view.menu;

import android.view.Menu;

public interface e_2 extends Menu {
}
