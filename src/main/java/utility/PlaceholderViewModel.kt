package utility

import androidx.lifecycle.ViewModel
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ErrorHandler

/**
 * Every ErrorHandler method here throws NullPointerException as soon as it is called, so no caller
 * ever gets an error tag or a shown error from it.
 */
class PlaceholderViewModel : ViewModel(), ErrorHandler {
    override fun getErrorTag(): String =
        throw NullPointerException()

    override fun showError(code: Int, message: String, title: String?, response: ErrorResponse?) {
        throw NullPointerException()
    }
}
