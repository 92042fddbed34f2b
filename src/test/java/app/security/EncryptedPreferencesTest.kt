/*
 * Writes three credentials through one EncryptedPreferences instance and reads them back through a
 * new one. It then checks that the raw shared-preferences file holds neither the secret value nor
 * its plain key name.
 */
package app.security

import device.FakeAndroidKeyStore
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedPreferencesTest {

    @Test
    fun credentialsSavedAtRegistrationAreReadBackEncryptedAndAfterRestart() {
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        // The keys the registration writes (AuthRepository.saveRegistrationData).
        EncryptedPreferences(context).preferences.edit()
            .putString(StringDecoder.decode(19301), "client-1")
            .putString(StringDecoder.decode(19302), "secret-1")
            .putString(StringDecoder.decode(19303), "user-1")
            .commit()

        // A fresh instance over the same context, so the reads can only come from what commit
        // wrote to disk.
        val restarted = EncryptedPreferences(context)
        assertEquals("client-1", restarted.readFirstValue())
        assertEquals("secret-1", restarted.readSecondValue())
        assertEquals("user-1", restarted.readSixthValue())
        assertTrue(restarted.hasCredentials())

        // Reads the file directly, past the encryption layer, so the checks see exactly what is
        // stored.
        val stored = context.getSharedPreferences(StringDecoder.decode(7127), 0).all
        assertFalse(stored.values.any { it.toString().contains("secret-1") })
        assertFalse(stored.keys.any { it.contains(StringDecoder.decode(19302)) })
    }
}
