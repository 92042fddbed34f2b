/*
 * Shows and edits the amount, term and auto-prolong inputs for a deposit offer, keeping the form
 * in a view model shared across the deposit-open navigation graph. onCreate reads the arguments
 * and registers a back callback. onViewCreated builds the toolbar, term list and amount hints,
 * then seeds and validates the form only if the view model holds none. DepositDetailsBinder
 * renders every form value. The amount watcher sends edits to the view model only between onStart
 * and onStop. onDestroyView clears the form so the next view seeds it again from the arguments.
 */
package ua.dorraren.mobile.app.ui.deposit_open.open_details

import app.pager.formatAmount
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.MiviRixDetailsFragmentBinding
import app.deposit.validation.DepositOfferForm
import app.deposit.open.DepositAdapterFactory
import app.deposit.open.DepositClickListener
import app.deposit.open.DepositDetailsBinder
import app.util.loadstate.InputField
import app.onboarding3.applyTopPadding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.deposit.listeners.CheckedChangeHandler
import app.logging.Logger2
import app.productdetails.ProductCardBinder
import app.text.watcher.DecimalTextWatcher
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.BalanceFormatter.formatBalanceWithDefaults
import app.ui.util.hideKeyboard
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener

@AndroidEntryPoint
class MiviRixDetailsFragment : app.deposit.open.InjectableFragment(R.layout.fragment_deposit_open_details) {
    /**
     * Nullable, so each lifecycle method below logs and returns early when no binding is
     * available.
     */
    val binding: MiviRixDetailsFragmentBinding? by ViewBindingProperty(MiviRixDetailsFragmentBinding::class.java, this)
    /**
     * Scoped to the navigation graph, so the view model and its form outlive this fragment's view.
     */
    val viewModel: MiviRixViewModel by hiltNavGraphViewModels(R.id.nav_graph_deposit_open)

    /**
     * Built once and reused, because removeTextChangedListener in onStop must receive the same
     * instance that onStart added.
     */
    private val amountWatcherLazy = lazy(LazyThreadSafetyMode.NONE) {
        DecimalTextWatcher(2, 12, ',', AmountInputListener(this@MiviRixDetailsFragment))
    }

    /**
     * Set in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args
    @Inject
    lateinit var dependencyHolder: ProductCardBinder
    /**
     * Stays null until onViewCreated creates it and attaches it to the term list.
     */
    var amountAdapter: DepositAdapterFactory? = null

    private lateinit var backPressCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = Args.fromBundle(arguments)

        // Tied to this fragment's lifecycle, and while enabled it takes the back press and
        // navigates up.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }.apply {
            isEnabled = true
        }
    }

    override fun onDestroyView() {
        backPressCallback.isEnabled = false
        backPressCallback.remove()

        // Clearing the form makes the null check in onViewCreated rebuild it from the arguments
        // for the next view.
        viewModel.offerForm.value = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Without a binding, the watcher is never attached for this start.
        val binding = binding ?: run {
            Logger2.d("$this${strings.StringDecoder.decode(25559)}")
            return
        }
        binding.amountEditText.addTextChangedListener(amountWatcherLazy.value)
    }

    override fun onStop() {
        val binding = binding ?: run {
            Logger2.d("$this${strings.StringDecoder.decode(25560)}")
            // super.onStop still runs on this path, because Fragment requires the super call.
            super.onStop()
            return
        }
        // The keyboard is hidden before the watcher is detached.
        hideKeyboard()
        binding.amountEditText.removeTextChangedListener(amountWatcherLazy.value)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Receives the binding before the null check below.
        applyTopPadding(binding)

        val binding = binding ?: run {
            Logger2.d("$this${strings.StringDecoder.decode(25562)}")
            return
        }

        viewModel.observe(requireActivity(), viewLifecycleOwner)

        val backPressClickListener = DepositClickListener(this, 0)
        binding.toolbar.apply {
            setNavigationOnClickListener(backPressClickListener)
            // The title is set only when getStringOrNull returns a string, so otherwise the
            // toolbar keeps its current title.
            binding.root.context
                .getStringOrNull(args.titleRes)
                ?.let {
                    title = it
                }
        }

        // Lays the term options out in a single horizontal row.
        val layoutManager = LinearLayoutManager(this.view?.context, LinearLayoutManager.HORIZONTAL, false)

        binding.termRecyclerView.apply {
            this.layoutManager = layoutManager

            amountAdapter = DepositAdapterFactory(this@MiviRixDetailsFragment).apply {
                adapter = this
            }
        }

        // The minimum is formatted without a currency, and the maximum with the offer's currency.
        binding.amountDescription.text = getString(
            R.string.text_deposit_open_amount_description,
            formatBalanceWithDefaults(Balance(args.offerDetails?.amountInfo?.min), true, 1),
            formatBalanceWithDefaults(
                Balance(
                    args.offerDetails?.amountInfo?.max,
                    args.offerDetails?.amountInfo?.currency,
                ),
                true,
                1
            )
        )
        // Stays empty when the offer carries no currency.
        binding.amountTextInputLayout.suffixText = args.offerDetails?.amountInfo?.currency?.iso
        binding.amountEditText.keyListener = DigitsKeyListener.getInstance(strings.StringDecoder.decode(25567))
        // The form is rebuilt from the arguments with each view, so the field restores no text of its own.
        binding.amountEditText.isSaveEnabled = false

        // DepositDetailsBinder receives each form value while the view lifecycle is at least
        // started.
        viewModel.offerForm.observe(viewLifecycleOwner, Observer(DepositDetailsBinder(this)))

        val amountEditText = binding.amountEditText
        val formLiveData = viewModel.offerForm
        // Seeds the form only once per view.
        if (formLiveData.value == null) {
            val offerDetails = args.offerDetails
            // Falls back to an empty OfferDetails, so amountInfo, autoProlong and product are read
            // from it when the arguments carry no details.
            val details = offerDetails ?: DepositOfferInfo.OfferDetails()
            // The amount starts at the offer's minimum.
            val amountField = InputField.TextField(formatAmount(offerDetails?.amountInfo?.min))
            val amountInfo = details.amountInfo
            // The first entry in ratesTypes whose rateTermType and termId both match the default
            // rate supplies the id. If no entry matches, the default rate's own id is used. With
            // no offer details, the id is null.
            val defaultRateType = details.defaultRateType?.let { rateType ->
                // Take the id of the rate matching the default rate's term type and term
                val rateId = if (offerDetails != null) {
                    offerDetails.ratesTypes?.firstOrNull { ratesType ->
                        ratesType?.rateTermType == offerDetails.defaultRateType?.rateTermType &&
                            ratesType?.termId == offerDetails.defaultRateType?.termId
                    }?.id ?: offerDetails.defaultRateType?.id
                } else {
                    null
                }
                rateType.copy(rateId)
            }
            val rateTypeField = InputField.GenericField(defaultRateType)
            // Auto-prolong is on unless the offer says otherwise.
            val autoProlongField = InputField.BooleanField(details.autoProlong ?: true)
            val productField = InputField.GenericField(details.product)
            val form = DepositOfferForm(
                emptyMap(),
                amountField,
                rateTypeField,
                autoProlongField,
                productField,
                amountInfo
            )
            // Validated before it is published, so the first render already has results.
            form.results = with(viewModel.validators) { form.validate() }
            formLiveData.value = form
            // onStart has not attached the watcher yet, so this text does not feed back into
            // onFieldChanged.
            amountEditText.setText(formatAmount(offerDetails?.amountInfo?.min))
        }

        binding.switcherProlong.setOnCheckedChangeListener(
            CheckedChangeHandler(this, 3)
        )

        binding.buttonNext.setDebouncedClickListener(CheckoutAction(this))
    }

    @Parcelize
    data class Args(
        val titleRes: Int? = null,
        val offerId: String? = null,
        val offerDetails: DepositOfferInfo.OfferDetails? = null,
    ) : Parcelable {

        companion object {
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args {
                // Yields 0 when the key is missing, and null when the bundle itself is null.
                val titleRes = bundle?.getInt(strings.StringDecoder.decode(31112), 0)
                val offerId = bundle?.getString(strings.StringDecoder.decode(31113), null)
                val offerDetails = bundle?.let {
                    val key = strings.StringDecoder.decode(31114)
                    // On API 33 and later the typed getParcelable is used. Older versions use the
                    // deprecated overload with a safe cast, which yields null for a value of
                    // another type.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, DepositOfferInfo.OfferDetails::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? DepositOfferInfo.OfferDetails
                    }
                }
                // A null bundle gives Args with every field null.
                return Args(titleRes, offerId, offerDetails)
            }
        }
    }
}
