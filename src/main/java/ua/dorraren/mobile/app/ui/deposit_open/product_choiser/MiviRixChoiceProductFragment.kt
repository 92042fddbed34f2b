/*
 * Lists the user's wallet products for the deposit-open flow and hands the tapped one back to the
 * shared deposit form. onViewCreated reads Args from the fragment arguments and sets the title. It
 * wires a WalletProductsAdapter with sticky headers to the fragment-scoped view model's items, and
 * builds the list with ProductsListBuilder only when items holds nothing yet. A product click
 * closes the screen, then writes the product into the nav-graph-scoped MiviRixViewModel as the
 * PRODUCT_TARGET field.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import app.payment.operations.PaymentType
import app.list.items.EmptyItem
import app.ui.util.StickyHeaderDecoration
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.deposit.validation.DepositOfferForm
import app.ui.mivirix.MiviRixChoiceProductFragmentBase
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.binding2.ChoosePaymentProductBinding
import app.productdetails.ProductCardBinder

class MiviRixChoiceProductFragment : MiviRixChoiceProductFragmentBase(), WalletProductsAdapter.WalletItemListener {
    /**
     * Nullable, so onViewCreated logs a warning and returns early when no binding is available.
     */
    private val binding: ChoosePaymentProductBinding? by ViewBindingProperty(ChoosePaymentProductBinding::class.java, this)

    /**
     * Scoped to the deposit-open navigation graph, so the chosen product reaches the form state
     * that other screens in that graph share; the view model on the next line belongs to this
     * fragment only.
     */
    private val miviRixViewModel: MiviRixViewModel by hiltNavGraphViewModels(R.id.nav_graph_deposit_open)
    private val viewModel: MiviRixChooseProductViewModel by viewModels()

    /**
     * Must be assigned before onViewCreated runs, because the adapter is built from it there and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var productCardBinder: ProductCardBinder
    /**
     * Holds constructor defaults until onViewCreated replaces it with values parsed from the
     * arguments.
     */
    private var args = Args()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ChoosePaymentProductBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copied into a local so the null check smart-casts the delegated property for the rest of
        // the method.
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(32842)}")
            return
        }

        isCancelable = true

        args = Args.fromBundle(arguments)
        Logger2.debug("${strings.StringDecoder.decode(32843)}$args")
        // count is used as a string resource id; 0, which is also what missing arguments yield,
        // clears the title instead of looking up a resource.
        binding.titleTextView.text = if (args.count != 0)
            binding.root.context.getString(args.count)
        else
            null
        val adapter = WalletProductsAdapter(productCardBinder, this, args.product?.hashId, false)
        binding.recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(StickyHeaderDecoration(adapter))
        }
        // Observing with viewLifecycleOwner ties delivery to this view, so a recreated view
        // subscribes again and receives the current list at once.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val productsViewModel = viewModel
        // Captured locally so the coroutine builds with the args of this call even if the field is
        // reassigned later.
        val currentArgs = args
        // Products are loaded only once; later views reuse the cached list.
        if (productsViewModel.items.value?.isEmpty() != false)
            // viewModelScope dispatches on the main thread, so setting LiveData.value from the
            // coroutine is allowed, and the build continues if the view is recreated.
            productsViewModel.viewModelScope.launch {
                productsViewModel.items.value = ProductsListBuilder(productsViewModel, currentArgs).build()
            }
    }

    data class Args(
        val side: PaymentSide = PaymentSide.SOURCE,
        val paymentType: PaymentType = PaymentType.DEPOSIT_OPEN,
        val count: Int = 0,
        val currency: CurrencyType? = null,
        val isExpanded: Boolean = false,
        val isReadOnly: Boolean = false,
        val product: Product? = null,
        val defaultProduct: Product = Product()
    ) {
        companion object {
            /**
             * Suppresses warnings for the untyped getSerializable and getParcelable calls used
             * below API 33.
             */
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?) = Args(
                side = bundle?.run {
                    // API 33 and later use the typed overloads; older versions cast with as?, so a
                    // value of the wrong type becomes null and falls back to the default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable(strings.StringDecoder.decode(38337), PaymentSide::class.java) ?: PaymentSide.SOURCE
                    } else {
                        getSerializable(strings.StringDecoder.decode(38337)) as? PaymentSide
                    }
                } ?: PaymentSide.SOURCE,
                paymentType = bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable(strings.StringDecoder.decode(38338), PaymentType::class.java) ?: PaymentType.CARD_REPLENISH
                    } else {
                        getSerializable(strings.StringDecoder.decode(38338)) as? PaymentType
                    }
                } ?: PaymentType.CARD_REPLENISH,
                count = bundle?.getInt(strings.StringDecoder.decode(38340), 0) ?: 0,
                currency = bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(strings.StringDecoder.decode(38339), CurrencyType::class.java) ?: CurrencyType.UAH
                    } else {
                        getParcelable<Parcelable>(strings.StringDecoder.decode(38339)) as? CurrencyType
                    }
                } ?: CurrencyType.UAH,
                isExpanded = bundle?.getBoolean(strings.StringDecoder.decode(38341), false) ?: false,
                isReadOnly = bundle?.getBoolean(strings.StringDecoder.decode(38342), false) ?: false,
                product = bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(strings.StringDecoder.decode(38343), Product::class.java)
                    } else {
                        getParcelable<Parcelable>(strings.StringDecoder.decode(38343)) as? Product
                    }
                },
                defaultProduct = (bundle?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(strings.StringDecoder.decode(38344), Product::class.java)
                    } else {
                        getParcelable<Parcelable>(strings.StringDecoder.decode(38344)) as? Product
                    }
                }) ?: Product()
            )
        }
    }

    override fun onHeaderAction(view: View, item: EmptyItem) {
        // Header items need no action on this screen.
    }

    /**
     * Closes the screen first, then records the tapped product in the shared form state.
     */
    override fun onProductClick(view: View, product: Product) {
        Logger2.debug("${strings.StringDecoder.decode(32836)}$product")
        activity?.onBackPressedDispatcher?.onBackPressed()
        miviRixViewModel.onFieldChanged(DepositOfferForm.DepositField.PRODUCT_TARGET, product)
    }

    override fun onOptionSelected(item: OptionItem) {
        // Only logs the option; nothing else reacts to it here.
        Logger2.debug("${strings.StringDecoder.decode(32838)}$item")
    }
}
