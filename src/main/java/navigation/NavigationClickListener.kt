/*
 * Handles a toolbar navigation click by popping the back stack of the nav host that target sits
 * in.
 */
package navigation

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment

/**
 * R8 lambda group: toolbar navigation clicks. kind picks the screen target is (6: the deposit
 * rename screen, which goes back to the deposit).
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind takes the else branch, so target must be a LanbeVoFragment whatever kind
        // holds, or the cast throws ClassCastException.
        when (kind) {
            else -> NavHostFragment.findNavController(target as LanbeVoFragment).popBackStack()
        }
    }
}
