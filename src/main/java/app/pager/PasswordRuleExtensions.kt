/*
 * Top-level password rule checks and view shortcuts. Each forwards to StringUtils or
 * ViewExtensions, so changing those helpers changes the rules this screen enforces.
 */
package app.pager

import android.text.Editable
import android.view.View

/** The password rule checks and small view helpers the new-password screen calls, each going to the tree's own helper. */
fun hasUpperLetter(text: String): Boolean = StringUtils.containsUppercase(text)

fun hasDigit(text: String): Boolean = StringUtils.containsDigit(text)

fun hasSpecChar(text: String): Boolean = StringUtils.containsSpecialChar(text)

/**
 * Goes to matchesSecondaryPattern, so the text passes exactly when that pattern accepts it.
 */
fun isLatinOnly(text: String): Boolean = StringUtils.matchesSecondaryPattern(text)

/** The field's text, or "" when it has none. */
fun textString(editable: Editable?): String = editable?.toString().orEmpty()

fun View.onClick(onClick: (View) -> Unit) = ViewExtensions.setDebouncedClickListener(this, onClick)

fun View.visibility(visible: Boolean) = ViewExtensions.setVisibleOrGone(this, visible)
