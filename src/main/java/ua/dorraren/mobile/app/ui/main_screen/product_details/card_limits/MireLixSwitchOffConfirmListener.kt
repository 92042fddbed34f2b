/*
 * Handles a tap on the switch-off button. It builds an info dialog with OK and Cancel buttons and
 * shows it as a bottom sheet on the parent fragment manager. The disable work is handed to a
 * MireLixDisableAction, which holds the view model, the product id and the fragment; nothing is
 * disabled until the dialog is confirmed.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import app.mirelix.MireLixDisableAction
import android.view.View
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.showBottomSheet
import ua.dorraren.mobile.app.pbu.R

class MireLixSwitchOffConfirmListener(
    val fragment: MireLixSwitchOffFragment
) : Function1<View, Unit> {

    override fun invoke(view: View): Unit = with(fragment) {
        val model = viewModel
        // The product id passed to the disable action is read from the text of the fragment's
        // state.
        val productId = state.text
        MessageDialog().apply {
            setType(DialogType.INFO)
            title = fragment.getString(R.string.card_limit_off_dialog_title)
            description = fragment.getString(R.string.card_limit_off_dialog_description)
            setButtons(DialogButtons.OK_CANCEL)
            okText = fragment.getString(R.string.card_limit_off_dialog_button_text_ok)
            // Confirming the dialog runs this action, so the view model and id are captured at tap
            // time.
            confirmListener = MireLixDisableAction(model, productId, fragment)
        }.also { dialog ->
            dialog.showBottomSheet(fragmentManager = parentFragmentManager, tag = strings.StringDecoder.decode(75))
        }
    }
}
