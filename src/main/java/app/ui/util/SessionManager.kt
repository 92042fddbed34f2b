/*
 * Clears the signed-in session and answers two device questions for the UI. logout empties a fixed
 * set of encrypted preference keys, resets the auth status and profile in ProductStorage, then
 * opens the registry screen. canUseWallet combines an availability result with the profile's
 * provisioning flag through AppFormatter. getDeviceName prefers a system setting over the model
 * string. The methods share only the injected context and stores.
 */
package app.ui.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.availability.ApiAvailability
import app.security.EncryptedPreferences
import auth.AuthMethod
import android.content.SharedPreferences as EncryptedPrefs
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * Manager responsible for the user session (logout)
 */
class SessionManager(
    private val context: Context,
    private val settingsStore: EncryptedPreferences,
    private val profileStorage: ProductStorage
) {

    // Кошелёк доступен, если есть Google Play services и включён IN_APP_PROVISIONING
    fun canUseWallet(): Boolean {
        // An error code of 0 counts as available. Any other code returns false before the profile
        // is read.
        val isGooglePlayServicesAvailable =
            ApiAvailability.INSTANCE2.getErrorCode(context) == 0
        if (!isGooglePlayServicesAvailable) return false
        val userProfile = profileStorage.getUserProfile()
        val isInAppProvisioningEnabled = AppFormatter.isInAppProvisioningEnabled(userProfile)
        return isInAppProvisioningEnabled
    }

    /**
     * Clears preferences first, then the stored state, then navigates, so the next screen starts
     * signed out. With a null activity the data is still cleared, but no screen changes.
     */
    fun logout(activity: FragmentActivity?) {
        val editor = settingsStore.preferences.edit() as EncryptedPrefs.Editor
        editor.remove(strings.StringDecoder.decode(17360))
        editor.remove(strings.StringDecoder.decode(17361))
        editor.remove(strings.StringDecoder.decode(17362))
        editor.remove(strings.StringDecoder.decode(17363))
        editor.remove(strings.StringDecoder.decode(17364))
        editor.remove(strings.StringDecoder.decode(17365))
        editor.remove(strings.StringDecoder.decode(17366))
        editor.remove(strings.StringDecoder.decode(17367))
        editor.remove(strings.StringDecoder.decode(17368))
        editor.remove(strings.StringDecoder.decode(17369))
        editor.remove(strings.StringDecoder.decode(17370))
        editor.remove(strings.StringDecoder.decode(17371))
        // apply makes the removals visible in memory at once and writes them to disk in the
        // background.
        editor.apply()
        profileStorage.status = AuthMethod.UNKNOWN
        val userProfile = UserProfile()
        // A new empty UserProfile replaces the held value instead of null, so readers of the
        // profile still get an object.
        profileStorage.userProfile.setValue(userProfile)

        activity?.startActivityClearTop(RegistryActivity::class.java, null)
        activity?.finish()
    }

    /**
     * Before API 25 only Build.MODEL is used. From API 25 on, a null global setting also falls
     * back to it.
     */
    fun getDeviceName(): String {
        var deviceName: String? = Build.MODEL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            deviceName =
                Settings.Global.getString(context.contentResolver, strings.StringDecoder.decode(17358))
        }
        return deviceName ?: Build.MODEL
    }
}
