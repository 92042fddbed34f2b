package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import app.address.AddressInputState
import app.address.AddressInputState.AddressFieldType
import app.address.AddressValidatorsProvider
import app.address.FieldValidators
import app.address.OnBoardingFormRules
import app.address.OnBoardingFormRules.FieldLengthLimit
import app.auth.repository.RefreshObserverRegistry
import app.dialog.MessageDialogs
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import device.FakeAndroidKeyStore
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** J24-J25: the questionnaire (Questionary 2) and actual-address forms, validated by their view models on each edit. */
@RunWith(RobolectricTestRunner::class)
class OnboardingNGFormsTest {

    private fun prefs(): EncryptedPreferences {
        FakeAndroidKeyStore.install()
        return EncryptedPreferences(RuntimeEnvironment.getApplication())
    }

    private fun delegate(prefs: EncryptedPreferences) =
        ApiViewModelDelegate(MessageDialogs, RefreshObserverRegistry(), AuthValueHolder(), prefs)

    @Test
    fun questionnaireAsksFirmAndRoleOnlyOfEmployeesAndRejectsAForbiddenEmail() {
        val prefs = prefs()
        val model = OnboardingNGQues2ViewModel(delegate(prefs), FieldValidators(), prefs)
        // The form as the questionnaire screen starts it: firm name and role hidden until a profession is chosen.
        model.formRules.value = OnBoardingFormRules(
            InputField.GenericField(), InputField.TextField().apply { isActive = false },
            InputField.GenericField<OnBoardingWorkPosition>().apply { isActive = false },
            InputField.GenericField(), InputField.TextField(),
            listOf(Pattern.compile(".*@forbidden\\.test")), emptyMap(),
        )

        model.updateField(FieldLengthLimit.PROFESSION, OnBoardingCustomerKindActivity.EMPLOYEES)
        var states = model.formState.value!!.fieldStates
        assertEquals(LoadState.Loading, states[FieldLengthLimit.FIRM_NAME])
        assertEquals(LoadState.Loading, states[FieldLengthLimit.ROLE])
        assertEquals(LoadState.Idle, states[FieldLengthLimit.PROFESSION])
        assertEquals(LoadState.Loading, states[FieldLengthLimit.MONTHLY_INCOME_VOLUME])

        model.updateField(FieldLengthLimit.FIRM_NAME, "Acme Ltd")
        model.updateField(FieldLengthLimit.ROLE, OnBoardingWorkPosition.MANAGER)
        model.updateField(FieldLengthLimit.MONTHLY_INCOME_VOLUME, OnBoardingMonthlyIncomeVolume.BEFORE20000)
        states = model.formState.value!!.fieldStates
        assertEquals(LoadState.Idle, states[FieldLengthLimit.FIRM_NAME])
        assertEquals(LoadState.Idle, states[FieldLengthLimit.ROLE])
        assertEquals(LoadState.Idle, states[FieldLengthLimit.MONTHLY_INCOME_VOLUME])

        model.updateField(FieldLengthLimit.CUST_EMAIL, "me@forbidden.test")
        assertEquals(LoadState.Failed(R.string.text_onboarding_ng_email_forbidden),
            model.formState.value!!.fieldStates[FieldLengthLimit.CUST_EMAIL])

        // Another profession drops the firm name and role: cleared, and no longer validated.
        model.updateField(FieldLengthLimit.PROFESSION, OnBoardingCustomerKindActivity.STUDENT)
        val form = model.formState.value!!
        assertFalse(form.firmName.isActive)
        assertNull(form.firmName.value)
        assertNull(form.role.value)
        assertEquals(setOf(FieldLengthLimit.PROFESSION, FieldLengthLimit.MONTHLY_INCOME_VOLUME, FieldLengthLimit.CUST_EMAIL),
            form.fieldStates.keys)
    }

    @Test
    fun addressNeedsCityStreetAndHouseAndAnotherCityClearsTheRest() {
        val prefs = prefs()
        val model = OnboardingNGChoiceAddressViewModel(delegate(prefs), AddressValidatorsProvider(), prefs)
        model.addressState.value = AddressInputState(emptyMap(), InputField.GenericField(), InputField.GenericField(),
            InputField.TextField(), InputField.TextField(), InputField.TextField())

        model.onFieldChanged(AddressFieldType.CITY, City(id = "1"))
        var validators = model.addressState.value!!.validators
        assertEquals(LoadState.Idle, validators[AddressFieldType.CITY])
        assertEquals(LoadState.Loading, validators[AddressFieldType.STREET])
        assertEquals(LoadState.Loading, validators[AddressFieldType.HOUSE])
        assertEquals(LoadState.Idle, validators[AddressFieldType.APART])

        model.onFieldChanged(AddressFieldType.STREET, Street(id = "1-1"))
        model.onFieldChanged(AddressFieldType.HOUSE, "12")
        model.onFieldChanged(AddressFieldType.APART, "5")
        validators = model.addressState.value!!.validators
        assertEquals(setOf(LoadState.Idle), validators.values.toSet())

        // Another city: the street, house and flat chosen for the old one are cleared.
        model.onFieldChanged(AddressFieldType.CITY, City(id = "2"))
        val state = model.addressState.value!!
        assertNull(state.streetField.value)
        assertNull(state.houseField.value)
        assertNull(state.apartField.value)
        assertEquals(LoadState.Loading, state.validators[AddressFieldType.STREET])
        assertEquals(LoadState.Loading, state.validators[AddressFieldType.HOUSE])
    }
}
