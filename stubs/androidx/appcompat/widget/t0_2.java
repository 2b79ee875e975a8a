// Stand-in for AndroidX PopupMenu: the framework's PopupMenu; a = its menu, b.f() shows it, c hears the tapped item.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.e_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class t0_2 {
    public final e_2 a;
    public final b_2 b;
    public a_2 c;

    public interface a_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    public interface b_2 {
        void f();
    }

    public t0_2(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        a = (e_2) Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class<?>[] {e_2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(menu, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        popup.setOnMenuItemClickListener(item -> c != null && c.onMenuItemClick(item));
        b = popup::show;
    }
}
