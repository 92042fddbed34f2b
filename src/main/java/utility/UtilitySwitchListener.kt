package utility

import android.widget.CompoundButton
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.biller_details.PaymentUtilityBillerDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.view.UtilitySubscribeItemSwitcher

/**
 * Reacts to a subscription switch being toggled on the biller details screen by adding an info
 * message dialog to that fragment.
 */
class UtilitySwitchListener(
    val fragment: PaymentUtilityBillerDetailsFragment,
    val switcher: UtilitySubscribeItemSwitcher
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The switch's new state is not changed here. It only feeds the dialog text.
        fragment.run {
            var switcher = switcher
            MessageDialog().apply {
                type = DialogType.INFO
                title = switcher.title.toString()
                // Joins the item id and the new state with a dash. For example, item 7 switched on
                // gives "7-true".
                description = "${switcher.itemID}-$isChecked"
                // The dialog is added to the fragment once its type, title and description are all
                // set.
                UiUtils.addFragment(fragment, this, null)
            }
        }
    }
}
