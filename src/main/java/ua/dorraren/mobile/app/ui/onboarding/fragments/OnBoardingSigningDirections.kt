/*
 * Each class wraps one navigation action id in an ActionOnlyNavDirections, which carries no
 * arguments. The private constructors leave the companion functions as the only entry points.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.dorraren.mobile.app.pbu.R

/*
 * The navigation directions of the signing screens (the classes Safe Args generates from the
 * actions of nav_graph_onboarding).
 */

class OnBoardingSigningCustEMailFragmentDirections private constructor() {
    companion object {
        /**
         * Two classes share the id actionNext, so where it leads is decided by the destination the
         * navigation starts from.
         */
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.actionNext)
    }
}

class OnBoardingSigningCustSecretWordFragmentDirections private constructor() {
    companion object {
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.actionNext)
    }
}

class OnBoardingSigningAppCustSignFragmentDirections private constructor() {
    companion object {
        fun actionGoToPrepareForCameraFaceLiveness(): NavDirections =
            ActionOnlyNavDirections(R.id.actionGoToPrepareForCameraFaceLiveness)
    }
}

class OnBoardingSigningAppSuccessPrepareContractFragmentDirections private constructor() {
    companion object {
        fun onboardingSigningAppSuccessPrepareContractToOnboardingSigningAppSuccessContract(): NavDirections =
            ActionOnlyNavDirections(R.id.onboardingSigningAppSuccessPrepareContractToOnboardingSigningAppSuccessContract)
    }
}
