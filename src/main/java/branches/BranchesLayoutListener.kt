/*
 * Sets up the fragment's bottom sheet once, after the view's next layout pass.
 */
package branches

import android.view.View
import ua.dorraren.mobile.app.ui.map.BranchesFragment
import ua.dorraren.mobile.app.ui.map.initBottomSheet

class BranchesLayoutListener(
    private val fragment: BranchesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself before initBottomSheet, so the setup runs on the first
        // layout change only.
        view.removeOnLayoutChangeListener(this)
        fragment.initBottomSheet()
    }

}
