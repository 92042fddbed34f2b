package app.network.api

import annotations.a_2
import annotations.b_2
import annotations.f_2
import annotations.p_2
import annotations.s_2
import ua.dorraren.mobile.app.data.network.model.product.ProductDetailsResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductsBalanceResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductsResponse

interface ProductApi : ApiService {
    
    /**
     * Same path as getProducts; the annotation alone separates update from read.
     */
    @p_2("/external/bff/card-account/customer/products")
    suspend fun updateProducts(
        @a_2 request: ProductRequestHolder
    ): ProductResponse
    
    /**
     * Takes the same ProductRequestHolder and returns the same ProductResponse as updateProducts,
     * but targets one instrument.
     */
    @p_2("/external/bff/card-account/customer/instrument/{instrumentHashId}")
    suspend fun updateInstrumentProduct(
        @s_2("instrumentHashId") instrumentHashId: String,
        @a_2 request: ProductRequestHolder
    ): ProductResponse
    
    /**
     * Same path as getProductDetails; declares no return value.
     */
    @b_2("/external/bff/card-account/customer/products/{productHashId}")
    suspend fun deleteProduct(
        @s_2("productHashId") productHashId: String
    )
    
    @f_2("/external/bff/card-account/customer/products")
    suspend fun getProducts(): ProductsResponse
    
    @f_2("/external/bff/card-account/customer/products/{productHashId}")
    suspend fun getProductDetails(
        @s_2("productHashId") productHashId: String
    ): ProductDetailsResponse
    
    @f_2("/external/bff/card-account/customer/products/balance")
    suspend fun getProductsBalance(): ProductsBalanceResponse
}
