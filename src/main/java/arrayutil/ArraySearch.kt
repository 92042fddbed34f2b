package arrayutil

val EMPTY_INTS = IntArray(0)
val EMPTY_LONGS = LongArray(0)

val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

// Returns the index of v among the first size elements, or the complement of its insertion point.
fun binarySearchInt(size: Int, v: Int, a: IntArray): Int {
    // The first size elements must be sorted ascending and size must not exceed a.size. A size of
    // 0 returns -1.
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {

        @Suppress("UnnecessaryVariable")
        val i = (lo + hi).ushr(1)

        val p = a[i]

        if (p < v) {
            lo = i + 1
        } else if (p > v) {
            hi = i - 1
        } else {
            return i
        }
    }

    // Always negative: -(lo + 1). For example, lo = 2 returns -3. With duplicates, any matching
    // index may be returned.
    return lo.inv()
}

// Returns the index of v among the first size elements, or the complement of its insertion point.
fun binarySearchLong(a: LongArray, size: Int, v: Long): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {

        @Suppress("UnnecessaryVariable")
        val i = (lo + hi).ushr(1)

        val p = a[i]

        if (p < v) {
            lo = i + 1
        } else if (p > v) {
            hi = i - 1
        } else {
            return i
        }
    }

    return lo.inv()
}

fun holderOf(item: Item): ItemHolder {
    return ItemHolder(item)
}
