/*
 * Only declares the Entry type; no table data is held here.
 */
package chars

/**
 * A table of characters, keyed by the character; each Entry holds the character's text and its two
 * flags.
 */
object CharTable {
    class Entry(val text: String, val first: Boolean, val second: Boolean)
}
