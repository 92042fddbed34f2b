/*
 * Builds Retrofit services and the OkHttp clients behind them. createService uses a client with no
 * interceptor or authenticator and a plain Gson converter, while ServiceProvider calls
 * createClient with both set. Every call builds a new client and Retrofit instance; nothing is
 * cached.
 */
package app.network.api

import app.di.BooleanConstants
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object ApiFactory {

    fun <T : BaseApi> createService(
        clazz: Class<T>
    ): T {
        // Passing null for both skips the addInterceptor and authenticator steps, so these
        // services send requests without the auth interceptor or authenticator.
        val client = createClient(null, null)
        return Retrofit.Builder().apply {
            baseUrl(BooleanConstants.BASE_URL)
            // HTTP client
            client(client)
            // converter factories
            addConverterFactory(
                retrofit2.converter.gson.GsonConverterFactory.create(
                    com.google.gson.Gson()
                )
            )
        }.build().create(clazz)
    }

    fun createClient(
        interceptor: Interceptor?,
        authenticator: Authenticator?
    ) = OkHttpClient.Builder().apply {
        // timeouts
        readTimeout(60, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)

        // interceptors
        interceptor?.also {
            addInterceptor(it)
        }
        authenticator?.also {
            authenticator(it)
        }

        // This is added after the caller's interceptor, so at Level BODY it logs headers and
        // bodies as that interceptor left them.
        if (BooleanConstants.ENABLE_LOGGING) {
            addInterceptor(okhttp3.logging.HttpLoggingInterceptor().apply {
                level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            })
        }
    }.build()
}
