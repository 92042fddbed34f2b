/*
 * Tap handler for SocialAppPickerDialog: dismisses it, then passes the payload cast to Messenger2
 * to onSelected; another payload type throws.
 */
package app.ui.moresettings

import more.handlers.Messenger2
import ua.dorraren.mobile.app.ui.model.OptionItem

class SocialAppPickerHandler(private val pickerDialog: SocialAppPickerDialog) : Function1<OptionItem, Unit> {
    override fun invoke(optionItem: OptionItem): Unit {
        pickerDialog.dismiss()
        pickerDialog.onSelected(optionItem.payload as Messenger2)
    }
}
