/*
 * Ties one self-employment checkbox to a SelfType on the fragment: index 0 maps to LAWYER, any
 * other index to OTHER. The guard and listener callbacks share this mapping, and only a checked
 * state writes a type, so unchecking never clears the selection.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType as SelfType
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox

// index 0 handles the lawyer checkbox, any other index the "other" checkbox.
class EmployeeTypeCheckListener(
		val fragment: OnBoardingEmployeeSelfTypesFragment,
		val index: Int) : SmoothCheckBox.CheckChangeGuard,
		SmoothCheckBox.CheckChangeListener {
	override fun onBeforeCheckedChanged(isChecked: Boolean) = when (index) {
		// False only when this box's type is already selected and isChecked is true; any other
		// combination returns true.
		0 -> fragment.selectedType != SelfType.LAWYER || !isChecked

		else -> fragment.selectedType != SelfType.OTHER || !isChecked
	}


	override fun onCheckedChanged(isChecked: Boolean) {
		when (index) {
			0 -> {
				if (isChecked) fragment.setSelectedType(SelfType.LAWYER)
			}

			else -> {
				if (isChecked) fragment.setSelectedType(SelfType.OTHER)
			}
		}
	}

}
