package app.onboarding.base

import android.view.View
import app.ui.binding2.EmployeeSelfTypeBinding

/** Selects the employee option for type 0 and the self-employed option otherwise. */
class EmployeeTypeClickListener(
    val binding: EmployeeSelfTypeBinding,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 selects the employee option; every other value, including unexpected ones,
        // selects self-employed.
        when (type) {
            0 -> {
                binding.employeeOption.setChecked(true, true)
                return
            }
            else -> {
                binding.selfEmployedOption.setChecked(true, true)
                return
            }
        }
    }
}
