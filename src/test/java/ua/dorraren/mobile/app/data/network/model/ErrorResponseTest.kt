/*
 * Parses error bodies with a plain Gson, checking the JSON field names, the icon enum, the
 * description's fall-back order and the local error that makeWith builds.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import strings.StringDecoder

class ErrorResponseTest {

    /**
     * Parses the outer body and returns its inner error; the !! fails the test when the JSON has
     * no error object.
     */
    private fun error(json: String) = Gson().fromJson(json, ErrorResponse::class.java).error!!

    @Test
    fun errorBodyParsesByItsJsonNames() {
        val error = error("""{"error":{"code":"E42","title":"T","message":"M","iconCode":"ERROR"}}""")
        assertEquals("E42", error.code)
        assertEquals(ErrorIconCodeType.ERROR, error.iconCode)
        assertNull(error.details)
    }

    @Test
    fun descriptionPrefersDetailsThenMessageThenFallback() {
        assertEquals("D", error("""{"error":{"message":"M","details":"D"}}""").getDescription())
        // An empty details string counts as absent, so message is used.
        assertEquals("M", error("""{"error":{"message":"M","details":""}}""").getDescription())
        assertEquals(StringDecoder.decode(977), error("""{"error":{"details":""}}""").getDescription())
    }

    @Test
    fun makeWithBuildsALocalErrorWithoutDetails() {
        val error = makeWith(title = "T", message = "M").error!!
        assertEquals(ErrorIconCodeType.ERROR, error.iconCode)
        assertEquals("M", error.getDescription())
    }
}
