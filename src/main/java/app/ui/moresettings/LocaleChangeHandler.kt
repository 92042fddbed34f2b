/*
 * Callback for the language dialog that OptionClickHandler opens: when the chosen language's
 * locale differs from the stored one, it applies the locale to the fragment's activity, clears
 * loading and starts ProductsRefreshCoroutine in viewModelScope.
 */
package app.ui.moresettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import language.AppLanguage
import locale.LocaleController
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel

class LocaleChangeHandler(
    private val viewModel: MoreAccountSettingsFragmentViewModel,
    fragment: MoreAccountSettingsFragment
) : Function1<AppLanguage, Unit> {
    private val fragment: Fragment = fragment

    /**
     * Does nothing when fragment.activity is null or the chosen locale already matches the stored one.
     */
    override fun invoke(language: AppLanguage) {
        val locale = language.locale
        val context = fragment.activity
        if (context != null) {
            val localeController = LocaleController.getInstance()
            if (locale != localeController.localeStore.getLocale()) {
                localeController.applyLocale(context, locale)
                viewModel.setLoading(false)
                // The refresh receives the activity read at call time and runs in the view model's
                // scope, not in a fragment scope.
                viewModel.viewModelScope.launch {
                    ProductsRefreshCoroutine(viewModel, locale, context)
                }
            }
        }
    }
}
