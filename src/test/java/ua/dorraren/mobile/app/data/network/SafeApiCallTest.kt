/*
 * Checks that safeApiCall turns a block's outcome into a Resource under Robolectric with a bare
 * Application. A value becomes Success. An HttpException becomes a Failure with its status and its
 * body parsed, kept raw or absent. A TokenRefreshException reads as unauthorized, and other
 * exceptions keep only their cause.
 */
package ua.dorraren.mobile.app.data.network

import android.app.Application
import app.auth.repository.TokenRefreshException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeApiCallTest {

    /**
     * Builds the exception Retrofit raises for an unsuccessful response, with body as its JSON
     * error body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun resultsAndErrorsBecomeResources() = runBlocking {
        assertEquals(Resource.Success("ok"), safeApiCall { "ok" })

        // An HTTP error keeps its status and the parsed error body.
        val json = """{"error":{"code":"E1","title":"Limit","details":"Over the limit"}}"""
        // The cast fails the test if safeApiCall returns Success instead of a Failure.
        val parsed = safeApiCall<String> { throw httpError(422, json) } as Resource.Failure
        assertEquals(422, parsed.code)
        assertEquals("Limit", parsed.getErrorTitle())
        assertEquals("Over the limit", parsed.getErrorMessage())

        // A body that is not JSON is kept as raw text.
        val raw = safeApiCall<String> { throw httpError(500, "oops") } as Resource.Failure
        assertEquals("oops", raw.error?.rawErrData)

        // A failed token refresh reads as unauthorized; any other exception has no status.
        assertTrue((safeApiCall<String> { throw TokenRefreshException("x") } as Resource.Failure).isUnauthorized())
        val io = safeApiCall<String> { throw IOException("down") } as Resource.Failure
        assertNull(io.code)
        assertEquals("down", io.cause?.message)
    }

    @Test
    fun anEmptyErrorBodyIsAFailureWithNoError() = runBlocking {
        // An empty body gives no error object at all, while the status is kept.
        val failure = safeApiCall<String> { throw httpError(503, "") } as Resource.Failure
        assertEquals(503, failure.code)
        assertNull(failure.error)
    }
}
