package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.address.CustomerKindUpdater
import app.address.FieldValidators
import app.address.OnBoardingFormRules
import app.address.OnBoardingFormRules.FieldLengthLimit

import strings.StringDecoder

import logging.Logger

import app.security.EncryptedPreferences

import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

/**
 * Holds the form for this step and revalidates the whole form after every single-field change.
 */
class OnboardingNGQues2ViewModel(
    private val delegate: ApiViewModelDelegate,
    private val mapper: FieldValidators,
    encryptedPreferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler by delegate {

    /** Exposes the form state. */
    val formState = MutableLiveData<OnBoardingFormRules>()

    /** Updates a single field of the form and validates the form again. */
    fun updateField(fieldLengthLimit: FieldLengthLimit, newValue: Any?) {
        Logger.debug("${StringDecoder.decode(12629)}$fieldLengthLimit${StringDecoder.decode(12630)}$newValue")

        // Update the specific field in the current form state
        formState.value = formState.value?.also {
            when (fieldLengthLimit) {
                FieldLengthLimit.FIRM_NAME -> it.firmName.setValue(fieldLengthLimit, newValue)
                FieldLengthLimit.PROFESSION -> {
                    // Unlike the other fields, profession is also given a CustomerKindUpdater
                    // built over this same form.
                    it.profession.setValue(
                        value = fieldLengthLimit,
                        prevValue = newValue,
                        onValueChanged = CustomerKindUpdater(it)::invoke
                    )
                }
                FieldLengthLimit.ROLE -> it.role.setValue(fieldLengthLimit, newValue)
                FieldLengthLimit.MONTHLY_INCOME_VOLUME -> it.monthlyIncomeVolume.setValue(
                    fieldLengthLimit,
                    newValue
                )
                FieldLengthLimit.CUST_EMAIL -> it.custEmail.setValue(fieldLengthLimit, newValue)
                else -> {
                    // Other fields are not part of this step.
                }
            }
            // Validate after updating
            it.fieldStates = mapper.validate(it)
        }
    }

    /** The form and its validation under the names the questionnaire screen uses. */
    val formRules: MutableLiveData<OnBoardingFormRules> get() = formState
    val validator: FieldValidators get() = mapper
}
