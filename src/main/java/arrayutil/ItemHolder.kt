package arrayutil

/**
 * An element that an ItemHolder wraps.
 */
interface Item

/**
 * Holds one Item, as holderOf makes it.
 */
class ItemHolder(val item: Item)
