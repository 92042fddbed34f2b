/*
 * Keeps the CVV validation result as observable LiveData. Loader display and error handling go to
 * ApiViewModelDelegate, through setLoading and the ErrorHandler delegation. The screen calls
 * validateCvv with the current input and observes cvvState to react to the result.
 */
package ua.dorraren.mobile.app.ui.card_activation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.products.CustomerProductsRepository
import app.pager.StringUtils
import app.util.loadstate.LoadState
import cardactivation.hilt.CardActivationRepository
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class CardActivationViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val repository: CustomerProductsRepository,
    val storage: ProductStorage,
    val cardRepository: CardActivationRepository,
) : ViewModel(), ErrorHandler by apiDelegate {

    /**
     * Stays null until validateCvv first runs, so observers can tell that nothing has been entered
     * yet.
     */
    val cvvState = MutableLiveData<LoadState?>(null)

    /**
     * Example: null or "12" gives Loading, "12a" gives Failed with the inconsistent-CVV message,
     * and "123" gives Idle.
     */
    fun validateCvv(value: String?) {
        // A CVV is complete at three characters and valid only if it passes the digit check
        val newState = if (value == null || value.length != 3) {
            LoadState.Loading
        } else if (!android.text.TextUtils.isDigitsOnly(value)) {
            LoadState.Failed(R.string.text_card_activation_enter_cvv_error_inconsistent)
        } else {
            LoadState.Idle
        }
        val isIdle = newState is LoadState.Idle
        cvvState.value = newState
    }

    fun setLoading(isLoading: Boolean) {
        // Only forwards the flag; the delegate decides how the loader is shown.
        apiDelegate.showLoader(isLoading)
    }
}
