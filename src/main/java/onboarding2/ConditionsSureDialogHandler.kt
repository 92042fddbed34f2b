/*
 * Click handler that asks the user to confirm the conditions in an OK/Cancel notify dialog added
 * to the fragment's child fragment manager. Confirming hands over to ConditionsAcceptAction with
 * the conditions view model, the fragment and the activity's conditions parameter.
 */
package onboarding2

import android.view.View
import androidx.fragment.app.commit
import app.onboarding.flow.ConditionsAcceptAction
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment

class ConditionsSureDialogHandler(val fragment: OnboardingNGQues2ConditionsFragment):
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        // Both values are read at click time, so the accept action gets the state that was current
        // when the dialog opened.
        val conditionsModel = fragment.conditionsViewModel
        val conditionsParam = fragment.activityViewModel.conditionsParam

        // With no attached context nothing is shown, because the dialog texts need string
        // resources.
        fragment.context?.run ply@{
            fragment.childFragmentManager.commit {
                add(MessageDialog().apply {
                    setType(DialogType.NOTIFY)
                    setButtons(DialogButtons.OK_CANCEL)
                    title = this@ply.getString(R.string.text_onbrd_q2_conditions_sure_dialog_title)
                    okText = this@ply.getString(R.string.conditions_sure_dialog_button_sure)
                    cancelText = this@ply.getString(R.string.conditions_sure_dialog_button_not_sure)
                    confirmListener = ConditionsAcceptAction(conditionsModel, fragment, conditionsParam)
                }, strings.StringDecoder.decode(4582))
            }
        }
    }
}
