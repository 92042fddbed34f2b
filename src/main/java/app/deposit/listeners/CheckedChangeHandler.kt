/*
 * Routes a check change from a compound button to one of three fragments. For id 1, when the
 * presenter is not enabled, it shows a confirmation dialog that cannot be cancelled. The dialog's
 * OK button runs DepositContractLoader and its dismiss runs DismissAndToggleLambda, and both carry
 * the new checked state. For id 2 the state goes into the checkout view model, and any other id
 * updates the details view model.
 */
package app.deposit.listeners

import android.widget.CompoundButton

import com.google.android.material.chip.Chip

import strings.StringDecoder

import app.deposit.validation.DepositOfferForm
import app.deposit.validation.FormValidation

import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog

import app.logging.Logger

import app.ui.util.DialogActionListener
import app.ui.util.DialogCancelListener

import deposit.details.actions.DismissAndToggleLambda

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_details.DepositContractLoader
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment

/**
 * One listener serves three targets. The id decides how target is cast and what the change does, so
 * an id that does not match its target fails the cast.
 */
class CheckedChangeHandler(@JvmField val target: Any, @JvmField val id: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            1 -> {
                val fragment = target as DepositDetailsFragment

                // The dialog path runs only while presenter.enabled is false; when it is true, a
                // change under id 1 does nothing here.
                if(!fragment.presenter.enabled) {
                    // With no view binding the change is logged and dropped, so no dialog appears
                    // and no listener runs.
                    if (fragment.viewBinding == null) {
                        Logger.warning(fragment.toString() + StringDecoder.decode(27632))
                        return
                    }

                    Logger.info(StringDecoder.decode(27633) + isChecked)
                    // When the fragment has no activity, the let block is skipped and the change
                    // is neither confirmed nor handled.
                    fragment.activity?.let { activity ->
                        val dialog = MessageDialog()
                        dialog.title = activity.getString(R.string.text_deposit_details_set_prolongation_dialog_title)
                        dialog.description = activity.getString(
                            if (isChecked) {
                                R.string.text_deposit_details_set_prolongation_dialog_message_on
                            } else {
                                R.string.text_deposit_details_set_prolongation_dialog_message_off
                            }
                        )
                        dialog.type = DialogType.EXCLAMATION
                        dialog.buttons = DialogButtons.OK_CANCEL
                        // Back press and outside touch do not close the dialog, so the user has to
                        // choose one of the two buttons.
                        dialog.isCancelable = false
                        dialog.okText = activity.getString(R.string.text_deposit_details_set_prolongation_dialog_button_ok)
                        dialog.cancelText = activity.getString(R.string.text_deposit_details_set_prolongation_dialog_button_cancel)
                        // Both listeners get isChecked, so the loader and the dismiss action act
                        // on the state the user just chose.
                        dialog.confirmListener = DialogActionListener(DepositContractLoader(fragment, isChecked))
                        dialog.dismissListener = DialogCancelListener(DismissAndToggleLambda(fragment, isChecked))

                        // The dialog is added under a tag through a transaction, and commit
                        // schedules it rather than showing it at once.
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(dialog, StringDecoder.decode(27640))
                        transaction.commit()
                    }
                }
            }
            2 -> {
                (target as MiviRixCheckoutEmailFragment).run {
                    // Id 2 writes the checked state straight into the AGREE form field, with no
                    // confirmation step.
                    checkoutViewModel.updateField(FormValidation.FormField.AGREE, isChecked)
                }
            }
            else -> {
                // Every id other than 1 and 2 lands here, so an unexpected id is cast to
                // MiviRixDetailsFragment.
                val fragment = (target as MiviRixDetailsFragment)

                // The details form takes the checked state as its AUTOPROLONG field, with no
                // dialog.
                fragment.viewModel.onFieldChanged(DepositOfferForm.DepositField.AUTOPROLONG, isChecked)
            }
        }
    }
}
