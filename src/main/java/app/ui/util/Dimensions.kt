package app.ui.util

/** Pixels for [dp] density-independent pixels on this device (see [AndroidUtils.dpToPx]). */
fun dpToPx(dp: Int): Int = AndroidUtils.dpToPx(dp)
