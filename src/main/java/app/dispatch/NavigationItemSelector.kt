/*
 * Switches on kind for each selection; only kind 12 navigates, casting target to NavController
 * every time.
 */
package app.dispatch

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Item-selected listener of a bottom navigation bar; [kind] picks the behaviour. Kind 12 (the main
 * screen's tabs): the tab's destination is opened through [target], the screen's NavController.
 */
class NavigationItemSelector(
    private val target: Any,
    private val kind: Int,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (kind) {
        // The result tells the bar whether to show the item as selected: true when NavigationUI
        // navigated to the item's destination. Other kinds always give false, and a target that is
        // not a NavController under kind 12 throws ClassCastException.
        12 -> NavigationUI.onNavDestinationSelected(item, target as NavController)
        else -> false
    }
}
