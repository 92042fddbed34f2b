/*
 * Appends one OptionItem to a list of mixed rows.
 */
package options

import java.io.Serializable
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.view.AccessoryType

/**
 * Adds an option row to an option list: tapping it hands back [key]; [icon] is its icon, [label] the
 * caption over [title], [description] the text under it, and [toggleOn] the state of its switch.
 */
fun MutableList<Any>.addOptionItem(
    key: Serializable,
    icon: Int,
    label: CharSequence? = null,
    title: CharSequence,
    description: CharSequence? = null,
    accessoryType: AccessoryType = AccessoryType.SIMPLE,
    toggleOn: Boolean = false
) {
    // The names cross over: key becomes OptionItem's payload, icon its key, label its hint,
    // description its note and toggleOn its selected. A row's tap result is therefore read from
    // payload.
    add(
        OptionItem(
            payload = key, key = icon, title = title, hint = label, note = description,
            style = accessoryType, selected = toggleOn
        )
    )
}
