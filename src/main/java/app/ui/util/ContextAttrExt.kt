package app.ui.util

import android.content.Context
import androidx.annotation.AttrRes

/** Receiver form of [resolveAttrData], as the screens call it on a Context. */
fun Context.resolveAttrData(@AttrRes attr: Int): Int = resolveAttrData(this, attr)
