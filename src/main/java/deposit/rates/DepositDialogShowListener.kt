/*
 * Gives a bottom sheet fragment's content holder a transparent ColorDrawable background when the
 * sheet's dialog is shown. The kind code picks the class that owner is cast to: 0
 * DepositDetailsInterestInfoBottomSheetDialog, 1 RatesTypeChoiceSheet, 2 SocialAppPickerDialog, 3
 * PhoneContactPickerDialog, 4 IdentifyUserTriesDialog, and any other value MessageDialog.
 */
package deposit.rates

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.dialog.MessageDialog
import app.ui.moresettings.PhoneContactPickerDialog
import app.ui.moresettings.SocialAppPickerDialog
import auth.dialog.IdentifyUserTriesDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import deposit.ratetypes.RatesTypeChoiceSheet
import ua.dorraren.mobile.app.ui.deposit_details.deposit_interest_info.DepositDetailsInterestInfoBottomSheetDialog

/**
 * Makes the container of a bottom sheet transparent once its dialog is shown.
 */
class DepositDialogShowListener(val owner: BottomSheetDialogFragment, val kind: Int) :
    DialogInterface.OnShowListener {

    /**
     * Every branch does the same assignment and differs only in its cast, so a kind that doesn't
     * match the owner's real class throws ClassCastException. The fragment's view must exist and
     * have a parent by the time onShow runs, because a null view or parent fails the cast to
     * ViewGroup.
     */
    override fun onShow(it: DialogInterface?) {
        when (kind) {
            0 -> {
                val fragment = owner as DepositDetailsInterestInfoBottomSheetDialog
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
            1 -> {
                val fragment = owner as RatesTypeChoiceSheet
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
            2 -> {
                val fragment = owner as SocialAppPickerDialog
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
            3 -> {
                val fragment = owner as PhoneContactPickerDialog
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
            4 -> {
                val fragment = owner as IdentifyUserTriesDialog
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
            else -> {
                val fragment = owner as MessageDialog
                (fragment.view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }

}
