/*
 * Lets the user pick a product for a utility payment and hands the choice back through the
 * nav-graph-scoped PaymentUtilityViewModel. onViewCreated parses the arguments into TalneToState,
 * sets the title and builds a TalneToAdapter that marks the selected product. It then observes the
 * fragment-scoped chooser view model's option list, which feeds the adapter. The repository is
 * asked for options only when that list is null or empty, so a recreated view reuses the options
 * already loaded. A product click pops the back stack and publishes the product. Info clicks and
 * option selections change nothing.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import app.payment.operations.PaymentType
import app.productdetails.ProductCardBinder
import app.ui.binding2.ChoosePaymentProductBinding2
import app.ui.state.SwitchObserver
import app.ui.util.StickyHeaderDecoration
import talneto.HiltUtilityProductFragmentBase
import talneto.ProductListHandler
import app.list.items.EmptyItem as InfoItem
import dagger.hilt.android.AndroidEntryPoint
import home.wallet.TalneToAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@AndroidEntryPoint
class UtilityPaymentChoiceProductFragment : HiltUtilityProductFragmentBase(), TalneToAdapter.ChooserListener {

    /**
     * Holds defaults until onViewCreated replaces it with the parsed arguments.
     */
    private var chooserState = TalneToState()

    private val binding by ViewBindingProperty(ChoosePaymentProductBinding2::class.java, this)

    @Inject
    lateinit var presenter: ProductCardBinder

    /**
     * Shared by every destination in nav_graph_payment_utility, which is how the chosen product
     * reaches the screen this chooser returns to.
     */
    private val paymentViewModel: PaymentUtilityViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_utility)

    /**
     * Scoped to this fragment, so its option list outlives view recreation.
     */
    private val chooseProductViewModel by viewModels<UtilityPaymentChooseProductViewModel>()

    override fun onInfoClick(view: View, item: InfoItem) {
    }

    override fun onProductClick(view: View, product: Product) {
        Logger2.forest.debug("${strings.StringDecoder.decode(34166)}$product")
        // Navigates back first, then writes the product into the shared view model, where the
        // previous destination reads it.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        paymentViewModel.product.setValue(product)
    }

    /**
     * Every field has a default, so a missing bundle or key still gives a usable state: SOURCE
     * side, UTILITY_PAYMENT, UAH, titleRes 0 (no title) and no selected product. fallbackProduct
     * defaults to an empty Product().
     */
    data class TalneToState(
        val side: PaymentSide = PaymentSide.SOURCE,
        val paymentType: PaymentType = PaymentType.UTILITY_PAYMENT,
        @StringRes val titleRes: Int = 0,
        val currency: CurrencyType? = CurrencyType.UAH,
        val isEditable: Boolean = false,
        val isSecondary: Boolean = false,
        val selectedProduct: Product? = null,
        val fallbackProduct: Product = Product(),
    ) {
        class ArgsParser {
            companion object {
                /**
                 * A null bundle yields all defaults. On API 33+ the typed getters are used, while
                 * older versions read untyped values and cast with as?, so a value of the wrong
                 * type falls back to the default instead of throwing. selectedProduct may stay
                 * null, but fallbackProduct never does.
                 */
                fun fromBundle(bundle: Bundle?): TalneToState {
                    return TalneToState(
                        side = bundle?.let { b -> if (Build.VERSION.SDK_INT >= 33) b.getSerializable(strings.StringDecoder.decode(35135), PaymentSide::class.java) else b.getSerializable(strings.StringDecoder.decode(35135)) as? PaymentSide } ?: PaymentSide.SOURCE,
                        paymentType = bundle?.let { b -> if (Build.VERSION.SDK_INT >= 33) b.getSerializable(strings.StringDecoder.decode(35136), PaymentType::class.java) else b.getSerializable(strings.StringDecoder.decode(35136)) as? PaymentType } ?: PaymentType.UTILITY_PAYMENT,
                        currency = bundle?.let { b -> if (Build.VERSION.SDK_INT >= 33) b.getParcelable(strings.StringDecoder.decode(35137), CurrencyType::class.java) else b.getParcelable<Parcelable>(strings.StringDecoder.decode(35137)) as? CurrencyType } ?: CurrencyType.UAH,
                        titleRes = bundle?.getInt(strings.StringDecoder.decode(35138), 0) ?: 0,
                        isEditable = bundle?.getBoolean(strings.StringDecoder.decode(35139), false) ?: false,
                        isSecondary = bundle?.getBoolean(strings.StringDecoder.decode(35140), false) ?: false,
                        selectedProduct = bundle?.let { b -> if (Build.VERSION.SDK_INT >= 33) b.getParcelable(strings.StringDecoder.decode(35141), Product::class.java) else b.getParcelable<Parcelable>(strings.StringDecoder.decode(35141)) as? Product },
                        fallbackProduct = (bundle?.let { b -> if (Build.VERSION.SDK_INT >= 33) b.getParcelable(strings.StringDecoder.decode(35142), Product::class.java) else b.getParcelable<Parcelable>(strings.StringDecoder.decode(35142)) as? Product }) ?: Product()
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChoosePaymentProductBinding2.inflate(inflater, container, false).root
    }

    /**
     * If the binding is unavailable, the method logs and returns, leaving the list unfilled and no
     * load started.
     */
    override fun onViewCreated(savedView: View, savedInstanceState: Bundle?) {
        val b = binding
        if (b == null) {
            Logger2.forest.warn("$this${strings.StringDecoder.decode(34172)}")
            return
        }

        isCancelable = true

        // Arguments are parsed again on every view creation, so the state always matches the
        // current arguments.
        chooserState = TalneToState.ArgsParser.fromBundle(arguments)

        Logger2.forest.debug("${strings.StringDecoder.decode(34173)}$chooserState")

        // A titleRes of 0 means no title, and setText(null) leaves the title view empty.
        val titleText = if (chooserState.titleRes != 0) {
            b.root.context.getString(chooserState.titleRes)
        } else {
            null
        }
        b.titleTextView.setText(titleText)

        // The selected product's hashId, or null, tells the adapter which row is current. The
        // label is null if the fragment has no context.
        val productAdapter = TalneToAdapter(
            presenter,
            this,
            chooserState.selectedProduct?.hashId,
            context?.getString(R.string.text_payment_utility_enter_sum_chooser_list_item_selected_title)
        )

        b.recyclerView.apply {
            adapter = productAdapter
            addItemDecoration(StickyHeaderDecoration(productAdapter))
        }

        // The observer is tied to viewLifecycleOwner, so it is removed with the view. Each emitted
        // list goes to a new ProductListHandler over the same adapter.
        chooseProductViewModel.optionsLiveData.observe(viewLifecycleOwner, SwitchObserver(20) { ProductListHandler(productAdapter).invoke(it) })

        // Options are loaded only while the list is still empty
        val viewModel = chooseProductViewModel
        // The state is captured as a local value so the coroutine uses the state parsed here.
        val state = chooserState
        val currentOptions = viewModel.optionsLiveData.value
        // The LiveData starts as an empty list, so the first view triggers a load. If that load
        // also returns nothing, the next view creation loads again.
        if (currentOptions.isNullOrEmpty()) {
            // loadOptions does not suspend, so it runs on viewModelScope's main dispatcher.
            // Setting value there is therefore on the main thread.
            viewModel.viewModelScope.launch {
                viewModel.optionsLiveData.value = viewModel.repository.loadOptions(state)
            }
        }
    }

    /**
     * Option selections are only logged.
     */
    override fun onOptionSelected(item: OptionItem) {
        Logger2.forest.debug("${strings.StringDecoder.decode(34168)}$item")
    }
}
