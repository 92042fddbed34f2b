/*
 * Observer that draws each AddressInputState onto the address screen. It shows the chosen city and
 * street names, syncs the three free-text fields, and enables controls from the fields' load
 * states. The fragment is the bound receiver of the function reference and is read back on every
 * call. The fragment's userEdited flag decides the text fields: if set, the flag is cleared and
 * the fields are left untouched; otherwise they are rewritten from the state.
 */
package app.onboarding.address

import app.address.AddressInputState
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import app.util.loadstate.LoadState
import strings.StringDecoder
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.Logger2

class AddressStateBinder(fragment: OnboardingNGChoiceAddressFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        OnboardingNGChoiceAddressFragment::class.java,
        StringDecoder.decode(13917),
        StringDecoder.decode(13918),
        0
    ),
    Function1<AddressInputState?, Any?> {

    override fun invoke(addressInputState: AddressInputState?) {
        val fragment = this.boundReceiver as OnboardingNGChoiceAddressFragment

        val binding = fragment.binding
        // With a null binding the update is only logged and dropped, so the screen can miss that
        // state.
        if (binding ==null){
            Logger2.logError(fragment.toString() + StringDecoder.decode(13919))
        }else {

            // update ui
            addressInputState?.let { updatedState ->
                val cityField = updatedState.cityField
                val city = cityField.value as City?
                val cityName = city?.name?.currently
                binding.optionCity.setMessage(cityName)
                val streetField = updatedState.streetField
                val street = streetField.value as Street?
                val streetName = street?.name?.currently
                binding.optionStreet.setMessage(streetName)
                // watchers are detached so that setting the text does not trigger them
                if (!fragment.userEdited) {
                    binding.editTextHouse.removeTextChangedListener(fragment.houseWatcher)
                    binding.editTextCustSection.removeTextChangedListener(fragment.sectionWatcher)
                    binding.editTextApart.removeTextChangedListener(fragment.apartWatcher)
                    // A null field text falls back to one shared decoded default, so house,
                    // section and apartment all get the same fallback.
                    binding.editTextHouse.setTextKeepState(
                        updatedState.houseField.getText() ?: StringDecoder.decode(13920)
                    )
                    binding.editTextCustSection.setTextKeepState(
                        updatedState.sectionField.getText() ?: StringDecoder.decode(13920)
                    )
                    binding.editTextApart.setTextKeepState(
                        updatedState.apartField.getText() ?: StringDecoder.decode(13920)
                    )
                    binding.editTextHouse.addTextChangedListener(fragment.houseWatcher)
                    binding.editTextCustSection.addTextChangedListener(fragment.sectionWatcher)
                    binding.editTextApart.addTextChangedListener(fragment.apartWatcher)

                } else {
                    // Clearing the flag here skips exactly one rewrite; the next state update
                    // rewrites the fields again.
                    fragment.userEdited = false
                }
                // Each control waits on the fields above it. Street needs the city Idle, and the
                // three text inputs need both city and street Idle, so a city still loading
                // disables everything below it.
                binding.optionStreet.isEnabled = cityField.state == LoadState.Idle
                binding.houseInputLayout.isEnabled =
                    cityField.state == LoadState.Idle && streetField.state == LoadState.Idle
                binding.sectionInputLayout.isEnabled =
                    cityField.state == LoadState.Idle && streetField.state == LoadState.Idle
                binding.apartInputLayout.isEnabled =
                    cityField.state == LoadState.Idle && streetField.state == LoadState.Idle
                // Next needs at least one validator and all of them Idle; an empty validator map
                // keeps it disabled.
                binding.buttonNext.isEnabled =
                    updatedState.validators.isNotEmpty() &&
                        updatedState.validators.values.all { it == LoadState.Idle }
            }
        }
    }
}
