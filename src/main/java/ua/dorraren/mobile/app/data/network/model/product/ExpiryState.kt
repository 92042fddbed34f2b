package ua.dorraren.mobile.app.data.network.model.product

import uc.b_2

/**
 * Each annotation string repeats its constant name.
 */
enum class ExpiryState {
    @b_2("GENERAL")
    GENERAL,
    @b_2("LAST_MONTH")
    LAST_MONTH,
    @b_2("EXPIRED")
    EXPIRED
}
