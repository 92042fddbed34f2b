/*
 * Robolectric tests that pass a 401 response to TokenAuthenticator.authenticate over a counting
 * fake token API. A successful refresh must happen exactly once, give a retry request whose header
 * carries the new access token after a fixed prefix, and store both new tokens. A failing refresh
 * must also happen once, give null and leave the stored access token as it was.
 */
package app.auth.repository

import android.app.Application
import app.network.api.TokenApi
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import device.FakeAndroidKeyStore
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.data.network.model.TokenResponse
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {

    /**
     * Counts calls so each test can assert exactly one refresh per 401; answer decides whether a
     * call returns tokens or throws.
     */
    private class CountingTokenApi(private val answer: () -> TokenResponse) : TokenApi {
        var calls = 0
        override suspend fun requestToken(request: TokenRequest): TokenResponse {
            calls++
            return answer()
        }
    }

    private fun unauthorized() = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1:8765/external/bff/card-account/customer/products").build())
        .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

    /**
     * Each test builds its own refresher, holder and preferences over the fake keystore, which is
     * installed before the preferences are created.
     */
    private fun refresherWith(api: TokenApi): TokenRefresher {
        FakeAndroidKeyStore.install()
        return TokenRefresher(api, AuthValueHolder(), EncryptedPreferences(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun a401RefreshesOnceAndRetriesWithTheNewToken() {
        val api = CountingTokenApi { TokenResponse("new-access", 300, "new-refresh", 600) }
        val refresher = refresherWith(api)

        val retry = TokenAuthenticator(refresher).authenticate(null, unauthorized())

        assertEquals(1, api.calls)
        assertEquals(StringDecoder.decode(35893) + "new-access", retry?.header(StringDecoder.decode(35894)))
        assertEquals("new-access", refresher.storage.firstValue.get())
        assertEquals("new-refresh", refresher.storage.secondValue.get())
    }

    @Test
    fun aFailedRefreshGivesUp() {
        val api = CountingTokenApi { throw IOException("token endpoint down") }
        val refresher = refresherWith(api)
        // Read before the failing call so the last assertion shows the refresh wrote nothing.
        val before = refresher.storage.firstValue.get()

        assertNull(TokenAuthenticator(refresher).authenticate(null, unauthorized()))
        assertEquals(1, api.calls)
        assertEquals(before, refresher.storage.firstValue.get())
    }
}
