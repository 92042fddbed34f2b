/*
 * Shows a list of the user's products for one side of a payment and passes the chosen one back
 * into the payment flow. The screen's arguments are read into a ScreenState, which sets the title,
 * the highlighted product and the input field that a pick fills. ChoosePaymentProductViewModel
 * supplies the list items, and WalletProductsAdapter reports clicks back through the listener
 * methods here. A click closes this screen through the back dispatcher. It then either opens
 * another destination or hands the product to the EnterAmountViewModel that the whole payment
 * navigation graph shares.
 */
package ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import currency.filter.HiltBaseFragment
import currency.filter.TransferTarget
import app.ui.binding2.ChoosePaymentProductBinding
import app.ui.util.StickyHeaderDecoration
import app.list.items.EmptyItem
import logging.Logger
import app.payment.operations.PaymentType
import app.productdetails.ProductCardBinder
import app.payment.sep.SepRequisitesMode
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import java.io.Serializable

class ChoosePaymentProductFragment : HiltBaseFragment(), WalletProductsAdapter.WalletItemListener {

    /**
     * Passed to the adapter as its navigator, so it must be assigned before onViewCreated runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: ProductCardBinder

    private val binding: ChoosePaymentProductBinding? by ViewBindingProperty(ChoosePaymentProductBinding::class.java, this)

    /**
     * Scoped to the payment flow graph's back stack entry, so this is the same instance the other
     * screens in that graph see, and a product handed to it reaches them.
     */
    private val enterAmountViewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)

    /**
     * Holds defaults until onViewCreated rebuilds it from the arguments; the click handlers read
     * side from it.
     */
    private var state: ScreenState = ScreenState()

    /**
     * Scoped to this fragment, so its loaded items outlive a recreated view, which the check in
     * onViewCreated depends on.
     */
    private val chooseProductViewModel: ChoosePaymentProductViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChoosePaymentProductBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding, nothing is set up: the screen stays empty and no clicks are handled.
        val binding = binding ?: let {
            Logger.w("$this${strings.StringDecoder.decode(30516)}")
            return
        }

        isCancelable = true

        // arguments may be null; fromBundle then returns a ScreenState made entirely of defaults.
        state = arguments.let { ScreenState.fromBundle(it) }
        Logger.d(strings.StringDecoder.decode(30517) + state)

        val title = binding.root.context.run {
            // A titleResId of 0 means no title, so the text view gets null instead of a resource
            // lookup that would fail.
            state.titleResId.takeIf { it != 0 }?.let { getString(it) }
        }
        binding.titleTextView.text = title

        // selectedHashId lets the adapter mark the product that is already chosen, if there is
        // one.
        val adapter = WalletProductsAdapter(
            navigator = dataSource,
            listener = this@ChoosePaymentProductFragment,
            selectedHashId = state.selectedProduct?.hashId,
        )
        binding.recyclerView.run {
            this.adapter = adapter
            addItemDecoration(StickyHeaderDecoration(adapter))
        }

        // Bound to the view lifecycle, so a destroyed view stops receiving list updates.
        chooseProductViewModel.productItems.observe(viewLifecycleOwner) { adapter.submitList(it) }

        with(chooseProductViewModel) {
            // Setup runs only when there are no items yet. A recreated view reuses the loaded
            // list, but a load that produced an empty list runs setup again.
            if (productItems.value.isNullOrEmpty()) {
                setup(context = requireContext(), state = state)
            }
        }
    }

    override fun onHeaderAction(view: View, item: EmptyItem) {
    }

    override fun onProductClick(view: View, product: Product) {
        Logger.d(strings.StringDecoder.decode(30495) + product)
        // Closes this screen before navigating, so each navigate call below starts from the
        // destination left after the back press.
        activity?.onBackPressedDispatcher?.onBackPressed()
        // For example, instrument type ACCOUNT with storeType USER takes the requisites route. A
        // null instrument or any other store type hands the product to the shared view model
        // instead.
        val isAccount = product.instrument?.type == InstrumentType.ACCOUNT &&
                (product.storeType == ProductStoreType.SYSTEM || product.storeType == ProductStoreType.USER)
        if (isAccount) {
            findNavController()
                .navigate(
                    R.id.action_payment_enter_amount_to_sepRequisitesConfirmationFragment,
                    bundleOf(
                        strings.StringDecoder.decode(30498) to PaymentSide.TARGET,
                        strings.StringDecoder.decode(30499) to product,
                    ),
                )
        } else {
            // The target field follows state.side, so one screen serves both source and target
            // selection.
            enterAmountViewModel.handleAction(
                input = PaymentFormState.InputField.toInputField(state.side),
                data = product,
            )
        }
    }

    override fun onOptionSelected(item: OptionItem) {
        Logger.d(strings.StringDecoder.decode(30501) + item)
        val payload = item.payload
        // No else branch: any other payload is logged but neither closes the screen nor navigates.
        when (payload) {
            TransferTarget.OTHER_CARD -> {
                Logger.d(strings.StringDecoder.decode(30503))
                activity?.onBackPressedDispatcher?.onBackPressed()

                val side = state.side
                // Only the side is passed on; the other card screen gets no product or amount from
                // here.
                val otherCardArgs = EnterOtherCardFragment.Arguments(
                    side = side,
                )

                findNavController().navigate(
                    R.id.action_payment_enter_amount_to_enter_other_card,
                    otherCardArgs.toBundle(),
                )
            }
            TransferTarget.OTHER_ACCOUNT -> {
                Logger.d(strings.StringDecoder.decode(30505))
                activity?.onBackPressedDispatcher?.onBackPressed()

                // Opens the free requisites screen with three keys explicitly null, the side fixed
                // to TARGET whatever state.side is, and the payment mode.
                findNavController().navigate(
                    R.id.action_payment_enter_amount_to_free_requisites,
                    bundleOf(
                        strings.StringDecoder.decode(26230) to null,
                        strings.StringDecoder.decode(26231) to null,
                        strings.StringDecoder.decode(26232) to PaymentSide.TARGET,
                        strings.StringDecoder.decode(26233) to null,
                        strings.StringDecoder.decode(26234) to SepRequisitesMode.PAYMENT,
                    ),
                )
            }
        }
    }

    /**
     * Each default matches the fallback fromBundle uses when a key is missing, so a screen with no
     * arguments behaves the same as one built directly.
     */
    internal data class ScreenState(
        val side: PaymentSide = PaymentSide.SOURCE,
        val kind: PaymentType = PaymentType.CARD_REPLENISH,
        @StringRes val titleResId: Int = 0,
        val isEditable: Boolean = false,
        val isRequired: Boolean = false,
        val selectedProduct: Product? = null,
        val defaultProduct: Product = Product(),
        val previousProduct: Product? = null,
        val exchangeConfig: ExchangeConfig? = null,
    ) {
        companion object ScreenStateReader {

            /**
             * Every field falls back on its own, so a bundle missing some keys still yields a full
             * state.
             */
            fun fromBundle(bundle: Bundle?): ScreenState {
                val side = bundle?.serializableCompat<PaymentSide>(strings.StringDecoder.decode(14595))
                    ?: PaymentSide.SOURCE
                val kind = bundle?.serializableCompat<PaymentType>(strings.StringDecoder.decode(14596))
                    ?: PaymentType.CARD_REPLENISH
                // Both the missing-key default and the null-bundle fallback give 0, which the
                // title logic treats as no title.
                val titleResId = bundle?.getInt(strings.StringDecoder.decode(14597), 0) ?: 0
                val isEditable = bundle?.getBoolean(strings.StringDecoder.decode(14598), false) ?: false
                val isRequired = bundle?.getBoolean(strings.StringDecoder.decode(14599), false) ?: false
                val selectedProduct = bundle?.parcelableCompat<Product>(strings.StringDecoder.decode(14600))
                val defaultProduct =
                    bundle?.parcelableCompat<Product>(strings.StringDecoder.decode(14601)) ?: Product()
                val previousProduct = bundle?.parcelableCompat<Product>(strings.StringDecoder.decode(14602))
                val exchangeConfig =
                    bundle?.parcelableCompat<ExchangeConfig>(strings.StringDecoder.decode(14603))

                return ScreenState(
                    side = side,
                    kind = kind,
                    titleResId = titleResId,
                    isEditable = isEditable,
                    isRequired = isRequired,
                    selectedProduct = selectedProduct,
                    defaultProduct = defaultProduct,
                    previousProduct = previousProduct,
                    exchangeConfig = exchangeConfig,
                )
            }

            // Uses the typed Bundle API on Android 13+ and a checked cast before it.
            private inline fun <reified T : Serializable> Bundle.serializableCompat(key: String): T? =
                if (Build.VERSION.SDK_INT >= 33) {
                    getSerializable(key, T::class.java)
                } else {
                    // A safe cast, so a stored value of another type gives null, and the caller's
                    // default applies instead of a ClassCastException.
                    getSerializable(key) as? T
                }

            /**
             * Same version split as serializableCompat, for Parcelable values.
             */
            private inline fun <reified T : Parcelable> Bundle.parcelableCompat(key: String): T? =
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(key, T::class.java)
                } else {
                    // Reads the value untyped, then casts it safely, so a wrong type becomes null.
                    getParcelable<Parcelable>(key) as? T
                }
        }
    }
}
