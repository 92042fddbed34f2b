/*
 * Refreshes the fragment's agree button whenever a bound checkbox changes state. Neither the type
 * value nor isChecked changes what happens.
 */
package app.onboarding.base

import android.widget.CompoundButton
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2

class ConditionAgreementCheckedListener(
    val fragment: OnBoardingConditionAgreementFragmentV2,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // All three branches make the same call, so any type value, including unknown ones,
        // behaves identically.
        when (type) {
            0 -> {
                fragment.updateAgreeButton()
            }
            1 -> {
                fragment.updateAgreeButton()
            }
            else -> {
                fragment.updateAgreeButton()
            }
        }
    }
}
