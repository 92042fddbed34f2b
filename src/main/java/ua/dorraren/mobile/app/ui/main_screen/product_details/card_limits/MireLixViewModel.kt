/*
 * Holds the card limit editing state in LiveData and builds it from loaded limit data. It updates
 * fields as the user edits them, and sends the chosen limit setup to the repository. buildState
 * and updateField both rerun the registry validation before they publish the state. setLimits
 * reads the current state to build a request whose shape depends on the limit type, and passes the
 * returned data to a callback on success. navigateToSuccess picks the success screen texts and
 * navigation action by type, and loader and error display go through apiDelegate.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.util.loadstate.InputField
import kotlinx.coroutines.launch
import logging.Logger
import app.network.api.NetworkCallHelper.safeApiCall as safeSuspendExecute
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.data.network.model.MireLixPart
import ua.dorraren.mobile.app.data.network.model.MireLixRequest
import ua.dorraren.mobile.app.data.network.model.MireLixResponse
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.typeOrNONE
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.success.CardsLimitSuccessFragment
import app.ui.util.isOneOf

internal class MireLixViewModel(
    val registry: FieldHandlerRegistry,
    val repository: CustomerProductsRepository,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler {
    /**
     * This is empty until buildState runs. Until then setLimits returns early for CUSTOM, and
     * updateField changes nothing.
     */
    val state = MutableLiveData<MireLixState>()

    companion object {
        @JvmStatic
        fun navigateToSuccess(fragment: Fragment, data: MireLixData) {
            val args = when (data.type) {
                MireLixType.STANDARD -> CardsLimitSuccessFragment.Args(
                    titleRes = R.string.card_limit_edit_activity_title,
                    firstTextRes = R.string.card_limit_switch_default_success_title,
                    secondTextRes = R.string.card_limit_switch_default_success_description,
                    buttonTextRes = R.string.card_limit_save_success_button_text,
                    mireLix = data
                )
                MireLixType.DISABLE -> CardsLimitSuccessFragment.Args(
                    titleRes = R.string.card_limit_switch_off_activity_title,
                    firstTextRes = R.string.card_limit_switch_off_success_title,
                    secondTextRes = R.string.card_limit_switch_off_success_description,
                    buttonTextRes = R.string.card_limit_save_success_button_text,
                    mireLix = data
                )
                MireLixType.CUSTOM -> CardsLimitSuccessFragment.Args(
                    titleRes = R.string.card_limit_edit_activity_title,
                    firstTextRes = R.string.card_limit_save_success_title,
                    secondTextRes = R.string.card_limit_save_success_description,
                    buttonTextRes = R.string.card_limit_save_success_button_text,
                    mireLix = data
                )
                null -> null
            }
            // Each type uses the action of a different source destination. For example, CUSTOM
            // uses the settings edit fragment's action, so the fragment passed in must be at that
            // destination or navigation fails.
            val actionId = when (data.type) {
                MireLixType.STANDARD -> R.id.action_mireLixFragment_to_successFragment
                MireLixType.DISABLE -> R.id.action_mireLixSwitchOffFragment_to_successFragment
                MireLixType.CUSTOM -> R.id.action_mireLixSettingsEditFragment_to_successFragment
                null -> null
            }
            // Both values are null only for a null type, so this check skips navigation in exactly
            // that case.
            if (actionId != null && args != null) {
                fragment.findNavController().navigate(
                    actionId,
                    bundleOf(
                        strings.StringDecoder.decode(36078) to args.titleRes,
                        strings.StringDecoder.decode(36079) to args.firstTextRes,
                        strings.StringDecoder.decode(36080) to args.secondTextRes,
                        strings.StringDecoder.decode(36081) to args.buttonTextRes,
                        strings.StringDecoder.decode(36082) to args.mireLix
                    ),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Every field is active only for CUSTOM, and termType is also active for DISABLE. With
     * STANDARD no field is active, so limits ends up empty. Missing data gives null amounts and
     * counts, and UAH currencies.
     */
    fun buildState(type: MireLixType, data: MireLixData?) {
        val newState = MireLixState(
            cashlessAmount = InputField.LongField(data?.paymentByCard?.amountReal).apply {
                isActive = type == MireLixType.CUSTOM
            },
            cashlessCurrency = InputField.GenericField(data?.paymentByCard?.currency ?: CurrencyType.UAH).apply {
                isActive = type == MireLixType.CUSTOM
            },
            cashlessTotalOpers = InputField.LongField(data?.paymentByCard?.count).apply {
                isActive = type == MireLixType.CUSTOM
            },
            cashAmount = InputField.LongField(data?.cashWithdrawal?.amountReal).apply {
                isActive = type == MireLixType.CUSTOM
            },
            cashCurrency = InputField.GenericField(data?.cashWithdrawal?.currency ?: CurrencyType.UAH).apply {
                isActive = type == MireLixType.CUSTOM
            },
            cashTotalOpers = InputField.LongField(data?.cashWithdrawal?.count).apply {
                isActive = type == MireLixType.CUSTOM
            },
            termType = InputField.GenericField(data?.expiryType.typeOrNONE()).apply {
                isActive = type.isOneOf(MireLixType.CUSTOM, MireLixType.DISABLE)
            },
            limits = emptyMap()
        )
        // buildResults also writes each field's own state, so it runs before the state is
        // published.
        newState.limits = registry.buildResults(newState)
        // setValue is used here, so buildState must be called on the main thread.
        state.value = newState
    }

    /**
     * The request contents depend on type. A null productId, a DISABLE with expiry type NONE, or a
     * CUSTOM without state returns silently, and in those cases the callback is never called.
     */
    fun setLimits(productId: String?, type: MireLixType, callback: ((MireLixData) -> Unit)?) {
        productId ?: return
        val currentState = state.value
        // The expiry type is read from the current termType for every type, but only DISABLE and
        // CUSTOM send it.
        val expiryType = currentState?.termType?.value.typeOrNONE()

        val request = when (type) {
            // STANDARD carries only the type.
            MireLixType.STANDARD -> MireLixRequest(
                data = MireLixData(
                    type = type
                )
            )
            MireLixType.DISABLE -> if (expiryType != MireLixExpiryType.NONE) {
                MireLixRequest(
                    data = MireLixData(
                        type = type,
                        expiryType = expiryType
                    )
                )
            } else return
            // Both parts are filled from the fields as stored. For example, a cashless amount of
            // 1500 is sent as 150000, counts go unchanged, and null values stay null.
            MireLixType.CUSTOM -> if (currentState != null) {
                MireLixRequest(
                    data = MireLixData(
                        type = type,
                        expiryType = expiryType,
                        paymentByCard = MireLixPart(
                            // amounts are sent multiplied by 100
                            amount = currentState.cashlessAmount.value?.let { it * 100 },
                            currency = currentState.cashlessCurrency.value,
                            count = currentState.cashlessTotalOpers.value
                        ),
                        cashWithdrawal = MireLixPart(
                            amount = currentState.cashAmount.value?.let { it * 100 },
                            currency = currentState.cashCurrency.value,
                            count = currentState.cashTotalOpers.value
                        )
                    )
                )
            } else return
        }

        viewModelScope.launch {
            // The loader is shown before the call and hidden in both result branches.
            setLoading(isLoading = true)
            val source = repository.walletsSource
            val result = safeSuspendExecute {
                source.source.updateInstrumentLimits(productId, request)
            }
            when (result) {
                is Resource.Success -> {
                    apiDelegate.hideLoader()
                    // The raw response data is logged after a decoded prefix. The callback runs
                    // only when the response and its data are non-null. On failure it is not
                    // called, and the error goes to apiDelegate.postFailure.
                    Logger.d(strings.StringDecoder.decode(15953) + result.data)
                    (result.data as MireLixResponse?)?.data?.let { callback?.invoke(it) }
                }
                is Resource.Failure -> {
                    apiDelegate.hideLoader()
                    apiDelegate.postFailure(result)
                }
            }
        }
    }

    /**
     * The value is written into the matching field with InputField.setValueDefault. Then every
     * field is revalidated, and the same mutated object is republished so observers are notified.
     */
    fun updateField(field: MireLixState.LimitField, value: Any?) {
        Logger.d(strings.StringDecoder.decode(36088) + field + strings.StringDecoder.decode(36089) + value)
        (state.value)?.also { state ->
            when (field) {
                MireLixState.LimitField.CASHLESS_AMOUNT -> InputField.setValueDefault(state.cashlessAmount, field, value)
                MireLixState.LimitField.CASHLESS_TOTAL_OPERS -> InputField.setValueDefault(state.cashlessTotalOpers, field, value)

                MireLixState.LimitField.CASH_AMOUNT -> InputField.setValueDefault(state.cashAmount, field, value)
                MireLixState.LimitField.CASH_TOTAL_OPERS -> InputField.setValueDefault(state.cashTotalOpers, field, value)

                MireLixState.LimitField.TERM_TYPE -> InputField.setValueDefault(state.termType, field, value)

                else -> Unit // other fields are left unchanged
            }
            // All fields are revalidated, not only the changed one, because each rule is given the
            // whole state.
            state.limits = registry.buildResults(state)
        }.also {
            // This second also is not a safe call. When state was null it still runs with null and
            // sets null again.
            this.state.value = it
        }
    }

    /**
     * Both the error tag and the error display are delegated to apiDelegate.
     */
    override fun getErrorTag(): String = apiDelegate.errorTag
    override fun showError(labelRes: Int, message: String, tag: String?, error: ErrorResponse?) {
        apiDelegate.showError(labelRes, message, tag, error)
    }

    /**
     * set-up loading indicator
     * @param isLoading used to set-up loading
     */
    fun setLoading(isLoading: Boolean) {
        // setLimits does not use this method to hide the loader; it calls apiDelegate.hideLoader
        // directly.
        apiDelegate.showLoader(isLoading)
    }
}
