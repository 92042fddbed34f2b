/*
 * Appends a header row for a string resource, leaving StringResourceItem's other fields at their
 * defaults.
 */
package i8

import androidx.annotation.StringRes
import app.list.items.StringResourceItem

/** Adds a section header row showing [text]. */
fun MutableList<Any>.addHeader(@StringRes text: Int) {
    add(StringResourceItem(textRes = text))
}
