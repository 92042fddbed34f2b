/*
 * Holds the callback that PhoneTextWatcher reports to and the digit filter it applies.
 */
package phoneformat

/**
 * What a [PhoneTextWatcher] reports after each edit of its phone field: the number as it is kept and checked (its
 * digits only), the text as typed, and the digits again as the raw phone number.
 */
object PhoneFormatter {

    interface Callback {
        /**
         * PhoneTextWatcher passes the same digits as formattedPhone and rawPhoneNumber. For "+38
         * (050) 123-45-67" both are "380501234567", while rawPhone keeps the typed text. Null text
         * gives empty strings.
         */
        fun onFormatted(formattedPhone: String, rawPhone: String, rawPhoneNumber: String)
    }

    /** The digits of a typed phone (spaces, brackets, dashes and the plus sign dropped). */
    fun digits(text: CharSequence?): String = text?.filter(Char::isDigit)?.toString().orEmpty()
}
