/*
 * Carries out a NavigationAction on a fragment's NavController. A Navigate action navigates to its
 * id with successResultArgs as the arguments, and a PopBackStack action pops back to its id.
 */
package ua.dorraren.mobile.app.ui.success

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object NavigationHelper {
    @JvmStatic
    fun navigate(fragment: Fragment, action: NavigationAction?) {
        // A null action does nothing, so callers can pass an optional action straight through.
        action ?: return
        val navController = fragment.findNavController()
        when (action) {
            is NavigationAction.Navigate -> {
                navController.navigate(action.getActionId(), action.successResultArgs, null, null)
            }

            is NavigationAction.PopBackStack -> {
                navController.popBackStack(action.getActionId(), action.inclusive)
            }
        }
    }
}
