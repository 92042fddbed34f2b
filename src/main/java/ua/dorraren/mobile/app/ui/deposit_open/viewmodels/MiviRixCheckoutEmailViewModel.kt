/*
 * Keeps the checkout email form state in LiveData and revalidates it after each field change;
 * error handling is delegated to apiDelegate.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import app.deposit.validation.FormValidation
import app.deposit.validation.FormValidators
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class MiviRixCheckoutEmailViewModel(
    val interactor: FormValidators,
    private val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler by apiDelegate {

    val resultState = MutableLiveData<Event<Boolean>>()
    val formState = MutableLiveData<FormValidation>()

    fun updateField(field: FormValidation.FormField, value: Any?) {
        Logger2.d(StringDecoder.decode(16162) + field + StringDecoder.decode(16163) + value)
        // Nothing is updated until formState holds a value. Only EMAIL and AGREE store the value,
        // but validation still runs for any field.
        formState.value?.let { state ->
            when (field) {
                FormValidation.FormField.EMAIL -> state.emailField.setValue(field, value)
                FormValidation.FormField.AGREE -> state.agreeField.setValue(field, value)
                else -> Unit
            }
            // validate is an extension available through interactor. with(interactor) brings it
            // into scope, and results are recomputed after each update.
            state.results = with(interactor) { state.validate() }
        }
        // The state was changed in place, so reassigning the same object makes LiveData notify
        // observers. This also happens when the value is null.
        formState.value = formState.value
    }
}
