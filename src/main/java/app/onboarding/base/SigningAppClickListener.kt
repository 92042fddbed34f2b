/*
 * A click listener shared by the signing-app customer data screen, where the type fixed at
 * construction chooses between moving to the next step and opening a reference resource.
 */
package app.onboarding.base

import android.view.View
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

/** Type 0 moves on to the next step; any other type opens the FGVFO reference PDF. */
class SigningAppClickListener(
    val fragment: OnBoardingSigningAppCustDataFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val model = fragment.viewModel
                val context = fragment.requireContext()
                // The screen's own layout id and a context go to navigateNext; requireContext
                // throws if the fragment is detached.
                OnBoardingActivityViewModel.navigateNext(model, R.layout.fragment_onbrd_signing_app_cust_data, context)
                return
            }
            else -> {
                // Any nonzero type, negatives included, asks the view model to open the
                // DOVIDKA_FGVFO_PDF resource.
                OnBoardingActivityViewModel.openResource(fragment.viewModel, ResourceUrlType.DOVIDKA_FGVFO_PDF)
                return
            }
        }
    }
}
