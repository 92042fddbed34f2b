/*
 * Checks how Resource.Failure picks its title and message and how it classifies its cause and
 * status. The server's error body wins, then the failure's own message, then the cause's, then a
 * default text. Network errors are recognised from the cause or the cause's cause, and only status
 * 401 counts as unauthorized.
 */
package ua.dorraren.mobile.app.data.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResourceFailureTest {

    @Test
    fun errorTitleAndMessageComeFromTheServerFirst() {
        // details, not message, becomes the error message, so the server's message field is passed
        // over while details is set.
        val server = ErrorResponse(error = ErrorResponse.Error(title = "Blocked", details = "Card blocked", message = "ignored"))
        val failure = Resource.Failure(code = 400, cause = IOException("io"), error = server, message = "m")
        assertEquals("Blocked", failure.getErrorTitle())
        assertEquals("Card blocked", failure.getErrorMessage())

        // Without a server error: the failure's own message (formatted), then the cause, then a default.
        assertEquals(String.format(StringDecoder.decode(30688), StringDecoder.decode(30686), "m", 0),
            Resource.Failure(code = null, cause = IOException("io"), message = "m").getErrorMessage())
        // With no message of its own, the cause's message is used as is.
        assertEquals("io", Resource.Failure(code = 500, cause = IOException("io")).getErrorMessage())
        // Expected texts are produced through StringDecoder, so these asserts follow that table
        // rather than fixed wording.
        assertEquals(StringDecoder.decode(30690), Resource.Failure(code = 500).getErrorMessage())
        assertNull(Resource.Failure(code = 500).getErrorTitle())
    }

    @Test
    fun networkErrorsAndUnauthorizedAreRecognised() {
        assertTrue(Resource.Failure(code = null, cause = UnknownHostException()).isNetworkError())
        // The SocketException is the IOException's cause, so the check looks one level down the
        // cause chain; a plain IOException with no cause, below, does not count.
        assertTrue(Resource.Failure(code = null, cause = IOException(SocketException())).isNetworkError())
        assertTrue(Resource.Failure(code = null, cause = SocketTimeoutException()).isNetworkError())
        assertFalse(Resource.Failure(code = null, cause = IOException()).isNetworkError())

        assertTrue(Resource.Failure(code = 401).isUnauthorized())
        assertFalse(Resource.Failure(code = 403).isUnauthorized())
    }
}
