package app.productdetails

import app.list.items.ListItem
import ua.dorraren.mobile.app.ui.model.OptionItem

// The row builders ProductDetailsOptionBuilder calls on its item list.

/** A label/value row: [title] is the row's label, [subtitle] its value, [verticalSubtitleGravity] the text style. */
fun MutableList<Any?>.addItem(id: String, title: String, subtitle: CharSequence?, verticalSubtitleGravity: Int?) =
    add(ListItem(id, 0, title, 0, subtitle, verticalSubtitleGravity))

/** An option row for [id]: the icon with its tint, the title and an optional subtitle. */
fun MutableList<Any?>.addOptionItem(
    id: SecureCardAction,
    iconResId: Int,
    iconTintColor: Int?,
    title: CharSequence,
    subtitle: CharSequence?
) = add(OptionItem(id, iconResId, iconTintColor, title, null, subtitle))
