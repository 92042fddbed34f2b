package app.ui.util

import androidx.fragment.app.Fragment

/** Hides the soft keyboard of this screen's window (see [UiUtils.hideKeyboard]). */
fun Fragment.hideKeyboard() = UiUtils.hideKeyboard(this)
