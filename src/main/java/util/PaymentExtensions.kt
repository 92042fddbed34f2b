package util

import org.threeten.bp.OffsetDateTime

/** True when this value equals one of [values]. */
fun <T> T.isAny(vararg values: T): Boolean = this in values

/** A card's expiry date as the card shows it: two-digit month and year, MM/YY. */
fun OffsetDateTime.convertToCardExpirationProviderFormat(): String =
    String.format("%02d/%02d", monthValue, year % 100)
