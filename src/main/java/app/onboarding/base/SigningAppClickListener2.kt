/*
 * Handles two clicks on the signing-application data screen. Index 0 navigates to the decline
 * screen, and any other index opens the ANKETA_EXAMPLE_PDF document through the view model.
 */
package app.onboarding.base

import android.view.View
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment

class SigningAppClickListener2(
		val fragment: OnBoardingSigningAppCustDataFragment,
		val index: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (index) {

			0 -> {
					// A null navController makes this click do nothing.
					fragment.viewModel.navController?.navigate(
							R.id.action_onBoardingSigningAppCustDataFragment_to_onBoardingSigningAppCustDataDeclineFragment,
							null,
							null,
							null)
			}

			else -> {
				fragment.viewModel.openDocument(ResourceUrlType.ANKETA_EXAMPLE_PDF)
			}
		}
	}

}
