package app.deposit.validation

import ua.dorraren.mobile.app.data.network.model.deposit.DepositTermUnit

/**
 * Term configuration for a deposit.
 *
 * @param number textual value of the term
 * @param unit unit of the term
 * @param length length of the term
 * @param isEditable whether the term can be edited
 */
data class DepositTerm(
    val number: String? = null,
    val unit: DepositTermUnit? = null,
    val length: Int? = null,
    val isEditable: Boolean
)
