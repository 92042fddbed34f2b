/*
 * A click listener that runs the success screen's fallback action through NavigationHelper, which
 * does nothing when it is null.
 */
package ua.dorraren.mobile.app.ui.success

import android.view.View

class SuccessSecondaryNavigationHandler(private val fragment: SuccessFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        NavigationHelper.navigate(
            fragment,
            fragment.args.fallbackAction
        )
    }

}
