package uiutil

/** Text helpers for the search boxes. */
object Texts {

    /** The characters of [text] as a String; null gives the empty string. */
    @JvmStatic
    fun asString(text: CharSequence?): String = text?.toString() ?: ""
}
