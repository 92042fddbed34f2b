/*
 * Data for one cashback list item: the menu payload plus nullable amounts, progress, limit and
 * flags that CashBackViewHolder reads.
 */
package cashback

import more.handlers.MoreMenuItem
import ua.dorraren.mobile.app.data.network.model.CurrencyType

data class CashBackInfo(
    val payload: MoreMenuItem,
    val totalCashBack: Long?,
    val monthlyCashBack: Long?,
    val pendingCashBack: Long?,
    val maxReached: Boolean?,
    val currency: CurrencyType?,
    val progress: Int?,
    val maxCashBackLimit: Long?,
    val active: Boolean?,
)
