package app.transactions

import org.threeten.bp.LocalDate
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse

/**
 * The defaults describe an idle, empty feed: no events, no date range, and isEmpty true.
 */
data class FeederUiState(
    @JvmField val events: List<TransactionsPageResponse.TransactionEvent>? = null,
    val fromDate: LocalDate? = null,
    val toDate: LocalDate? = null,
    @JvmField val isLoading: Boolean = false,
    val isEmpty: Boolean = true
) {
    /** The Java callers' form: [defaults] is the Kotlin default-argument mask, so isEmpty keeps its default. */
    constructor(
        events: List<TransactionsPageResponse.TransactionEvent>?,
        fromDate: LocalDate?,
        toDate: LocalDate?,
        isLoading: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(events, fromDate, toDate, isLoading)

    companion object {
        /** copy(events, isLoading) in the Java callers' form; [defaults] marks the other fields as kept. */
        @JvmStatic
        fun copy(
            state: FeederUiState,
            events: List<TransactionsPageResponse.TransactionEvent>?,
            isLoading: Boolean,
            @Suppress("UNUSED_PARAMETER") defaults: Int
        ) = state.copy(events = events, isLoading = isLoading)
    }
}
