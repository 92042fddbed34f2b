/*
 * Sets a stored session entry, an auth status and a user profile, then calls SessionManager.logout
 * on a Robolectric activity. It checks that all three are reset, that RegistryActivity is started
 * and that the activity is finishing.
 */
package app.ui.util

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.payment.operations.ProductOperationChecker
import app.security.EncryptedPreferences
import auth.AuthMethod
import device.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagerLogoutTest {

    @Test
    fun logoutClearsTheSessionAndOpensRegistration() {
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val prefs = EncryptedPreferences(context)
        prefs.preferences.edit().putString(StringDecoder.decode(17360), "session").commit()
        val storage = ProductStorage(ProductOperationChecker())
        storage.status = AuthMethod.values()[1]
        storage.userProfile.value = UserProfile(userId = "user-1")
        // setup() takes the activity through create, start and resume, so logout acts on a started
        // activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        SessionManager(context, prefs, storage).logout(activity)

        // Checked through a new instance so the removal must have reached the stored file.
        assertFalse(EncryptedPreferences(context).preferences.contains(StringDecoder.decode(17360)))
        assertEquals(AuthMethod.UNKNOWN, storage.status)
        // The profile holder keeps a value after logout, with its userId cleared.
        assertNull(storage.userProfile.value!!.userId)
        // nextStartedActivity records the intent logout launched without opening the screen.
        assertEquals(RegistryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
