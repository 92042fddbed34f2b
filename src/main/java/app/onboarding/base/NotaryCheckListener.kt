/*
 * Sets the fragment's selected type to NOTARY when its checkbox becomes checked. Unchecking does
 * nothing, and unlike EmployeeTypeCheckListener it implements no CheckChangeGuard.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType as SelfType
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox

class NotaryCheckListener(
		val fragment: OnBoardingEmployeeSelfTypesFragment) : SmoothCheckBox.CheckChangeListener {

	override fun onCheckedChanged(isChecked: Boolean) {
		if (isChecked) fragment.setSelectedType(SelfType.NOTARY)
	}

}
