/*
 * Declares the suspend Retrofit calls that read, update and delete a customer's card-account
 * products. Reads cover the product list, one product by productHashId, and the balance. Updates
 * send a ProductRequestHolder either for all products or for one instrument, and both return
 * ProductResponse.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ua.dorraren.mobile.app.data.network.model.product.ProductDetailsResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductsBalanceResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductsResponse

interface ProductApi : ApiService {
    
    @PUT("/external/bff/card-account/customer/products")
    suspend fun updateProducts(
        @Body request: ProductRequestHolder
    ): ProductResponse
    
    @PUT("/external/bff/card-account/customer/instrument/{instrumentHashId}")
    suspend fun updateInstrumentProduct(
        @Path("instrumentHashId") instrumentHashId: String,
        @Body request: ProductRequestHolder
    ): ProductResponse
    
    /**
     * It returns nothing, so success only means that no HttpException was thrown.
     */
    @DELETE("/external/bff/card-account/customer/products/{productHashId}")
    suspend fun deleteProduct(
        @Path("productHashId") productHashId: String
    )
    
    @GET("/external/bff/card-account/customer/products")
    suspend fun getProducts(): ProductsResponse
    
    /**
     * This shares its prefix with getProductsBalance: a productHashId of "balance" builds exactly
     * that call's URL.
     */
    @GET("/external/bff/card-account/customer/products/{productHashId}")
    suspend fun getProductDetails(
        @Path("productHashId") productHashId: String
    ): ProductDetailsResponse
    
    @GET("/external/bff/card-account/customer/products/balance")
    suspend fun getProductsBalance(): ProductsBalanceResponse
}
