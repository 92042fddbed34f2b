/*
 * Serves as one click listener shared by several screens, where the integer action picks both the
 * behaviour and the fragment class the given fragment is cast to. An action that does not match
 * the fragment's real class throws ClassCastException on click, so each caller must pair the right
 * action with its fragment.
 */
package app.ui.handlers

import android.view.View
import androidx.fragment.app.Fragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment

internal class NavigationClickListener(private val action: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (action) {
            // Skips the Google Pay step the same way an empty instrument list does: drop the
            // step's parameter, then open the next step.
            0 -> {
                (fragment as StartupQuestionnarieStepGPayFragment).startupViewModel.removeParameter(R.id.startupQuestionnarieStepGPayFragment)
                fragment.startupViewModel.openNextStep()
            }
            // Actions 1, 3 and the default only forward to the activity's back dispatcher; if the
            // fragment has no activity the safe calls make the click do nothing.
            1 -> (fragment as PdfViewerCommonFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            // Passing false keeps registryPhoneNumberFragment itself on the back stack and removes
            // only the destinations above it.
            2 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment as RegistryIdentificationTypeFragment).popBackStack(R.id.registryPhoneNumberFragment, false)
            3 -> (fragment as RegistryOTPFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            else -> (fragment as RegistryPrevAppPassFragment).activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
