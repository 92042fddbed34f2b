/*
 * Keeps the card entry form in LiveData and submits it as a card product. initFormState fills the
 * form once from the screen arguments. After that, each edit goes through onFieldChanged, which
 * stores the value, revalidates the editable fields and recomputes one overall status. putProduct
 * reads that same form state, turns the MMYY expiry into a formatted date, shows the loader, and
 * then either publishes the returned product or passes the failure to the API delegate, which also
 * handles error display.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.products.PutProductContinuation
import app.products.SessionHolder
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import app.util.loadstate.setValueDefault
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EnterOtherCardViewModel(
    private val validators: CardFieldValidators,
    val apiDelegate: ApiViewModelDelegate,
    private val repository: SessionHolder,
) : ViewModel(), ErrorHandler {

    /**
     * Holds one CardFormState object that onFieldChanged changes in place and posts again.
     */
    val formState: MutableLiveData<CardFormState> = MutableLiveData()

    /**
     * Set by a successful putProduct, and null when the response has no product data.
     */
    val product: MutableLiveData<Product?> = MutableLiveData()

    /**
     * Does nothing until initFormState has filled the form state.
     */
    fun putProduct() { with(formState.value ?: return) {
        val request = ProductRequest(
            type = InstrumentType.CARD,
            no = numberField.value?.toString(),
            // Expiry is entered as MMYY; it is sent as a formatted first day of that month
            expiryDate = expDateField.value?.takeIf { it.length >= 4 }
                ?.let { value ->
                    val month = value.substring(0, 2).toIntOrNull()
                    // Example: for "0427" the month is 4 and the year is 27, which gives 1 April
                    // 2027 below; characters after the fourth are ignored.
                    val year = value.substring(2, 4).toIntOrNull()

                    // A non-numeric month or year part sends expiryDate as null, and so does input
                    // shorter than four characters.
                    if (month != null && year != null) {
                        // Calendar months are zero-based, hence month - 1; the two-digit year is
                        // placed in the 2000s, and the time of day stays at the current moment.
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year + 2000)
                            set(Calendar.MONTH, month - 1)
                            set(Calendar.DAY_OF_MONTH, 1)
                        }
                        // The output pattern comes from the string decoder, and the default locale
                        // shapes the formatted text.
                        SimpleDateFormat(strings.StringDecoder.decode(30020), Locale.getDefault())
                            .format(calendar.time)
                    } else {
                        null
                    }
                },
        )
        // The loader is shown before the call is launched and is hidden in both result branches.
        setLoading(true)
        viewModelScope.launch {
            when (val response = NetworkCallHelper.callNetwork(PutProductContinuation(repository, request, null) as suspend () -> ProductResponse)) {
                is Resource.Success -> {
                    apiDelegate.hideLoader()
                    // If response.data is null, product is set to null.
                    product.value = response.data?.data
                }

                is Resource.Failure -> {
                    apiDelegate.hideLoader()
                    // The delegate reports the failure, and product keeps its previous value.
                    apiDelegate.postFailure(response)
                }
            }
        }
    }
    }

    fun initFormState(
        arguments: EnterOtherCardFragment.Arguments,
    ) {
        // Fills the form only once, so a later call keeps the current values.
        if (formState.value == null) {
            // Number and expiry are locked when the arguments supply them, which also excludes
            // them from validation in onFieldChanged; CVV is active only when CVV verification is
            // requested.
            formState.value = CardFormState(
                status = LoadState.Loading,
                cvvField = InputField.TextField(
                    isActive = arguments.isVerifyCvv,
                ),
                numberField = InputField.TextField(
                    value = arguments.cardNumber,
                    locked = !arguments.cardNumber.isNullOrEmpty(),
                ),
                expDateField = InputField.TextField(
                    value = arguments.expiryDate,
                    isActive = arguments.isReadOnly,
                    locked = !arguments.expiryDate.isNullOrEmpty(),
                ),
            )
        }
    }

    /**
     * Changes the field objects of the existing state rather than copying them; if there is no
     * state yet, null is simply posted again.
     */
    fun onFieldChanged(field: CardFormState.CardField, value: Any?) {
        timber.log.Timber.d(strings.StringDecoder.decode(30023) + field)
        val oldState = formState.value

        if (oldState != null) {
            val numberField = oldState.numberField
            val expDateField = oldState.expDateField
            val cvvField = oldState.cvvField

            when (field) {
                CardFormState.CardField.NUMBER -> {
                    numberField.setValueDefault(field, value)
                }
                CardFormState.CardField.EXP_DATE -> {
                    expDateField.setValueDefault(field, value)
                }
                CardFormState.CardField.CVV -> {
                    cvvField.setValueDefault(field, value)
                }
            }

            // Stays Idle when no checked field reports a non-idle state.
            var status: LoadState = LoadState.Idle

            // Goes through the fields in enum order CVV, NUMBER, EXP_DATE; the lambda parameter
            // hides the edited field only inside this loop.
            CardFormState.CardField.entries.forEach { field ->
                val inputField = when (field) {
                    CardFormState.CardField.NUMBER -> numberField
                    CardFormState.CardField.EXP_DATE -> expDateField
                    CardFormState.CardField.CVV -> cvvField
                }
                // Inactive or locked fields are skipped and keep their previous state.
                if (!inputField.isActive || inputField.locked) return@forEach

                val validator = validators.validators[field]
                // A field without a registered validator counts as Idle.
                inputField.state = validator?.validate(inputField.value) ?: LoadState.Idle

                // Once a failure is found it stays; otherwise the latest non-idle state wins
                if (status !is LoadState.Failed) {
                    // Example: NUMBER Loading then EXP_DATE Failed ends as Failed, and CVV Failed
                    // then NUMBER Loading also ends as Failed.
                    if (inputField.state != LoadState.Idle) {
                        status = inputField.state
                    }
                }
            }

            oldState.status = status
            // Here field is the method parameter again, so this records the field that was just
            // edited.
            oldState.lastField = field
        }
        // Assigning the same object again makes LiveData notify observers of the in-place changes.
        formState.value = oldState
    }

    override fun getErrorTag(): String = apiDelegate.tag

    override fun showError(
        code: Int,
        message: String,
        apiCode: String?,
        errorObject: ErrorResponse?,
    ) = apiDelegate.showError(code, message, apiCode, errorObject)

    /**
     * Only toggles the delegate's loader; formState.status is left unchanged.
     */
    fun setLoading(isLoading: Boolean) {
        apiDelegate.showLoader(isLoading)
    }
}
