package app.transactions

import app.date.LocalDate
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse

/**
 * The defaults describe an idle, empty feed: no events, no date range, and isEmpty true.
 */
data class FeederUiState(
    val events: List<TransactionsPageResponse.TransactionEvent>? = null,
    val fromDate: LocalDate? = null,
    val toDate: LocalDate? = null,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = true
)
