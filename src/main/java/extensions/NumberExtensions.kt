package extensions

import app.pager.StyleableAttrs

/** A missing number counts as zero. */
fun Long?.orZero(): Long = this ?: 0L

/** Whether the value lies within [min]..[max] (both inclusive); a missing value is never in range, a missing bound leaves that side open. */
fun Long?.isInRange(min: Long?, max: Long?): Boolean = StyleableAttrs.isInRange(this, min, max)
