/*
 * Renders an OnBoardingFormRules snapshot onto the bound second questionnaire fragment. Selector
 * labels come from looking up codes in the questionary from the navigation arguments. The renderer
 * also writes the firm and email texts, shows or hides the optional containers, sets the email
 * error and decides whether Next is enabled.
 */
package onboarding2

import app.address.OnBoardingFormRules
import app.onboarding3.setInputError
import app.logging.Logger2
import app.util.loadstate.LoadState
import app.pager.setVisibleOrGone
import app.pager.toNonNullString
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment

class Q2ViewStateRenderer(receiver: Any?):
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver,
    OnboardingNGQues2Fragment::class.java, strings.StringDecoder.decode(4741), strings.StringDecoder.decode(4742), 0), Function1<OnBoardingFormRules?, Any?> {

    override fun invoke(formState: OnBoardingFormRules?) {
        val fragment = boundReceiver as OnboardingNGQues2Fragment
        val binding = fragment.binding
        // With no binding, only a log line is written and nothing is rendered.
        if (binding == null) {
            Logger2.log("$fragment" + strings.StringDecoder.decode(4743))
        } else {
            if(formState == null) return
            val firmText = binding.editTextFirm
            val emailText = binding.editTextCustEmail

            // The watchers are detached while text is set in code, so these writes are not
            // reported back as user edits; they are attached again below.
            firmText.removeTextChangedListener(fragment.firmNameWatcher)
            emailText.removeTextChangedListener(fragment.emailWatcher)

            // With no questionary, or no option whose code matches the form value, the label is
            // null.
            val profession = fragment.args.questionary?.profession?.find{it.code == formState.profession?.value}?.name
            binding.optionWorkType.setMessage(profession)

            binding.containerWorkPlaceName.setVisibleOrGone(formState.firmName.isActive)
            firmText.setTextKeepState(formState.firmName.value.toNonNullString())
            binding.containerWorkPosition.setVisibleOrGone(formState.role.isActive)

            val workPosition = fragment.args.questionary?.role?.find{it.code == formState.role.value}?.name

            binding.optionWorkPosition.setMessage(workPosition)

            val monthlyIncomeVolume = fragment.args.questionary?.monthlyIncomeVolume?.find{it.code == formState.monthlyIncomeVolume?.value}?.name

            binding.optionIncome.setMessage(monthlyIncomeVolume)

            emailText.setTextKeepState(formState.custEmail.value.toNonNullString())
            val errorCodeCst = (formState.custEmail.state as? LoadState.Failed)?.code
            // A positive code from a Failed state is used as a string resource id. A code of 0 or
            // below, or any other state, yields null.
            val customError = if (errorCodeCst != null && errorCodeCst > 0) fragment.getString(errorCodeCst) else null
            binding.custEmailInputLayout.setInputError(customError)
            firmText.addTextChangedListener(fragment.firmNameWatcher)
            emailText.addTextChangedListener(fragment.emailWatcher)

            // Enabled only when at least one field exists and every field is Idle; for example,
            // two fields with one Failed leave the button disabled.
            binding.buttonNext.isEnabled = formState.fieldStates.isNotEmpty() && formState.fieldStates.all { it.value == LoadState.Idle }
        }
    }
}
