/*
 * A list item with no state. Every EmptyItem equals every other, and all of them share the one
 * hash code of the class.
 */
package app.list.items

import strings.StringDecoder

class EmptyItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(20789)
    }
}
