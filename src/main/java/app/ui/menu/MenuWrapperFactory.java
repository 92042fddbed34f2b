/*
 * Turns menu items and submenus that implement the support interfaces into compat wrappers, and
 * returns any other objects unchanged. One wrapper is cached per source object, so repeated calls
 * give back the same wrapper instance.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

public abstract class MenuWrapperFactory {
    public final Context context;
    /**
     * Both caches stay null until the first wrap that needs them, which avoids allocating maps for
     * menus that never use them.
     */
    public SimpleArrayMap<androidx.core.internal.view.SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<androidx.core.internal.view.SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItem wrapper;
        // Plain framework items have no support interface to adapt, so they are returned as they
        // are.
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            SimpleArrayMap<androidx.core.internal.view.SupportMenuItem, MenuItem> cache = this.menuItemCache;
            // Lookup is keyed by the support item, so wrapping the same item twice returns the
            // first wrapper.
            MenuItem cached = cache.getOrDefault(supportItem, null);
            if (cached == null) {
                MenuItem itemWrapper = new androidx.appcompat.view.menu.MenuItemWrapperICS(this.context, supportItem);
                cache.put(supportItem, itemWrapper);
                wrapper = itemWrapper;
            } else {
                wrapper = cached;
            }
            return wrapper;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        SubMenu wrapper;
        if (subMenu instanceof androidx.core.internal.view.SupportSubMenu) {
            androidx.core.internal.view.SupportSubMenu supportSubMenu = (androidx.core.internal.view.SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            SimpleArrayMap<androidx.core.internal.view.SupportSubMenu, SubMenu> cache = this.subMenuCache;
            SubMenu cached = cache.getOrDefault(supportSubMenu, null);
            if (cached == null) {
                // The new SubMenuWrapper is stored before it is returned, so later calls for this
                // submenu reuse it.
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
