/*
 * Maps the reference in the received parameters onto the fragment's selected employee type and
 * then asks the fragment to redraw. The free-text field is filled only for a non-empty reference
 * that matches neither fixed value. As a one-argument function object it can be passed wherever an
 * (OnBrdParameters) -> Unit callback is expected.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import strings.StringDecoder
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.ui.onboarding.common.OnBrdParameters
import app.ui.binding2.EmployeeSelfTypeBinding

/** Applies the employee type from the received parameters to the fragment and its input field. */
class EmployeeTypeUpdater(
    private val fragment: OnBoardingEmployeeSelfTypesFragment,
    private val binding: EmployeeSelfTypeBinding
) : Lambda<Unit>(1), (OnBrdParameters) -> Unit {
    override fun invoke(params: OnBrdParameters) {
        when (params.reference) {
            // Matching is plain string equality against two fixed decoded values, tried in order
            // before the fallback branch.
            StringDecoder.decode(7582) -> fragment.selectedType = OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType.LAWYER
            StringDecoder.decode(7583) -> fragment.selectedType = OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType.NOTARY
            else -> {
                // A null or empty reference gives UNKNOWN and clears the field, so text left from
                // an earlier OTHER value is removed.
                if (params.reference?.isNotEmpty() == true) {
                    fragment.selectedType = OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType.OTHER
                    binding.otherEmployeeTypeEditText.setText(params.reference)
                } else {
                    fragment.selectedType = OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType.UNKNOWN
                    binding.otherEmployeeTypeEditText.setText(null)
                }
            }
        }
        fragment.updateViewState()
    }
}
