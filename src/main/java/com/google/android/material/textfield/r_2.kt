/*
 * Holds a nullable password field and a callback. q simply runs the callback given at
 * construction, every time it is called.
 */
package com.google.android.material.textfield

import android.widget.EditText

/**
 * Password-toggle end icon of a text field (material's password-toggle end-icon delegate, whose members are not
 * public): [f] is the password field, [q] refreshes the icon after the text was shown or hidden.
 */
class r_2(@JvmField val f: EditText?, private val refreshIconState: () -> Unit) {
    fun q() = refreshIconState()
}
