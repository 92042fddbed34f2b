/*
 * Defines only the callback an amount field's watcher calls on each edit; the object holds no
 * state.
 */
package amountinput

/** What an amount field reports as its text changes. */
object AmountFieldWatcher {
    interface Listener {
        /**
         * [amount] is the entered number without group separators (empty for an empty field),
         * [prefix] the same number as the field shows it, [postfix] the text shown after it.
         */
        fun onAmountChanged(amount: String, prefix: String, postfix: String)
    }
}
