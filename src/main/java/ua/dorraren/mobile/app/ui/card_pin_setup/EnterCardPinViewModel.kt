/*
 * Holds the PIN typed into the card PIN setup screens and acts as their ErrorHandler. Error
 * reporting, the error tag and the loader are all passed straight to apiDelegate, which the
 * fragment also uses to observe errors.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup

import androidx.lifecycle.ViewModel
import app.products.CustomerProductsRepository
import strings.StringDecoder
import javax.inject.Inject
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class EnterCardPinViewModel
@Inject
constructor(
    internal val apiDelegate: ApiViewModelDelegate,
    val repository: CustomerProductsRepository
) : ViewModel(), ErrorHandler {
    // Mutable and public, so other classes read and overwrite it.
    var pin: String = StringDecoder.decode(12867)

    override fun getErrorTag(): String = apiDelegate.tag

    override fun showError(
        code: Int,
        title: String,
        message: String?,
        model: ErrorResponse?
    ) {
        apiDelegate.showError(
            code,
            title,
            message,
            model
        )
    }

    // Shows the loader while isLoading is true and hides it when false.
    fun setLoading(isLoading: Boolean) {
        apiDelegate.showLoader(isLoading)
    }
}
