/*
 * Shows a product's payment requisites as a list of label and value rows, lets the user copy any
 * row's value and share the requisites. Arguments are parsed in onCreate into RequisitesArgs, so
 * they are ready before onViewCreated reads them. onViewCreated attaches the adapter and
 * observers, then fills the view model's pendingItems, which RequisitesListObserver renders. A
 * tapped row goes through onBannerClick, which copies the value with the view model's clipboard
 * helper and posts an Event to copyMessage for SnackbarMessageHandler to show.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.ProductRequisitesBinding
import app.arch.event.Event
import app.arch.event.EventObserver
import app.onboarding3.applyTopPadding
import app.list.items.EmptyItem
import app.list.items.InstrumentItem
import app.list.items.NamedValue
import javax.inject.Inject
import app.logging.Logger2
import app.productdetails.ProductCardBinder
import app.requisites.HiltFragment
import app.requisites.RequisitesListObserver
import app.requisites.ShareRequisitesHandler
import app.requisites.SnackbarMessageHandler
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.ProductRequisites
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsAdapter
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener

class ProductRequisitesFragment : HiltFragment(R.layout.fragment_product_requisites), ProductDetailsAdapter.ProductDetailsListener {

    /**
     * The delegate can yield null, so every use must check it first, as onViewCreated does.
     */
    private val binding: ProductRequisitesBinding? by ViewBindingProperty(ProductRequisitesBinding::class.java, this)
    val viewModel: ProductDetailsViewModel by viewModels()
    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: RequisitesArgs

    @Inject
    lateinit var viewModelFactory: ProductCardBinder

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE), then kept for the
     * fragment's lifetime and reused when the view is recreated; viewModelFactory must already be
     * injected by then.
     */
    val adapter: ProductDetailsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailsAdapter(viewModelFactory, this@ProductRequisitesFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = RequisitesArgs.fromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding the method logs and returns before any listener, adapter or observer
        // is attached, leaving the screen unwired.
        val currentBinding = binding ?: run {
            Logger2.forest.error("$this${strings.StringDecoder.decode(5227)}")

            return
        }

        applyTopPadding(binding)

        currentBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        currentBinding.contentRecyclerView.adapter = adapter

        // Both observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on each new view.
        viewModel.pendingItems.observe(viewLifecycleOwner, RequisitesListObserver(this@ProductRequisitesFragment) as (List<Any>?) -> Unit)
        viewModel.copyMessage.observe(viewLifecycleOwner, EventObserver(SnackbarMessageHandler(view)))

        val context = requireContext()
        val requisitesArgs = args
        val pendingItems = viewModel.pendingItems
        // The requisites list is built only once per view model
        if (pendingItems.value.isNullOrEmpty()) {
            val details = requisitesArgs.requisitesDetails
            // Missing details give an empty list, which the check above treats as unbuilt, so it
            // is rebuilt (still empty) on the next view. With details present, exactly seven rows
            // are added in fixed order: recipient bank, MFO, IPN, IBAN, name, currency, purpose.
            pendingItems.value = if (details == null) {
                emptyList()
            } else {
                val list = ArrayList<NamedValue>()
                list.add(NamedValue(context.getString(R.string.requisites_bank_recipient), details.bankName))
                list.add(NamedValue(context.getString(R.string.requisites_bank_mfo), details.bankMFO))
                list.add(NamedValue(context.getString(R.string.requisites_bank_ipn), details.customerIPN))
                list.add(NamedValue(context.getString(R.string.requisites_bank_iban), details.customerIBAN))
                list.add(NamedValue(context.getString(R.string.requisites_bank_fio), details.customerName))
                list.add(NamedValue(context.getString(R.string.product_requisites_qurrency), details.currency))
                list.add(NamedValue(context.getString(R.string.requisites_bank_appointment), details.purpose))
                list
            }
        }

        // The handler receives the fragment itself, so sharing works from this fragment's state.
        currentBinding.buttonShare.setDebouncedClickListener(ShareRequisitesHandler(this@ProductRequisitesFragment))
    }

    override fun onActionClick(view: View, instrumentItem: InstrumentItem) {
        // Adapter callbacks do nothing unless the fragment is resumed; when resumed they only log
        // the clicked item.
        if (!isResumed) return
        Logger2.forest.debug("${strings.StringDecoder.decode(5217)}$instrumentItem")

    }

    override fun onItemClick(view: View, emptyItem: EmptyItem) {
        if (!isResumed) return
        Logger2.forest.debug("${strings.StringDecoder.decode(5220)}$emptyItem")

    }

    override fun onOptionClick(item: OptionItem) {
        if (!isResumed) return
        Logger2.forest.debug("${strings.StringDecoder.decode(5222)}$item")

    }

    override fun onInstrumentClick(view: View, instrument: Instrument) {
        if (!isResumed) return
        Logger2.forest.debug("${strings.StringDecoder.decode(5225)}$instrument")
    }

    override fun onBannerClick(namedValue: NamedValue) {
        val context = requireContext()
        // A null row value is replaced by a fixed fallback text, so copy() always receives a
        // non-null string.
        val text = namedValue.value ?: strings.StringDecoder.decode(5234)
        val message = requireContext().getString(R.string.product_requisites_copied)
        // The confirmation is posted only when copy() returns true; it is wrapped in Event for the
        // EventObserver registered in onViewCreated.
        if (viewModel.clipboardHelper.copy(context, text)) {
            viewModel.copyMessage.value = Event(message)
        }
    }

    /**
     * Both fields are nullable: a missing key, a null bundle or a value of the wrong type leaves
     * that field null.
     */
    data class RequisitesArgs(val instrument: Instrument?, val requisitesDetails: ProductRequisites.RequisitesDetailsData?) {

        companion object RequisitesArgsFactory {
            @JvmStatic
            fun fromBundle(bundle: Bundle?): RequisitesArgs {
                var localInstrument: Instrument? = null
                if (bundle != null) {
                    // From API 33 the typed getParcelable is used; earlier versions read an
                    // untyped Parcelable and cast it with as?, so a value of another type becomes
                    // null instead of throwing.
                    localInstrument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(strings.StringDecoder.decode(10810), Instrument::class.java)
                    else
                        bundle.getParcelable<Parcelable>(strings.StringDecoder.decode(10810)) as? Instrument
                }
                var localRequisitesDetails: ProductRequisites.RequisitesDetailsData? = null
                if (bundle != null) {
                    localRequisitesDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(strings.StringDecoder.decode(10811), ProductRequisites.RequisitesDetailsData::class.java)
                    else
                        bundle.getParcelable<Parcelable>(strings.StringDecoder.decode(10811)) as? ProductRequisites.RequisitesDetailsData
                }
                // With a null bundle neither branch runs, and the result holds two nulls.
                return RequisitesArgs(localInstrument, localRequisitesDetails)
            }
        }
    }
}
