/*
 * Declares the suspend Retrofit endpoints for payments. Checkout calls post a request body, while
 * init, verify and status calls address a payment by the paymentId in their path. The transfer,
 * customer and exchange init calls require the caller to pass an Api-version header; verifyPayment
 * supplies a default one, and initUtilityPayment sends none. Utility biller lookups, bill
 * contracts and exchange rates are served from the same interface.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.domain.order.OrderSide
import ua.dorraren.mobile.app.data.network.model.currrency_exchange.CurrencyExchangeRatesResponse
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutRequestBundle
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutResponseBundle
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle
import ua.dorraren.mobile.app.data.network.model.payment.ReplenishType
import ua.dorraren.mobile.app.data.network.model.payment.VerifyRequestBundle
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataRequest
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillResponse
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerUtilityResponse
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillersListUtilityResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentInitResponse

interface PaymentApi : ApiService {

    @POST("/external/bff/payment-handler/transfer/checkout")
    suspend fun checkoutTransfer(@Body request: CheckoutRequestBundle): CheckoutResponseBundle

    /**
     * The Api-version header is a required argument here and in the exchange and transfer init
     * calls, so the caller chooses the version on each request.
     */
    @POST("/external/bff/payment-handler/customer/{paymentId}/init")
    suspend fun initCustomerPayment(
        @Path("paymentId") paymentId: String,
        @Header("Api-version") apiVersion: String
    ): PaymentInitResponseBundle

    /**
     * Retrofit turns the OrderSide value into the path segment through its string conversion. That
     * is toString() unless a registered converter factory supplies another, and the same holds for
     * ReplenishType in checkoutReplenish.
     */
    @POST("/external/bff/payment-handler/exchange/checkout/{type}")
    suspend fun checkoutByType(
        @Path("type") type: OrderSide,
        @Body request: CheckoutRequestBundle
    ): CheckoutResponseBundle

    @POST("/external/bff/payment-handler/exchange/{paymentId}/init")
    suspend fun initExchangePayment(
        @Path("paymentId") paymentId: String,
        @Header("Api-version") apiVersion: String
    ): PaymentInitResponseBundle

    @POST("/external/bff/payment-handler/customer/replenish/checkout/{type}")
    suspend fun checkoutReplenish(
        @Path("type") type: ReplenishType,
        @Body request: CheckoutRequestBundle
    ): CheckoutResponseBundle

    @POST("/external/bff/payment-handler/transfer/{paymentId}/init")
    suspend fun initTransferPayment(
        @Path("paymentId") paymentId: String,
        @Header("Api-version") apiVersion: String
    ): PaymentInitResponseBundle

    @POST("/external/bff/payment-handler/utility/checkout")
    suspend fun checkoutUtilityPayment(
        @Body request: UtilityPaymentCheckoutRequest
    ): UtilityPaymentCheckoutResponse

    /**
     * Each null argument is left off the query string. Calling with all three null therefore
     * requests the billers list with no query parameters at all.
     */
    @GET("/external/bff/utility-payment/billers")
    suspend fun getUtilityBillers(
        @Query("categories") categories: String?,
        @Query("billerParam") billerParam: String?,
        @Query("limit") limit: Int?
    ): PaymentBillersListUtilityResponse

    @GET("/external/bff/utility-payment/billers/{billerId}")
    suspend fun getUtilityBiller(@Path("billerId") billerId: String): PaymentBillerUtilityResponse

    @PUT("/external/bff/utility-payment/customer/contract")
    suspend fun putBillContract(@Body request: CreateBillDataRequest): CreateBillResponse

    @POST("/external/bff/payment-handler/utility/{paymentId}/init")
    suspend fun initUtilityPayment(
        @Path("paymentId") paymentId: String
    ): UtilityPaymentInitResponse

    /**
     * paymentType and challengeType are free strings placed in the path, so one method serves
     * every payment kind and challenge kind. When a call omits apiVersion, the header default is
     * evaluated on that call and takes whatever StringDecoder.decode returns for its key.
     */
    @POST("/external/bff/payment-handler/{paymentType}/{paymentId}/verify/{challengeType}")
    suspend fun verifyPayment(
        @Path("paymentType") paymentType: String,
        @Path("paymentId") paymentId: String,
        @Path("challengeType") challengeType: String,
        @Body request: VerifyRequestBundle,
        @Header("Api-version") apiVersion: String = strings.StringDecoder.decode(19233)
    ): PaymentInitResponseBundle

    @GET("/external/bff/payment-handler/customer/exchange/rates")
    suspend fun getExchangeRates(): CurrencyExchangeRatesResponse

    /**
     * Returns the same PaymentInitResponseBundle as the init and verify calls, so a status poll
     * can be handled the same way as those calls.
     */
    @GET("/external/bff/payment-handler/payment/{paymentId}/status")
    suspend fun getPaymentStatus(
        @Path("paymentId") paymentId: String
    ): PaymentInitResponseBundle
}
