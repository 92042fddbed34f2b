/*
 * Tap handler for PhoneContactPickerDialog: dismisses it, then passes the payload cast to String
 * to onSelected; a non-String payload throws.
 */
package app.ui.moresettings

import ua.dorraren.mobile.app.ui.model.OptionItem

class PhoneContactPickerHandler(private val pickerDialog: PhoneContactPickerDialog) : Function1<OptionItem, Unit> {
    override fun invoke(optionItem: OptionItem): Unit {
        pickerDialog.dismiss()
        pickerDialog.onSelected(optionItem.payload as String)
    }
}
