/*
 * Builds authenticated Retrofit services. Each createApi call makes a new AuthInterceptor from
 * sessionStore, a TokenAuthenticator from environment, a Gson with date adapters, and a new OkHttp
 * client through ApiFactory.createClient. Nothing is cached, so repeated calls for one interface
 * give separate clients.
 */
package app.network.api

import adapter.DateItemAdapter
import adapters.ProductJsonAdapter
import app.auth.repository.AuthInterceptor
import app.auth.repository.TokenAuthenticator
import app.auth.repository.TokenRefresher
import app.di.BooleanConstants
import app.logging.Logger2
import app.security.AuthValueHolder
import org.threeten.bp.OffsetDateTime as DateItem
import org.threeten.bp.LocalDate
import retrofit2.Retrofit

class ServiceProvider(
    val environment: TokenRefresher,
    val sessionStore: AuthValueHolder,
) {
    fun <Api : ApiService> createApi(
        clazz: Class<Api>
    ): Api {
        val interceptor = AuthInterceptor(sessionStore)
        // OkHttp consults an Authenticator only after a 401 response, so TokenAuthenticator is not
        // involved in other requests.
        val authenticator = TokenAuthenticator(environment)
        Logger2.log(strings.StringDecoder.decode(26045) + clazz)
        // Registers adapters for OffsetDateTime, imported as DateItem, and for LocalDate; every
        // other type uses Gson's default reflection.
        val customGson = com.google.gson.GsonBuilder()
            .apply {
                registerTypeAdapter(
                    DateItem::class.java,
                    DateItemAdapter()
                )
                registerTypeAdapter(
                    LocalDate::class.java,
                    ProductJsonAdapter()
                )
            }
            .create()
        return Retrofit.Builder().apply {
            baseUrl(BooleanConstants.BASE_URL)
            // HTTP client
            client(ApiFactory.createClient(interceptor, authenticator))
            // converter factories
            addConverterFactory(
                retrofit2.converter.gson.GsonConverterFactory.create(
                    customGson
                )
            )
        }.build().create(clazz)
    }
}
