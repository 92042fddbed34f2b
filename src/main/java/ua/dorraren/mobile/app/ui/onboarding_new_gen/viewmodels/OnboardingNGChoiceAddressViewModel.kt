/*
 * Keeps the address being entered during onboarding in addressState and updates it one field at a
 * time. Each change is logged and written into the matching field of the current
 * AddressInputState. The validators for the whole state are then rebuilt from addressMapper, and
 * the state is posted again. Error display is delegated to apiDelegate.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import app.address.AddressFieldsUpdater
import app.address.AddressInputState
import app.address.AddressValidatorsProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.loadstate.InputField as AddressField
import app.logging.Logger2
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class OnboardingNGChoiceAddressViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val addressMapper: AddressValidatorsProvider,
    preferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler {
    override fun getErrorTag(): String
        = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)

    val addressState = MutableLiveData<AddressInputState>()

    fun onAddressFieldChanged(fieldType: AddressInputState.AddressFieldType, value: Any?) {
        Logger2.forest.log(StringBuilder(StringDecoder.decode(15191))
            .append(fieldType)
            .append(StringDecoder.decode(15192))
            .append(value)
            .toString())
        // Nothing changes until addressState holds a value: with no state, the also block is
        // skipped and null is posted back.
        val state = addressState.value?.also {
            // A field type not listed here leaves every field unchanged, but the validators are
            // still rebuilt.
            when (fieldType) {
                // Unlike the other fields, which use setValueDefault, the city field takes a
                // callback that passes the new city to AddressFieldsUpdater built for this state.
                AddressInputState.AddressFieldType.CITY -> it.cityField.setValue(fieldType, value) { city -> AddressFieldsUpdater(it).invoke(city) }
                AddressInputState.AddressFieldType.STREET -> AddressField.setValueDefault(it.streetField, fieldType, value)
                AddressInputState.AddressFieldType.HOUSE -> AddressField.setValueDefault(it.houseField, fieldType, value)
                AddressInputState.AddressFieldType.SECTION -> AddressField.setValueDefault(it.sectionField, fieldType, value)
                AddressInputState.AddressFieldType.APART -> AddressField.setValueDefault(it.apartField, fieldType, value)
                else -> Unit
            }
            // Rebuilt on every change because the validators are built from the whole state, not
            // from the edited field alone.
            it.validators = addressMapper.buildValidators(it)
        }
        // Like any MutableLiveData value assignment, this must run on the main thread. It notifies
        // observers even though the same object was changed in place.
        addressState.value = state
    }

    /** A field edited on the address screen. */
    fun onFieldChanged(fieldType: AddressInputState.AddressFieldType, value: Any?) = onAddressFieldChanged(fieldType, value)
}
