/*
 * Runs a suspending call and turns its result, or any throwable it raises, into a Resource instead
 * of letting it propagate. A TokenRefreshException becomes a 401 Failure. A Retrofit HttpException
 * keeps its HTTP code and tries to parse the error body into an ErrorResponse with a locally built
 * Gson, falling back to the raw body text. Every other throwable becomes a Failure with no code.
 */
package ua.dorraren.mobile.app.data.network

import app.auth.repository.TokenRefreshException
import app.logging.Logger2
import adapters.Iso8601DateAdapter
import adapters.ProductDateAdapter
import adapters.ProductTypeAdapter
import adapters.SqlDateAdapter
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import streams.StreamUtils
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse

suspend fun <T: Any> safeApiCall(
    block: suspend () -> T,
): Resource<T> {
    return try {
        Resource.Success(block())
    } catch (throwable: Throwable) {
        when (throwable) {
            is TokenRefreshException -> {
                // Reported as 401, so isUnauthorized() is true for a failed token refresh.
                Resource.Failure(code = HttpURLConnection.HTTP_UNAUTHORIZED, cause = throwable)
            }
            is retrofit2.HttpException -> {
                // Either the response or its error body can be null; in that case the Failure
                // carries no parsed error.
                val errorBody = throwable.response()?.errorBody()
                val apiException = if (errorBody != null) {
                    // Parse the error body as JSON; fall back to its raw text when parsing fails
                    try {
                        val iso8601DateAdapter = Iso8601DateAdapter()
                        val sqlDateAdapter = SqlDateAdapter()
                        val productDateAdapter = ProductDateAdapter()
                        val productTypeAdapter = ProductTypeAdapter()
                        val classConfigs = HashMap<Class<*>, io.gsonfire.ClassConfig<Any>>()
                        val wrappedTypes = HashMap<Class<Any>, io.gsonfire.util.Mapper<Any, String>>()
                        val orderedClasses = ArrayList<Class<*>>()
                        ArrayList<Any>()
                        ConcurrentHashMap<Any, Any>()
                        val enumDefaults = HashMap<Class<Enum<*>>, Enum<*>>()
                        TimeZone.getDefault()
                        Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
                        // A new Gson is built for each HTTP error that has a body, and the type
                        // adapter factories are registered before the per-type date adapters.
                        val builder = com.google.gson.GsonBuilder()
                        val factories = ArrayList<com.google.gson.TypeAdapterFactory>()
                        for (type in orderedClasses) {
                            factories.add(io.gsonfire.gson.HooksTypeAdapterFactory(classConfigs[type]!!))
                        }
                        for ((type, defaultValue) in enumDefaults) {
                            factories.add(io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory(type, defaultValue))
                        }
                        factories.add(io.gsonfire.gson.SimpleIterableTypeAdapterFactory())
                        factories.add(io.gsonfire.gson.WrapTypeAdapterFactory(wrappedTypes))
                        factories.forEach { builder.registerTypeAdapterFactory(it) }
                        // Adapters are bound per exact type: java.util.Date, java.sql.Date, org.threeten.bp.OffsetDateTime
                        // and org.threeten.bp.LocalDate.
                        builder.registerTypeAdapter(Date::class.java, iso8601DateAdapter)
                        builder.registerTypeAdapter(java.sql.Date::class.java, sqlDateAdapter)
                        builder.registerTypeAdapter(org.threeten.bp.OffsetDateTime::class.java, productDateAdapter)
                        builder.registerTypeAdapter(org.threeten.bp.LocalDate::class.java, productTypeAdapter)
                        val gson = builder.create()
                        // Peeked, so the raw-text fallback below can still read the body.
                        val body = StreamUtils.readAll(errorBody.source().peek().inputStream())
                        var parsed: Any? = body
                        val type = ErrorResponseTypeToken().type
                        // The target type is ErrorResponse rather than String, so a parse error is
                        // rethrown here and handled by the outer catch.
                        try {
                            // Gson returns null for an empty body, which leaves the error null. A
                            // JSON object is mapped field by field, while plain text that is not
                            // JSON raises JsonSyntaxException, a subclass of JsonParseException.
                            parsed = gson.fromJson<Any>(body, type)
                        } catch (e: com.google.gson.JsonParseException) {
                            if (type != String::class.java) {
                                throw e
                            }
                        }
                        parsed as ErrorResponse?
                    } catch (e: com.google.gson.JsonParseException) {
                        // Reads the body from its start, because the earlier read was only a peek.
                        // Only JsonParseException is handled, so any other exception raised here
                        // propagates out of safeApiCall.
                        StreamUtils.readAll(errorBody.byteStream()).let { string ->
                            Logger2.debug(StringDecoder.decode(6327) + string)
                            // For example, a plain-text error page becomes an ErrorResponse built
                            // from the whole text, and the HTTP code is still kept below.
                            ErrorResponse(string)
                        }
                    }
                } else {
                    null
                }
                // The HTTP status is kept even when no error body could be parsed.
                Resource.Failure(
                    code = throwable.code(),
                    cause = throwable,
                    error = apiException
                )
            }
            else -> {
                // Any other throwable, such as an IOException from a lost connection, gives a
                // Failure with a null code, which isNetworkError() then classifies by the
                // throwable's type.
                Logger2.debug(StringDecoder.decode(6328) + throwable.localizedMessage)
                Resource.Failure(code = null, cause = throwable)
            }
        }
    }
}
