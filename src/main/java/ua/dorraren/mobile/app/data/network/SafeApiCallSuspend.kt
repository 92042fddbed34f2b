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

/**
 * Wraps block in a Resource. Exceptions are mapped by type instead of being propagated.
 */
suspend fun <T: Any> safeApiCall(
    block: suspend () -> T,
): Resource<T> {
    return try {
        Resource.Success(block())
    } catch (throwable: Throwable) {
        when (throwable) {
            is TokenRefreshException -> {
                Resource.Failure(code = HttpURLConnection.HTTP_UNAUTHORIZED, cause = throwable)
            }
            is retrofit2.HttpException -> {
                // With no error body, the failure carries error = null.
                val errorBody = throwable.b?.c
                val apiException = if (errorBody != null) {
                    // Parse the error body as JSON; fall back to its raw text when parsing fails
                    try {
                        val iso8601DateAdapter = Iso8601DateAdapter()
                        val sqlDateAdapter = SqlDateAdapter()
                        val productDateAdapter = ProductDateAdapter()
                        val productTypeAdapter = ProductTypeAdapter()
                        val classConfigs = HashMap<Class<*>, io.gsonfire.ClassConfig>()
                        val wrappedTypes = HashMap<Any, Any>()
                        val orderedClasses = ArrayList<Class<*>>()
                        ArrayList<Any>()
                        ConcurrentHashMap<Any, Any>()
                        s0.d_2(12, 0)
                        val enumDefaults = HashMap<Class<*>, Enum<*>>()
                        TimeZone.getDefault()
                        Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
                        val builder = com.google.gson.GsonBuilder()
                        val factories = builder.e
                        for (type in orderedClasses) {
                            factories.add(io.gsonfire.gson.FireTypeAdapterFactory(classConfigs[type]!!))
                        }
                        for ((type, defaultValue) in enumDefaults) {
                            factories.add(io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory(type, defaultValue))
                        }
                        factories.add(io.gsonfire.gson.SimpleIterableTypeAdapterFactory())
                        factories.add(io.gsonfire.gson.WrapTypeAdapterFactory(wrappedTypes))
                        // Adapters are bound per exact type: java.util.Date, java.sql.Date, org.threeten.bp.OffsetDateTime
                        // and org.threeten.bp.LocalDate.
                        builder.b(iso8601DateAdapter, Date::class.java)
                        builder.b(sqlDateAdapter, java.sql.Date::class.java)
                        builder.b(productDateAdapter, org.threeten.bp.OffsetDateTime::class.java)
                        builder.b(productTypeAdapter, org.threeten.bp.LocalDate::class.java)
                        val gson = builder.a()
                        val body = StreamUtils.readAll(errorBody.c())
                        var parsed: Any? = body
                        val type = ErrorResponseTypeToken().b
                        // A parse error is rethrown unless the target type is String. With the
                        // ErrorResponse token it reaches the outer catch, which wraps the raw text
                        // in ErrorResponse.
                        try {
                            parsed = gson.d(body, type)
                        } catch (e: com.google.gson.JsonParseException) {
                            if (type != String::class.java) {
                                throw e
                            }
                        }
                        parsed as ErrorResponse
                    } catch (e: com.google.gson.JsonParseException) {
                        StreamUtils.readAll(errorBody.c()).let { string ->
                            Logger2.debug(StringDecoder.decode(6327) + string)
                            ErrorResponse(string)
                        }
                    }
                } else {
                    null
                }
                // code comes from throwable.a, so a 401 there also makes isUnauthorized() true.
                Resource.Failure(
                    code = throwable.a,
                    cause = throwable,
                    error = apiException
                )
            }
            else -> {
                // Any other throwable gives code = null, so isUnauthorized() is false.
                Logger2.debug(StringDecoder.decode(6328) + throwable.localizedMessage)
                Resource.Failure(code = null, cause = throwable)
            }
        }
    }
}
