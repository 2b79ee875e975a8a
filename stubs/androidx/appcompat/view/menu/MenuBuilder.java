// Stand-in for AndroidX MenuBuilder: the Menu of a PopupMenu, backed by the framework's menu.
package androidx.appcompat.view.menu;

import android.view.Menu;

public interface MenuBuilder extends Menu {
}
