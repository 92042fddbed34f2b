package colors

import android.content.Context
import android.content.res.ColorStateList

/** The colour resource [colorRes] as a state list (a plain colour gives a one-state list). */
fun Context.colorStateList(colorRes: Int): ColorStateList = getColorStateList(colorRes)
