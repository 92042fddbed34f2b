/*
 * A shared stateless predicate picks out ExcludedCharsFilter instances in a field's filter list.
 * sanitize drops every ISO control character one at a time, so a, tab, b, newline becomes ab.
 */
package app.input

import android.text.InputFilter

/** Matches the excluded-characters filters a field already holds, so a fresh one replaces them. */
class RemovableFilterPredicate : (InputFilter) -> Boolean {
    override fun invoke(filter: InputFilter): Boolean = filter is ExcludedCharsFilter

    companion object {
        @JvmField
        val INSTANCE = RemovableFilterPredicate()
    }
}

/** The text without control characters (line breaks, tabs, ...); null gives empty text. */
fun CharSequence?.sanitize(): CharSequence = this?.filterNot { Character.isISOControl(it) } ?: ""
