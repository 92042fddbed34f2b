/*
 * Exposes the layout whose error a click clears.
 */
package app.ui.actions

import com.google.android.material.textfield.TextInputLayout

/** A click target of SwitchClickListener kind 0: the input layout whose error that click clears. */
interface InputErrorHolder {
    val inputLayout: TextInputLayout
}
