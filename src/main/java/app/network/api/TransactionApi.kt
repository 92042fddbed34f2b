/*
 * Declares the suspend Retrofit reads of the customer's event feed: a page of transactions, one
 * transaction's details, its receipt URL, and a product's requisites. Each is keyed by identifiers
 * passed as path or query values.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import org.threeten.bp.LocalDate
import ua.dorraren.mobile.app.data.network.model.ReceiptUrlResponse
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductRequisites

interface TransactionApi : ApiService {

    /**
     * Null arguments are left off the query. A LocalDate value goes out as its ISO-8601 text
     * through toString() unless a converter overrides it.
     */
    @GET("/external/bff/customer/events/page")
    suspend fun getTransactionsPage(
        @Query("productHashId") productHashId: String?,
        @Query("nextPageBeforeDate") nextPageBeforeDate: LocalDate?,
        @Query("changedLastMinutes") changedLastMinutes: Int?
    ): TransactionsPageResponse

    @GET("/external/bff/customer/events/{eventId}/{eventSource}")
    suspend fun getTransactionDetails(
        @Path("eventId") eventId: String,
        @Path("eventSource") eventSource: String
    ): TransactionDetailsResponse

    @GET("/external/bff/customer/events/{eventId}/receipt/{operationType}")
    suspend fun getReceipt(
        @Path("eventId") eventId: String,
        @Path("operationType") operationType: String
    ): ReceiptUrlResponse

    @GET("/external/bff/card-account/customer/products/{productHashId}/requisites")
    suspend fun getProductRequisites(@Path("productHashId") productHashId: String): ProductRequisites
}
