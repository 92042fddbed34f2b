/*
 * Runs an onboarding step where the user picks a city and street and types house, section and
 * apartment values. onCreate reads the arguments into AddressArgs and registers back handling.
 * onViewCreated sets up the shared activity toolbar and seeds an empty AddressInputState in the
 * fragment-scoped view model when questionary data arrived and no state exists. It then binds that
 * state to the views through AddressStateBinder. Text watchers are attached in onStart and
 * detached in onStop, so edits reach the view model only while the fragment is started.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import app.address.AddressInputState
import app.onboarding.address.AddressChoiceResultHandler
import app.onboarding.address.AddressConfirmHandler
import app.onboarding.address.AddressStateBinder
import app.onboarding.address.ChoiceAddressBaseFragment
import app.onboarding.address.ChoiceAddressNavigateToCity
import app.onboarding.address.CityResultListener
import app.onboarding.address.StreetResultListener
import app.ui.binding2.OnbrdNgChoiceAddressBinding
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.pager.toNonNullString
import app.util.loadstate.InputField
import app.logging.Logger2
import androidx.navigation.fragment.findNavController
import app.onboarding3.applyToolbarTopPadding
import app.onboarding3.setupErrorFocusBehavior
import app.text.watcher.CallbackTextWatcher

import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceAddressViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGChoiceAddressFragment : ChoiceAddressBaseFragment(R.layout.fragment_onbrd_ng_choice_address) {

    /**
     * Scoped to the host activity, so its toolbar settings and step events are shared with other
     * fragments of that activity.
     */
    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds addressState across configuration changes.
     */
    val addressViewModel: OnboardingNGChoiceAddressViewModel by viewModels()

    /**
     * Nullable. Each lifecycle method below checks it, logs and returns early when it is null.
     */
    val binding: OnbrdNgChoiceAddressBinding? by ViewBindingProperty(OnbrdNgChoiceAddressBinding::class.java, this)

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var args: AddressArgs

    private lateinit var backCallback: OnBackPressedCallback
    /**
     * Set to true by any of the three watchers on the first edit; nothing in this class sets it
     * back to false.
     */
    var userEdited = false

    /**
     * House text is forwarded raw and may be null or untrimmed. Section and apartment text are
     * converted with toNonNullString and trimmed before reaching the view model.
     */
    val houseWatcher = CallbackTextWatcher { text: CharSequence? ->
        userEdited = true
        addressViewModel.onFieldChanged(AddressInputState.AddressFieldType.HOUSE, text)
    }
    val sectionWatcher = CallbackTextWatcher { text: CharSequence? ->
        userEdited = true
        addressViewModel.onFieldChanged(AddressInputState.AddressFieldType.SECTION, text.toNonNullString().trim())
    }
    val apartWatcher = CallbackTextWatcher { text: CharSequence? ->
        userEdited = true
        addressViewModel.onFieldChanged(AddressInputState.AddressFieldType.APART, text.toNonNullString().trim())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AddressArgs.fromBundle(arguments)
        // Passing this ties the callback to the fragment's lifecycle. Back then pops the
        // navigation back stack instead of running the activity's default handling.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        backCallback.isEnabled = true
    }

    /**
     * The callback is disabled and removed before super so it cannot fire while the fragment is
     * torn down.
     */
    override fun onDestroy() {
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroy()
    }

    /**
     * Watchers are fields, so the same instances added here can be removed in onStop. Each
     * start/stop cycle therefore adds each watcher once, not cumulatively.
     */
    override fun onStart() {
        super.onStart()
        val binding = binding

        if(binding == null) {
            Logger2.log("$this${strings.StringDecoder.decode(34498)}")
            return
        }

        binding.editTextHouse.addTextChangedListener(houseWatcher)
        binding.editTextCustSection.addTextChangedListener(sectionWatcher)
        binding.editTextApart.addTextChangedListener(apartWatcher)
    }

    /**
     * super.onStop runs on both the early-return path and the normal path.
     */
    override fun onStop() {
        val binding = binding

        if(binding == null) {
            Logger2.log("$this${strings.StringDecoder.decode(34499)}")
            super.onStop()
            return
        }

        binding.editTextHouse.removeTextChangedListener(houseWatcher)
        binding.editTextCustSection.removeTextChangedListener(sectionWatcher)
        binding.editTextApart.removeTextChangedListener(apartWatcher)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Called before the null check and receives the nullable binding.
        applyToolbarTopPadding(binding)

        if(binding == null) {
            Logger2.log("$this${strings.StringDecoder.decode(34501)}")
            return
        }

        activityViewModel.apply {
            setToolbarViewState(requireActivity(), viewLifecycleOwner)
            setToolStyle(ToolBarNgView.ToolBarStyle.DARK)
            setToolBarTitle(getString(R.string.text_onbrd_q2_toolbar_title))
            setBackButtonVisibility(true)
            setShowRightBtn(true);
            setToolToOnbrdChoiceAddressStyle(3)
            // Step-type events from the activity model are routed to AddressChoiceResultHandler
            // only while this view's lifecycle is active.
            toChoiceAddressStepType.observe(viewLifecycleOwner, EventObserver(AddressChoiceResultHandler(this@OnboardingNGChoiceAddressFragment)))
        }

        addressViewModel.apply {
            apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        }

        addressViewModel.apply {
            // Seed an empty address state once questionary data is present and nothing is set yet
            if (args.questionary != null && addressState.value == null) {
                val state = AddressInputState(
                    emptyMap(),
                    InputField.GenericField<City>(),
                    InputField.GenericField<Street>(),
                    InputField.TextField(),
                    InputField.TextField(),
                    InputField.TextField(),
                )
                // Validators are built from the new state and attached before it is published, so
                // the first observer already sees them.
                state.validators = addressMapper.buildValidators(state)
                addressState.value = state
            }
        }

        AddressStateBinder(this).also {
            // Each emission is passed to the binder. Because LiveData delivers the current value
            // on observe, a state seeded above is bound immediately.
            addressViewModel.addressState.observe(viewLifecycleOwner) { state -> it(state) }
        }

        // Two keyed fragment results are handled by the city and street listeners; each
        // registration replaces any earlier listener for the same key.
        setFragmentResultListener(strings.StringDecoder.decode(34507), CityResultListener(this))
        setFragmentResultListener(strings.StringDecoder.decode(34508), StreetResultListener(this))

        binding.optionCity.setDebouncedClickListener(ChoiceAddressNavigateToCity(this))
        binding.optionStreet.setDebouncedClickListener(OnboardingNGChoiceAddressNavigateLambda(this))

        // Receives addressState.value as it is at view creation. That value is null when no
        // questionary arrived and none was stored.
        binding.buttonNext.setDebouncedClickListener(AddressConfirmHandler(this, addressViewModel.addressState.value))

        // Applied separately to each of the three input layouts.
        binding.houseInputLayout.setupErrorFocusBehavior()
        binding.sectionInputLayout.setupErrorFocusBehavior()
        binding.apartInputLayout.setupErrorFocusBehavior()
    }

    /**
     * Both fields default to null. Fragment code only checks questionary; stepIndex is unused in
     * this class.
     */
    data class AddressArgs(
        val stepIndex : Int? = null,
        val questionary: OnBoardingResponse.Data.Questionary2? = null,
    ) {
        companion object {
            fun fromBundle(bundle: Bundle?): AddressArgs {
                // Null only when the bundle is null. A bundle without the key yields 0.
                val stepIndex = bundle?.getInt(strings.StringDecoder.decode(5117), 0)
                val questionary = if (bundle != null) {
                    val key = strings.StringDecoder.decode(5118)
                    // API 33 and above uses the typed getParcelable. Older versions use the
                    // untyped call with a safe cast, so a value of another type becomes null
                    // instead of throwing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, OnBoardingResponse.Data.Questionary2::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? OnBoardingResponse.Data.Questionary2
                    }
                } else {
                    null
                }
                return AddressArgs(stepIndex, questionary)
            }
        }
    }
}
