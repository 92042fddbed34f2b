package app.navigation

import com.google.android.material.navigation.NavigationBarView

import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavDestination as NavigationDestination

import java.lang.ref.WeakReference

/**
 * Listens for [NavigationDestination] changes and selects the corresponding
 * navigation menu item.
 *
 * @param view The NavigationBar that should be kept in sync with changes to [navigator].
 * @param navigator The navigator whose changes should be mirrored by [view].
 */
class MenuSelectionListener(
    @JvmField val view: WeakReference<NavigationBarView>,
    @JvmField val navigator: NavigationController
) : NavigationController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavigationController,
        destination: NavigationDestination,
        arguments: android.os.Bundle?
    ) {
        // The bar is held weakly so this listener does not keep a destroyed view alive; a cleared
        // reference means the view is gone.
        val navigationBarView = view.get()
        if (navigationBarView == null) {
            // Remove itself when the view was garbage collected since
            // it's no longer needed
            navigator.removeOnDestinationChangedListener(this)
            return
        }
        val menu = navigationBarView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // The destination's parents are matched too, so a nested destination still checks the
            // item of its ancestor. Every matching item gets checked.
            if (MenuItemMatcher.hasItemWithId(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}
