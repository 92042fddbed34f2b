package app.onboarding.injection

import app.ui.util.IntentUtils
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment

/**
 * Opens the package name it receives, passing a NavigateToDiiaAction bound to the same fragment as
 * the third argument.
 */
class CardInstructionAction(val fragment: OnboardingNGCardInstructionFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val fragment = fragment
        val viewModelFactory = fragment.parentRouter
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is shown.
        val requireActivity = fragment.requireActivity()
        val navigateToDiiaAction = NavigateToDiiaAction(fragment)
        IntentUtils.openPackage(
            requireActivity,
            p1,
            navigateToDiiaAction,
        )
    }
}
