package app.productdetails

import app.list.items.IntValue
import app.list.items.ListItem
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.view.AccessoryType
import java.io.Serializable

fun addItem(list: ArrayList<Any>, label: String, text: String?, tag: CharSequence?, drawableRes: Int?) {
    // Both numeric slots are always 0. The list holds Any, so rows and IntValue spacers share it.
    list.add(ListItem(label, 0, text, 0, tag, drawableRes))
}

fun ArrayList<Any>.addOptionItem(
    id: Serializable,
    nameRes: Int = 0,
    descriptionRes: Int? = null,
    nameTag: CharSequence,
    iconTag: String? = null,
    extra: CharSequence? = null,
    detailsIcon: AccessoryType = AccessoryType.SIMPLE,
    showSwitchBreak: Boolean = false
): Boolean {
    // The two nulls fill OptionItem slots this helper does not expose. The result is
    // ArrayList.add, always true.
    return add(OptionItem(id, nameRes, descriptionRes, nameTag, iconTag, extra, null, null, detailsIcon, showSwitchBreak))
}

fun Int.addSpace(list: ArrayList<Any>) {
    list.add(IntValue(this))
}
