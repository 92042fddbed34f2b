/*
 * Lets code that expects a framework SubMenu drive a support submenu. The base class handles the
 * menu-wide calls. The header and icon setters here forward to the same submenu and return this
 * wrapper, so chained calls stay on the framework type. getItem hands back a framework MenuItem.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Wraps a support submenu as a framework {@link SubMenu}, as appcompat's SubMenuWrapperICS does:
 * the menu calls go through {@link MenuWrapperICS}, the header and icon calls to the submenu.
 */
public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * Used only to build the MenuItemWrapperICS in getItem.
     */
    private final Context context;
    private final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.context = context;
        this.subMenu = subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        subMenu.setHeaderTitle(titleRes);
        // Returns this rather than the submenu's result, so the next chained call also goes
        // through the wrapper.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        MenuItem item = subMenu.getItem();
        // Each call builds a new wrapper, so two calls return different objects for the same item.
        // A null or framework item is returned unchanged.
        return item instanceof SupportMenuItem ? new MenuItemWrapperICS(context, (SupportMenuItem) item) : item;
    }
}
