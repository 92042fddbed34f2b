/*
 * Turns card form text into a LoadState per field: Loading while the input is too short, Failed
 * with a message for that field, and Idle when it is valid. Each validator first drops the
 * characters a formatting watcher may add. It then checks the length before the content, so a
 * short input is never reported as failed.
 */
package inputvalidation

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R

/** One card form field's rule: its text gives the field's [LoadState] (Loading while incomplete). */
interface InputValidator<in T> {
    fun validate(value: T?): LoadState
}

/** CVV: three digits. */
class CvvInputValidator : InputValidator<CharSequence> {
    override fun validate(value: CharSequence?): LoadState {
        // Non-digits are dropped for counting, and comparing with the raw length then catches
        // them: 12a stays Loading, while 123a fails.
        val digits = value?.filter { it.isDigit() } ?: ""
        return when {
            digits.length < 3 -> LoadState.Loading
            digits.length != value?.length -> LoadState.Failed(R.string.payment_enter_other_card_cvv_error)
            else -> LoadState.Idle
        }
    }
}

/** Card number: 16 to 19 digits (spaces the watcher inserts are skipped) that pass the Luhn check. */
class CardNumberValidator : InputValidator<CharSequence> {
    override fun validate(value: CharSequence?): LoadState {
        val digits = value?.filter { it != ' ' }?.toString() ?: ""
        return when {
            digits.length < 16 -> LoadState.Loading
            // The || chain stops at the first true, so luhn only sees all-digit strings and c -
            // '0' stays within 0..9.
            digits.length > 19 || !digits.all { it.isDigit() } || !luhn(digits) ->
                LoadState.Failed(R.string.payment_enter_other_card_number_error)
            else -> LoadState.Idle
        }
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        // Walks from the last digit and doubles every second digit, subtracting 9 from results
        // above 9. For 4111111111111111, eight undoubled 1s give 8, seven doubled 1s give 14 and
        // the doubled leading 4 gives 8, so the sum is 30 and the number passes.
        digits.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}

/** Expiry date: MMYY (a separator the watcher inserts is skipped), month 01-12, not before the current month. */
class ExpiryDateValidator : InputValidator<CharSequence> {
    override fun validate(value: CharSequence?): LoadState {
        val digits = value?.filter { it.isDigit() }?.toString() ?: ""
        if (digits.length < 4) return LoadState.Loading
        // Only the first four digits are read; 1399 gives month 13 and fails.
        val month = digits.substring(0, 2).toInt()
        val year = 2000 + digits.substring(2, 4).toInt()
        val now = java.util.Calendar.getInstance()
        val thisYear = now.get(java.util.Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the +1 to match months 1..12.
        val thisMonth = now.get(java.util.Calendar.MONTH) + 1
        // A card that expires in the current month still passes; only earlier months or years
        // fail.
        return if (month !in 1..12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            LoadState.Failed(R.string.payment_enter_other_card_expiry_error)
        } else {
            LoadState.Idle
        }
    }
}
