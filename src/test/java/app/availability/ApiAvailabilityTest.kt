/*
 * Checks that, in a plain Robolectric application, the availability check returns a non-zero error
 * code.
 */
package app.availability

import android.app.Application
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet (J02 canUseWallet, J19/J38 provisioning) is offered only when this check gives 0. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiAvailabilityTest {

    @Test
    fun deviceWithoutGooglePlayServicesIsNotAvailable() {
        // The manifest check reads a metadata key hidden behind the string decoder; skip it here.
        PlayServicesUtil.skipManifestCheck.set(true)
        // The flag is reset in finally because it outlives this test; leaving it set after a
        // failed assertion would change the check for later tests.
        try {
            val code = ApiAvailability.INSTANCE2.getErrorCode(RuntimeEnvironment.getApplication())
            assertNotEquals(0, code)
        } finally {
            PlayServicesUtil.skipManifestCheck.set(false)
        }
    }
}
