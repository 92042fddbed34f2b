/*
 * Back-press handler for the new-password screen that passes the fragment and its args' navigation
 * action to NavigationHelper.
 */
package app.password.change

import androidx.activity.OnBackPressedCallback
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment
import ua.dorraren.mobile.app.ui.success.NavigationHelper

/**
 * Handles back navigation for the password change flow by navigating with the
 * navigation action held in the fragment's args.
 */
class PassNewBackHandler(
    private val fragment: MorePassChangePassNewFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(cb: OnBackPressedCallback) {
        // The action is read again on every back press, so it is whatever the screen args hold at
        // that moment.
        NavigationHelper.navigate(
            fragment,
            fragment.screenArgs.navigationAction
        )
    }
}
