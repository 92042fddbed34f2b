package ua.dorraren.mobile.app.ui.main_screen.more.settings

import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.network.api.AuthRegistrationApi
import app.network.api.OnboardingApi
import app.products.ProviderHolder
import app.products.TokenHolder
import app.repository.DetailsState
import app.dialog.MessageDialog
import app.ui.moresettings.BioSwitchOffConfirmListener
import app.ui.util.UiUtils
import more.handlers.ConfigFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.utils.cryptography.EncryptedBioObject

/** J60: biometric login switched off clears the stored biometric login (the language runs through the screens in MoreSettingsJobsTest). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreAccountSettingsFragmentViewModelTest {

    @Test
    fun switchingBiometricLoginOffClearsTheStoredLogin() {
        val c = AppRun.component
        // Play services' manifest check reads a hidden meta-data key (as in MainScreenRun.signIn).
        app.availability.PlayServicesUtil.skipManifestCheck.set(true)
        // The user's device, signed in at the bank (as login leaves it).
        MainScreenRun.signInDevice("device-1", "user-1")
        val (prefs, settings, storage) = Triple(c.preferencesProvider.get(), c.settingsProvider.get(), c.storageProvider.get())
        val vm = MoreAccountSettingsFragmentViewModel(MainScreenRun.delegate(), ConfigFragment(prefs), MainScreenRun.products(),
            ProviderHolder(TokenHolder(MainScreenRun.api(AuthRegistrationApi::class.java))), storage, prefs, BiometricAuthHelper,
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()), DetailsState(MainScreenRun.api(OnboardingApi::class.java)))
        val screen = AppRun.host()

        // Biometrics off: confirming the switch-off sheet removes the stored biometric login.
        vm.authRepository.persistBiometricObject(EncryptedBioObject("key", "data"))
        val none = StringDecoder.decode(7150) // what the store reads when it holds no biometric login
        assertNotEquals(none, prefs.readFourthValue())
        val sheet = MessageDialog().apply { confirmListener = BioSwitchOffConfirmListener(vm) }
        UiUtils.showBottomSheet(sheet, screen.supportFragmentManager, "bio")
        // The tap comes a while after boot, as on a device (a tap within the first second is taken for a double tap).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        sheet.requireView().findViewById<android.view.View>(R.id.buttonOk).performClick()
        AppRun.idle()
        assertEquals(none, prefs.readFourthValue())
        assertEquals(false, vm.progressLiveData.value!!.peekContent())
        assertFalse(sheet.isAdded)
    }
}
