/*
 * Routes a compound button's checked changes to one of two fragments, chosen by kind. Kind 0
 * stores the value as the biometric flag. Any other kind updates the non-resident trigger field,
 * unless that fragment is suppressing callbacks.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationReEnterPasswordFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment

class CheckedChangeListener(private val kind: Int, private val fragment: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The fragment's type must match the kind, or the cast throws.
        when (kind) {
            0 -> (fragment as UserCreationReEnterPasswordFragment).viewModel.biometricEnabled = isChecked
            else -> (fragment as SepRequisitesFragment).let { frag ->
                if (!frag.suppressCallbacks) frag.viewModel.updateField(RequisitesState.FieldLimit.NOT_RESIDENT_TRIGGER, isChecked)
            }
        }
    }
}
