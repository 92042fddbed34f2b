package app.ui.util

import android.widget.EditText
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of this screen's window (see [UiUtils.hideKeyboard]). */
fun Fragment.hideKeyboard() = UiUtils.hideKeyboard(this)

/** Focuses this field and shows the soft keyboard (see [UiUtils.showKeyboard]). */
fun EditText.showKeyboard() = UiUtils.showKeyboard(this)
