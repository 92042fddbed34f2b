package app.onboarding.injection

import strings.StringDecoder
import app.ui.util.UiUtils
import auth.dialog.ExistingUserDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment

/**
 * Given a phone number, builds an existing-user dialog and shows it as a bottom sheet. Login leads
 * to the registry screen and confirm returns to the last onboarding step.
 */
class ShowDiiaDialogAction(val fragment: OnboardingNGWaitingDiiaFragment) : (String) -> Unit {

    override fun invoke(p1: String) {
        val dialog = ExistingUserDialog()
        // Both listeners are attached before the sheet is shown.
        dialog.run {
            phoneNumber = p1
            loginListener = RegistryNavigationListener(fragment)
            userConfirmListener = DiiaRetryListener(fragment)
        }
        // The child fragment manager ties the sheet's lifetime to this fragment.
        fragment.childFragmentManager.run {
            UiUtils.showBottomSheet(dialog, this, StringDecoder.decode(36224))
        }
    }
}
