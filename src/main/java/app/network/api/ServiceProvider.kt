package app.network.api

import adapter.DateItemAdapter
import adapters.ProductJsonAdapter
import app.auth.repository.AuthInterceptor
import app.auth.repository.TokenAuthenticator
import app.auth.repository.TokenRefresher
import app.logging.Logger2
import app.security.AuthValueHolder
import dates.DateItem
import dates.LocalDate
import retrofit2.Retrofit

class ServiceProvider(
    val environment: TokenRefresher,
    val sessionStore: AuthValueHolder,
) {
    fun <Api : ApiService> createApi(
        clazz: Class<Api>
    ): Api {
        // Every call builds a fresh interceptor, authenticator, converter and client; nothing is
        // shared between returned Apis.
        val interceptor = AuthInterceptor(sessionStore)
        val authenticator = TokenAuthenticator(environment)
        Logger2.log(strings.StringDecoder.decode(26045) + clazz)
        val customGson = com.google.gson.GsonBuilder()
            .apply {
                b(
                    DateItemAdapter(),
                    DateItem::class.java
                )
                // LocalDate values go through ProductJsonAdapter and DateItem through
                // DateItemAdapter; changing either pairing changes how those fields are converted.
                b(
                    ProductJsonAdapter(),
                    LocalDate::class.java
                )
            }
            .a()
        return Retrofit.Builder().apply {
            a()
            // HTTP client
            b = ApiFactory.createClient(interceptor, authenticator)
            // converter factories
            d.add(
                retrofit2.converter.gson.GsonConverterFactory(
                    customGson
                )
            )
        }.b().b(clazz)
    }
}
