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
 * One listener serves four targets. The id decides how target is cast and what the change does, so
 * an id that does not match its target fails the cast.
 */
class CheckedChangeHandler(@JvmField val target: Any, @JvmField val id: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            0 -> {
                val chip = target as Chip

                // let the chip's checkable group update its state first, then notify the chip's own listener
                val groupListener = chip.x

                if (groupListener != null) {
                    val group = (groupListener as com.google.android.material.internal.a_2).a

                    val changed = if (isChecked) {
                        group.a(chip)
                    } else {
                        group.e(chip, group.e)
                    }
                    if (changed) {
                        group.d()
                    }
                }

                // The chip's own listener is called even when no group listener is set.
                chip.w?.onCheckedChanged(buttonView, isChecked)
            }
            1 -> {
                val fragment = target as DepositDetailsFragment

                // Toggles made while the presenter is loading are ignored and no dialog is shown.
                if(!fragment.presenter.isLoading) {
                    // A null binding means the fragment has no view, so the change is logged and
                    // dropped.
                    if (fragment.binding == null) {
                        Logger.warning(fragment.toString() + StringDecoder.decode(27632))
                        return
                    }

                    Logger.info(StringDecoder.decode(27633) + isChecked)
                    // With no attached activity the change is dropped silently.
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
                        // The dialog cannot be dismissed by back or outside touch, so the user has
                        // to pick a button. Both handlers get the requested state.
                        dialog.isCancelable = false
                        dialog.okText = activity.getString(R.string.text_deposit_details_set_prolongation_dialog_button_ok)
                        dialog.cancelText = activity.getString(R.string.text_deposit_details_set_prolongation_dialog_button_cancel)
                        dialog.onConfirm = DialogActionListener(DepositContractLoader(fragment, isChecked))
                        dialog.onDismiss = DialogCancelListener(DismissAndToggleLambda(fragment, isChecked))

                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(dialog, StringDecoder.decode(27640))
                        transaction.e()
                    }
                }
            }
            2 -> {
                (target as MiviRixCheckoutEmailFragment).run {
                    checkoutViewModel.updateField(FormValidation.FormField.AGREE, isChecked)
                }
            }
            else -> {
                // Every id other than 0, 1 and 2 lands here, so an unexpected id is cast to
                // MiviRixDetailsFragment.
                val fragment = (target as MiviRixDetailsFragment)

                fragment.viewModel.onFieldChanged(DepositOfferForm.DepositField.AUTOPROLONG, isChecked)
            }
        }
    }
}
