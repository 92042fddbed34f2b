package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import arrayutil.h_2;

/**
 * Wraps support menu items and submenus, returning the same wrapper each time for the same
 * underlying object.
 */
public abstract class MenuWrapperFactory {
    public final Context context;
    public h_2<h1.b_2, MenuItem> menuItemCache;
    public h_2<h1.c_2, SubMenu> subMenuCache;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItem wrapper;
        if (menuItem instanceof h1.b_2) {
            h1.b_2 supportItem = (h1.b_2) menuItem;
            // Caches are created lazily, so a factory that never wraps an item allocates none.
            if (this.menuItemCache == null) {
                this.menuItemCache = new h_2<>();
            }
            h_2<h1.b_2, MenuItem> cache = this.menuItemCache;
            MenuItem cached = cache.getOrDefault(supportItem, null);
            // No wrapper yet: one is created and stored so later calls return this same instance.
            if (cached == null) {
                MenuItemWrapper itemWrapper = new MenuItemWrapper(this.context, supportItem);
                cache.put(supportItem, itemWrapper);
                wrapper = itemWrapper;
            } else {
                wrapper = cached;
            }
            return wrapper;
        }
        // Items that are not the support type are returned unchanged.
        return menuItem;
    }

    /**
     * Uses the same caching as wrapMenuItem, kept in a separate map for submenus.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        SubMenu wrapper;
        if (subMenu instanceof h1.c_2) {
            h1.c_2 supportSubMenu = (h1.c_2) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new h_2<>();
            }
            h_2<h1.c_2, SubMenu> cache = this.subMenuCache;
            SubMenu cached = cache.getOrDefault(supportSubMenu, null);
            if (cached == null) {
                wrapper = new SubMenuWrapper(this.context, supportSubMenu);
                cache.put(supportSubMenu, wrapper);
            } else {
                wrapper = cached;
            }
            return wrapper;
        }
        return subMenu;
    }
}
