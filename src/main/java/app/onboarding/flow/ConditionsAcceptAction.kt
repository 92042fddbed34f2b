/*
 * Handles confirmation of the conditions screen's dialog. It dismisses the dialog and, if a phone
 * is known, turns loading on and launches a decline coroutine in the view model's scope. That
 * coroutine is handed an action for navigating to a branch. With a null phone, only the dismissal
 * happens.
 */
package app.onboarding.flow

import app.dialog.MessageDialog
import androidx.lifecycle.viewModelScope
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel
import kotlinx.coroutines.launch

class ConditionsAcceptAction(
    private val viewModel: OnboardingNGQues2ConditionsViewModel,
    private val fragment: OnboardingNGQues2ConditionsFragment,
    private val phone: String?
) : MessageDialog.ConfirmListener {
    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        val action = NavigateToBranchAction(viewModel, fragment)
        phone?.also { phone ->
            viewModel.setLoading(true)
            viewModel.viewModelScope.launch(block = DeclineCoroutine(viewModel, phone, action))
        }
    }
}
