// Stand-in for AndroidX PopupMenu: the framework's PopupMenu; mPopup shows it, mMenuItemClickListener hears the tapped item.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Offers only fields: mMenu proxies a framework popup's menu and mPopup shows it, unlike AndroidX
 * PopupMenu, which has getMenu, show and setOnMenuItemClickListener.
 */
public class PopupMenu {
    public final MenuBuilder mMenu;
    public final MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public PopupMenu(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        mMenu = (MenuBuilder) Proxy.newProxyInstance(MenuBuilder.class.getClassLoader(), new Class<?>[] {MenuBuilder.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(menu, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
        mPopup = popup::show;
    }
}
