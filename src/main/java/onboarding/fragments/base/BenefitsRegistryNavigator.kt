/*
 * On the dialog result, logs out through the fragment's router and starts RegistryActivity with a
 * cleared top. It then finishes the current activity.
 */
package onboarding.fragments.base

import app.dialog.MessageDialogFragment
import app.ui.util.startActivityClearTop
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

internal class BenefitsRegistryNavigator(private val fragment: OnboardingNGBenefitsFragment) : MessageDialogFragment.Callback {

    override fun onResult(dialog: MessageDialogFragment) {
        fragment.router
            .logout(fragment.requireActivity())
        fragment.requireActivity().startActivityClearTop(RegistryActivity::class.java, null)
        // Finishing here keeps the onboarding activity from staying behind RegistryActivity.
        fragment.requireActivity().finish()
    }

}
