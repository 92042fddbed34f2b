/*
 * A click listener that ticks one of two smooth check boxes in the self-type binding, with the
 * type fixed at construction choosing the box.
 */
package app.onboarding.base

import android.view.View
import app.ui.binding2.EmployeeSelfTypeBinding

/** Checks the lawyer box for type 0 and the notary box otherwise. */
class EmployeeTypeClickListener(
    val binding: EmployeeSelfTypeBinding,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                binding.lawyerSmoothCheckBox.setChecked(true, true)
                return
            }
            else -> {
                // Any type other than 0, negatives included, lands here.
                binding.notarySmoothCheckBox.setChecked(true, true)
                return
            }
        }
    }
}
