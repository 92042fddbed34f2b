/*
 * Calls the fragment's updateAgreeButton on every check change. The type branch and the new
 * checked state do not alter the outcome.
 */
package app.onboarding.base

import android.widget.CompoundButton
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2

class ConditionAgreementToggleListener(
    val fragment: OnBoardingConditionAgreementFragmentV2,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                fragment.updateAgreeButton()
            }
            else -> {
                fragment.updateAgreeButton()
            }
        }
    }
}
