/*
 * Click handler that clears the fragment's loading flag and navigates to the branch screen through
 * the nav controller found from the fragment's root view.
 */
package app.ui.onboarding

import android.view.View
import app.logging.Logger2
import androidx.navigation.Navigation as FlowNavigator
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGConnectToBranchFragment

internal class BranchNavigationAction(
    private val fragment: OnboardingNGConnectToBranchFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.setLoading(false)
        val fragView = fragment.view
        // The view is null before the fragment creates it or after it destroys it; then navigation
        // is skipped and only a debug line is logged.
        val controller = if (fragView == null) {
            Logger2.debug(strings.StringDecoder.decode(17126) + fragment)
            null
        } else {
            FlowNavigator.findNavController(fragView)
        }
        controller?.navigate(
            R.id.action_onboardingNGConnectToBranchFragment_to_BranchFragment,
            null, null, null
        )
    }
}
