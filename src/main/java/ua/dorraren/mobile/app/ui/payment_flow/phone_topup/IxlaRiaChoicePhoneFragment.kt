/*
 * Lets the user pick a contact or type a phone number to top up within the payment flow. On resume
 * it checks a runtime permission, asking for it when needed, and passes the outcome to the view
 * model, which loads the contacts. The view model's LiveData then drives the contacts adapter, the
 * next button and dialogs through the callback objects wired up in onViewCreated. Typing in the
 * search field is debounced by a Timer, and the companion helpers are called by those callbacks to
 * refresh the button and to validate and save a chosen contact's phone.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding2.IxlaRiaChoicePhoneBinding
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.arch.event.EventObserver
import app.ui.util.hideKeyboard
import app.onboarding3.applyTopPadding
import java.util.Timer
import logging.Logger
import app.ixlaria.ChoicePhoneContactCallback
import app.ixlaria.ChoicePhoneHolderCallback
import app.ixlaria.ChoicePhoneListCallback
import app.ixlaria.ChoicePhoneSearchCallback
import app.ixlaria.ContactsAdapter
import app.ixlaria.PhoneNumberValidator
import app.ixlaria.PhoneSubmitAction
import app.ixlaria.IxlaRiaBaseFragment
import app.ixlaria.PhoneValidateAction
import app.util.loadstate.LoadState
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone

class IxlaRiaChoicePhoneFragment :
    IxlaRiaBaseFragment(R.layout.fragment_payment_flow_phone_topup_choice_phone) {

    /**
     * Nullable, so each lifecycle method below checks it first, logs a warning and skips all view
     * work when it is null.
     */
    val binding: IxlaRiaChoicePhoneBinding? by ViewBindingProperty(
        IxlaRiaChoicePhoneBinding::class.java,
        this
    )
    val viewModel: IxlaRiaViewModel by viewModels()
    /**
     * Shared by every destination of nav_graph_payment_flow; its product, not args.product, is
     * what submitIxlaRia sends to the view model.
     */
    val enterAmountViewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)

    lateinit var phoneValidator: PhoneNumberValidator
    lateinit var args: Args
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Holds the timer of the pending search; it is replaced on every edit so that only the latest
     * edit's task can still run.
     */
    private var searchTimer: Timer? = null

    /**
     * Granted or denied, the result goes straight to submitIxlaRia, so the contacts are loaded in
     * either case with the matching flag.
     */
    private val contactPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            submitIxlaRia(isGranted)
        }

    /**
     * For one edit, the text-changed callback fires before the after-text-changed one, so the old
     * timer is cancelled before a new one is created. For example, typing three digits within 500
     * ms leaves only the third edit's search task to run, on the main looper through the handler.
     */
    private val phoneTextWatcher = CallbackTextWatcher(textChangedCallback = { _, _, _, _ ->
        //cancel previous request
        searchTimer?.cancel()
    },
        afterTextChangedCallback = {
            searchTimer = Timer()
            val handler = Handler(Looper.getMainLooper())
            searchTimer?.schedule(
                IxlaRiaSearchTask(handler, this@IxlaRiaChoicePhoneFragment, it),
                500L
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed once per fragment instance; the back callback below reads step from it.
        args = Args.fromBundle(arguments)
        // back returns to the step given in the arguments, or simply goes up when there is none
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // A step of 0 is also what fromBundle yields when the bundle or its key is missing.
            if (args.step == 0) {
                findNavController().navigateUp()
            } else {
                // Pops back to the destination whose id is step, keeping that destination on the
                // stack.
                findNavController().popBackStack(args.step, false)
            }
        }.also { it.isEnabled = true }
    }

    override fun onDestroy() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs only while no contacts have been loaded, so coming back to the fragment after a
        // load neither asks again nor reloads.
        if (viewModel.contactsLiveData.value == null) {
            var hasContactsPermission = true
            val permission = StringDecoder.decode(5461)
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The rationale check is false on the first request and after a permanent denial;
                // in both cases the launcher is used, and its callback does the submitting, hence
                // the early return. When it is true, the contacts are loaded without the
                // permission and nothing is requested.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    contactPickerLauncher.launch(permission)
                    return
                }
                hasContactsPermission = false
            }
            // Reached when the permission is already granted, or with false after a denial for
            // which the rationale check is true.
            submitIxlaRia(hasContactsPermission)
        }
    }

    override fun onStart() {
        super.onStart()
        val b = binding
        if (b == null) {
            Logger.w("$this${StringDecoder.decode(5462)}")
        } else {
            // Adding here and removing in onStop keeps exactly one registration of the watcher
            // while the fragment is started.
            b.searchEditTextView
                .addTextChangedListener(phoneTextWatcher)
        }
    }

    override fun onStop() {
        val b = binding
        if (b == null) {
            Logger.w("$this${StringDecoder.decode(5463)}")
        } else {
            // The keyboard is hidden before the watcher is removed, while the binding is known to
            // be non-null.
            hideKeyboard()
            b.searchEditTextView
                .removeTextChangedListener(phoneTextWatcher)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val b = binding
        if (b == null) {
            Logger.w("$this${StringDecoder.decode(5465)}")
        } else {
            viewModel.delegate.observeErrors(requireActivity(), viewLifecycleOwner)

            b.toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Caps the search text at 25 characters.
            b.searchEditTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))

            val contactsAdapter = ContactsAdapter(
                viewModel,
                ChoicePhoneContactCallback(this),
                ScrollToSelectedContact(this)
            )

            // PhoneSubmitAction is cast to a plain function type to serve as the debounced click
            // handler.
            b.nextButton.setDebouncedClickListener(PhoneSubmitAction(this, b) as (View) -> Unit)

            b.recyclerView.adapter = contactsAdapter

            viewModel.messageLiveData.observe(
                viewLifecycleOwner,
                EventObserver(ChoicePhoneSearchCallback(contactsAdapter, this))
            )

            viewModel.stateLiveData.observe(
                viewLifecycleOwner,
                Observer(PhoneValidateAction(this) as (LoadState?) -> Unit)
            )

            viewModel.contactsLiveData.observe(
                viewLifecycleOwner,
                Observer(ChoicePhoneListCallback(contactsAdapter, b, this))
            )
            viewModel.contactHolderLiveData.observe(
                viewLifecycleOwner,
                EventObserver<ContactForTopupHolder>(ChoicePhoneHolderCallback(this))
            )
        }
    }

    /**
     * Loads the contacts; [hasContactsPermission] tells whether access to the contacts was granted.
     */
    fun submitIxlaRia(hasContactsPermission: Boolean) =
        viewModel.submit(
            hasContactsPermission,
            enterAmountViewModel.product,
            context
        )

    companion object {
        /**
         * Enables the next button for a valid state and toggles it by whether the contacts list is empty.
         */
        @JvmStatic
        fun updateViewState(fragment: IxlaRiaChoicePhoneFragment) {
            val b = fragment.binding
            if (b == null) {
                Logger.w("$fragment${StringDecoder.decode(5453)}")
            } else {
                // Only the Idle state counts as valid; any loading or error state disables the
                // button.
                val contactsEnabled = fragment.viewModel.stateLiveData.value is LoadState.Idle
                with(b) {
                    nextButton.isEnabled = contactsEnabled
                    nextButton.setVisibleOrGone(
                        (recyclerView.adapter as? ContactsAdapter)?.items.isNullOrEmpty()
                    )
                }
            }
        }

        @JvmStatic
        fun submitContactPhone(
            fragment: IxlaRiaChoicePhoneFragment,
            contact: Contact
        ) {
            val phone = contact.phone

            // Validates the contact's phone name; the state decides between saving it and showing
            // an error dialog.
            val state = PhoneNumberValidator.validatePhone(phone?.name)

            if (state is LoadState.Idle) {
                fragment.viewModel.savePhoneForPayment(
                    IxlaRiaPutPhoneRequest(
                        IxlaRiaPutPhoneRequest.IxlaRiaPutPhoneData(
                            contact.phone?.name?.replace(StringDecoder.decode(5456), StringDecoder.decode(5457))
                        )
                    ),
                    contact
                )
            } else {
                MessageDialog()
                    .apply {
                        setType(DialogType.STOPSIGN)
                        title = fragment.resources.getString(R.string.global_text_error)
                        description = fragment.getString(R.string.text_phone_topup_phone_is_not_valid)
                    }
                    .let { it.show(fragment.childFragmentManager, null) }
            }
        }
    }

    data class Args(
        val product: Product? = Product(),
        val step: Int = 0,
    ) {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle?): Args {
                val product = bundle?.run {
                    // From TIRAMISU the typed getParcelable is used; older versions cast, which
                    // gives null when the stored value is not a Product.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(StringDecoder.decode(14589), Product::class.java)
                    } else {
                        getParcelable<Parcelable>(StringDecoder.decode(14589)) as? Product
                    }
                } ?: Product()

                // Bundle.getInt returns 0 for a missing key, so step is 0 both then and for a null
                // bundle.
                val step = bundle?.getInt(StringDecoder.decode(14590)) ?: 0

                return Args(product, step)
            }
        }
    }
}
