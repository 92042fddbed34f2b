/*
 * On click, shows a notify-type bottom sheet dialog with OK and Cancel buttons about switching
 * limits off. Confirming runs MireLixEnableAction with the fragment's view model and the fragment
 * itself, and dismissing runs MireLixDismissAction.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import android.view.View
import app.mirelix.MireLixDismissAction
import app.mirelix.MireLixEnableAction
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.pbu.R

internal class SwitchOffDialogHandler(val fragment: MireLixFragment) : (android.view.View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.let { viewModel ->
            MessageDialog().apply {
                setType(DialogType.NOTIFY)
                title = fragment.getString(R.string.card_limit_off_dialog_title)
                description = fragment.getString(R.string.card_limit_set_standart_dialog_description)
                setButtons(DialogButtons.OK_CANCEL)
                cancelText = fragment.getString(R.string.card_limit_set_standart_dialog_button_text_cancel)
                okText = fragment.getString(R.string.card_limit_off_dialog_button_text_ok)
                confirmListener = MireLixEnableAction(
                    viewModel = viewModel,
                    productId = fragment.state.title,
                    fragment = fragment
                )
                dismissListener = MireLixDismissAction()
            }.also {
                // The dialog is shown through the parent fragment manager under a tag from
                // StringDecoder.
                UiUtils.showBottomSheet(it, fragment.parentFragmentManager, strings.StringDecoder.decode(224))
            }
        }
    }
}
