/*
 * Appends an enabled string-resource header item to the end of a mutable list.
 */
package headers

import app.list.items.StringResourceItem

/** Adds a group header showing the string [textRes] to an option list. */
fun MutableList<Any>.addOptionHeader(textRes: Int) {
    add(StringResourceItem(textRes = textRes, enabled = true))
}
