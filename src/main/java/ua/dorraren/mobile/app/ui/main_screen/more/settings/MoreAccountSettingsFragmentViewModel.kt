/*
 * Holds the account settings screen's repositories and helpers. It hands error display and the
 * loader on to its ApiViewModelDelegate, which also supplies the error tag. The companion's
 * restartWithLocale relaunches MainScreenActivity so that a new language takes effect.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.settings

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.arch.event.Event
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.products.CustomerProductsRepository
import app.products.ProviderHolder
import app.repository.DetailsState as UserRepository
import app.security.EncryptedPreferences
import more.handlers.ConfigFragment
import java.util.Locale
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity

class MoreAccountSettingsFragmentViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val navigator: ConfigFragment,
    val settingsRepository: CustomerProductsRepository,
    val authStore: ProviderHolder,
    val storage: ProductStorage,
    val sessionManager: EncryptedPreferences,
    private val analytics: BiometricAuthHelper,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
) : ViewModel(), ErrorHandler {

    companion object {

        /**
         * Starts the new MainScreenActivity before finishing the current one. The locale is
         * applied through AppCompatDelegate only on API 33 and above, and only its language part
         * becomes the tag: a Locale of uk-UA is passed as "uk".
         */
        @JvmStatic
        fun restartWithLocale(model: MoreAccountSettingsFragmentViewModel, locale: Locale, activity: Activity) {
            activity.startActivity(Intent(activity, MainScreenActivity::class.java))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.language))
            }
            if (activity is MainScreenActivity) {
                // Turned off before finish() so that finishing the old instance for a restart does
                // not clear the session.
                activity.active = false
                activity.finish()
            } else {
                activity.finish()
            }
        }
    }

    val progressLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Both ErrorHandler members forward to apiDelegate, so errors raised here are shown by the
     * delegate and carry its tag.
     */
    override fun getErrorTag(): String = apiDelegate.tag

    override fun showError(code: Int, title: String, subtitle: String?, response: ErrorResponse?) {
        apiDelegate.showError(code, title, subtitle, response)
    }

    /**
     * Shows or hides the loader through apiDelegate; progressLiveData is not changed by this call.
     */
    fun setLoading(loading: Boolean) = apiDelegate.showLoader(loading)
}
