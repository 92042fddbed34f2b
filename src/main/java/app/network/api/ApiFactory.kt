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
        // Passes no interceptor or authenticator, so services built here send only what each call
        // supplies.
        val client = createClient(null, null)
        return Retrofit.Builder().apply {
            a()
            // HTTP client
            b = client
            // converter factories
            d.add(
                retrofit2.converter.gson.GsonConverterFactory(
                    com.google.gson.Gson()
                )
            )
        }.b().b(clazz)
    }

    fun createClient(
        interceptor: Interceptor?,
        authenticator: Authenticator?
    ) = OkHttpClient(OkHttpClient.Builder().apply {
        // timeouts
        s = okhttp3.internal.Util.b(TimeUnit.SECONDS)
        r = okhttp3.internal.Util.b(TimeUnit.SECONDS)

        // interceptors
        interceptor?.also {
            // Added before the logging interceptor, so it comes first in the list.
            c.add(it)
        }
        authenticator?.also {
            g_3 = it
        }

        if (BooleanConstants.ENABLE_LOGGING) {
            c.add(okhttp3.logging.HttpLoggingInterceptor(0).apply {
                b = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            })
        }
    })
}
