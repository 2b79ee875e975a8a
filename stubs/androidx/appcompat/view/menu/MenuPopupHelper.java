// Stand-in for AndroidX MenuPopupHelper: shows a popup's menu.
package androidx.appcompat.view.menu;

public interface MenuPopupHelper {
    void show();
}
