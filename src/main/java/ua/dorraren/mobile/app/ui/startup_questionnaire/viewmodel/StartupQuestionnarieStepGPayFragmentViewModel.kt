/*
 * Holds the Google Pay step's dependencies and sends this step's error handling to apiDelegate,
 * which supplies the error tag and displays the errors.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel

import androidx.lifecycle.ViewModel

import app.payments.attachment.GooglePayManager

import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class StartupQuestionnarieStepGPayFragmentViewModel (
    val apiDelegate: ApiViewModelDelegate,
    val sessionStore: GooglePayManager
): ViewModel(), ErrorHandler
{
    override fun getErrorTag() = apiDelegate.tag

    override fun showError(code: Int, message: String, title: String?, response: ErrorResponse?) {
        apiDelegate.showError(code, message, title, response)
    }
}
