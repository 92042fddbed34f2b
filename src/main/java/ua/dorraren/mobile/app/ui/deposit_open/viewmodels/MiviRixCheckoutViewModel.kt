/*
 * Exposes a one-shot Boolean result event for the checkout screen and delegates error handling to
 * apiDelegate; it holds no other state.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

internal class MiviRixCheckoutViewModel(private val apiDelegate: ApiViewModelDelegate) : ViewModel(),
    ErrorHandler by apiDelegate {

    val resultState = MutableLiveData<Event<Boolean>>()
}
