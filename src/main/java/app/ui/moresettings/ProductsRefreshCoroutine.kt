/*
 * Sends the user profile with the new language, then reloads the products and restarts the screen
 * with the locale; LocaleChangeHandler launches it in viewModelScope.
 */
package app.ui.moresettings

import android.app.Activity
import app.network.api.NetworkCallHelper
import app.repository.SendUserProfileSuspend
import java.util.Locale
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.UserProfileRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductsResponse
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel

suspend fun ProductsRefreshCoroutine(viewModel: MoreAccountSettingsFragmentViewModel, locale: Locale, activity: Activity) {
    val userRepository = viewModel.userRepository
    val displayLanguage = locale.language
    val sessionManager = viewModel.sessionManager
    val shouldSendDeviceValue = sessionManager.preferences.getBoolean(strings.StringDecoder.decode(6083), false)
    // With the stored flag false, which is also its default, a constant string is sent instead of
    // the fifth stored value.
    val firstValue = if (shouldSendDeviceValue) sessionManager.readFifthValue() else strings.StringDecoder.decode(6084)
    val user = viewModel.storage.userProfile.value
    // Only an existing profile whose isMainDevice is exactly true yields false here.
    val isNotMainDevice = !(user?.isMainDevice == true)
    val request = UserProfileRequest(displayLanguage, isNotMainDevice, firstValue)
    NetworkCallHelper.safeApiCall(SendUserProfileSuspend(userRepository, request, null) as suspend () -> Any)

    // The products list is emptied before reloading, so observers see it empty until the response
    // is handled.
    viewModel.storage.products.setValue(emptyList())
    val response = viewModel.settingsRepository.getProductsList(true)
    // Success and Failure both hide the loader and restart with the locale; only Success stores
    // the list, which may be null. Any other Resource type does neither.
    if (response is Resource.Success) {
        viewModel.apiDelegate.hideLoader()
        val productsResponse = response.data as ProductsResponse?
        val productItemList = productsResponse?.data
        viewModel.storage.setProducts(productItemList)
        MoreAccountSettingsFragmentViewModel.restartWithLocale(viewModel, locale, activity)
    } else if (response is Resource.Failure) {
        viewModel.apiDelegate.hideLoader()
        MoreAccountSettingsFragmentViewModel.restartWithLocale(viewModel, locale, activity)
    }
}
