/*
 * Adds two headers to each request that passes through: one holds a decoded prefix followed by the
 * value in storage, read fresh on every call, and the other holds the normalized app language.
 */
package app.auth.repository

import app.security.AuthValueHolder
import locale.LocaleController
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    val storage: AuthValueHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // header replaces any header with the same name already on the request, so retries do not
        // stack copies.
        val requestBuilder = request.newBuilder()
            .header(strings.StringDecoder.decode(5707), StringBuilder(strings.StringDecoder.decode(5706)).append(storage.firstValue.get()).toString())
            .header(strings.StringDecoder.decode(5708), LocaleController.getInstance().getNormalizedLanguage())

        request = requestBuilder.build()

        return chain.proceed(request)
    }
}
