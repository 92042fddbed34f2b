/*
 * Shows the details screen for a single card or account. In onCreate, DetailsArgs are read from
 * the fragment arguments. In onViewCreated, the card or requisites view is bound, LiveData from
 * ProductDetailsViewModel, HomeFragmentViewModel and ProductStorage is wired to small handler
 * objects, and loading starts. User actions arrive through the adapter listener callbacks, which
 * navigate elsewhere, push this same destination with new args, or call the view model. args,
 * reloadPending and reloadBlocked are shared state: reloadPending is set before opening another
 * product, so the view created on return refreshes instead of preparing from scratch.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.AnimatorEndListener
import common.OriginScreen
import app.ui.util.AppFormatter
import app.ui.util.SessionManager
import app.ui.util.isOneOf as isAnyOf
import app.ui.util.navigateSafe
import app.ui.util.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProductDetailsNgBinding
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.dialog.MessageDialogs
import app.arch.event.EventObserver
import app.pager.applyInsets
import app.onboarding3.applyTopPadding
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import app.list.items.EmptyItem
import app.list.items.InstrumentItem
import app.list.items.NamedValue
import app.logging.Logger2
import app.productdetails.ProductDetailsLoadAction as AddToGPayAction
import app.productdetails.ButtonEnabledBinder
import app.productdetails.CardDetailsCopyAction
import app.productdetails.CardDetailsRevealListener
import app.productdetails.CardDetailsLongClickListener
import app.productdetails.CardStateHelper
import app.productdetails.ExtraCardsListUpdater
import app.productdetails.HiltProductDetailsFragmentBase
import app.productdetails.SecureCardAction as OptionKey
import app.productdetails.ProductCardBinder
import app.productdetails.ProductCardNumberUpdater
import app.productdetails.ProductDetailsBinder
import app.productdetails.ProductDetailsRefreshHandler
import app.productdetails.ProductDetailsUnlockHandler
import app.payment.sep.SepRequisitesMode
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.network.model.product.ProductTypeCode
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.utils.amount.SimpleBalance
import ua.dorraren.mobile.app.utils.view.CreditCardViewNGDetails

@AndroidEntryPoint
class ProductDetailsFragment : HiltProductDetailsFragmentBase(R.layout.fragment_product_details_ng),
        ProductDetailsAdapter.ProductDetailsListener,
        WalletAdapter.InstrumentListener {
    /**
     * The property can yield null, so every use here goes through a null check or a safe call, and
     * the null branch only logs a warning.
     */
    val binding by ViewBindingProperty(ProductDetailsNgBinding::class.java, this)

    @Inject
    lateinit var dialogUtils: MessageDialogs

    /**
     * Scoped to this fragment instance, so each pushed copy of this destination gets its own
     * ProductDetailsViewModel and its own loaded data.
     */
    val productViewModel by viewModels<ProductDetailsViewModel>({ this })

    /**
     * Scoped to the activity and shared with the home screen. Only its configuration-update events
     * are observed here, and only when the wallet is usable.
     */
    val homeViewModel: HomeFragmentViewModel by activityViewModels<HomeFragmentViewModel>()

    /**
     * Created without synchronisation on first access, which happens in onViewCreated on the main
     * thread. By then the injected cardBinder is already set.
     */
    val productAdapter by lazy(NONE) { ProductDetailsAdapter(cardBinder, this) }

    /**
     * Like productAdapter, it depends on cardBinder and resourceProvider being injected before
     * first access.
     */
    val instrumentAdapter by lazy(NONE) { WalletAdapter(cardBinder, resourceProvider, this) }

    @Inject
    lateinit var resourceProvider: AppFormatter

    @Inject
    lateinit var cardActionStateHolder: CardStateHelper

    @Inject
    lateinit var cardBinder: ProductCardBinder

    /**
     * Assigned in onCreate; reading it earlier throws. Its instrument object can be changed in
     * place by the limits result listener.
     */
    lateinit var args: DetailsArgs

    @Inject
    lateinit var e2SessionManager: SessionManager

    @Inject
    lateinit var productStorage: ProductStorage

    // Set when another product is opened from here, so the details get reloaded on return.
    private var reloadPending = false

    /**
     * Registered in onCreate and removed for good by handleBackPress.
     */
    private lateinit var onBackCallback: OnBackPressedCallback

    /**
     * This class only reads it. When true, loadProductDetails issues neither a prepare nor a
     * refresh, though it still clears reloadPending.
     */
    var reloadBlocked: Boolean = false

    /**
     * Every scroll state change, whether a drag starts, the list settles or it goes idle, calls
     * showCvvHint. So scrolling returns a closed card eye to its opened state.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            showCvvHint()
        }
    }

    // Fades out the card's copy hint shortly after it was shown.
    val copyHintTimer = object : CountDownTimer(1500L, 1000L) {
        // Runs after 1500 ms. With a 1000 ms interval, onTick fires only at the start and is
        // ignored. The alpha is reset to 1 before fading to 0 over 250 ms, so a hint already faded
        // still animates from fully visible. Nothing happens if the binding is gone.
        override fun onFinish() {
            binding?.creditCardView?.let { cardView ->
                val hintView = cardView.binding.bannerCardTopMessage
                hintView.alpha = 1.0f
                hintView.animate().alpha(0.0f).setDuration(250).setListener(AnimatorEndListener(null))
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Navigation arguments for this screen. Every field except isFirstLoad may be null. toBundle
     * and ArgsParser.fromBundle use the same six keys, so a DetailsArgs written by one is read
     * back field by field by the other.
     */
    data class DetailsArgs(val instrument: Instrument?,
                           val config: Product.DetailsConfig?,
                           val balance: SimpleBalance?,
                           val isFirstLoad: Boolean,
                           val originScreen: OriginScreen?,
                           val product: Product?) {

        /**
         * Used when opening an instrument from this screen. config and balance are always null
         * here, and isFirstLoad defaults to false.
         */
        constructor(instrument: Instrument?,
                    isFirstLoad: Boolean = false, originScreen: OriginScreen? = null, product: Product? = null) :
                this(instrument, null, null, isFirstLoad, originScreen, product)

        /**
         * Derives every field from the product. For example, a product with amountValue 100 and
         * some currency gives balance SimpleBalance(100, that currency) and instrument
         * product.instrument.
         */
        constructor(product: Product, isFirstLoad: Boolean, originScreen: OriginScreen?)
                : this(product.instrument, product.config, SimpleBalance(product.amountValue, product.currency), isFirstLoad, originScreen, product)

        object ArgsParser {
            // A null bundle gives all-null fields and isFirstLoad false. A missing key gives null
            // for that field, or false for isFirstLoad through getBoolean's default.
            fun fromBundle(bundle: Bundle?) = DetailsArgs(
                    instrument = bundle?.parcelable<Instrument>(strings.StringDecoder.decode(8696)),
                    config = bundle?.parcelable<Product.DetailsConfig>(strings.StringDecoder.decode(8694)),
                    balance = bundle?.parcelable<SimpleBalance>(strings.StringDecoder.decode(8695)),
                    isFirstLoad = bundle?.getBoolean(strings.StringDecoder.decode(8698), false) ?: false,
                    originScreen = bundle?.serializable<OriginScreen>(strings.StringDecoder.decode(8699)),
                    product = bundle?.parcelable<Product>(strings.StringDecoder.decode(8697)),
            )
        }

        /**
         * Null fields are stored as null values under their keys, and fromBundle reads them back
         * as null.
         */
        fun toBundle(): Bundle = bundleOf(
                strings.StringDecoder.decode(8694) to config,
                strings.StringDecoder.decode(8695) to balance,
                strings.StringDecoder.decode(8696) to instrument,
                strings.StringDecoder.decode(8697) to product,
                strings.StringDecoder.decode(8698) to isFirstLoad,
                strings.StringDecoder.decode(8699) to originScreen
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads args: the result listener, onViewCreated and the click
        // handlers all depend on it.
        args = DetailsArgs.ArgsParser.fromBundle(arguments)
        Logger2.debug(strings.StringDecoder.decode(19540) + args)

        // Results without MireLixData are ignored. Otherwise the limits type is written into
        // args.instrument in place before reloading, so the reload sees the new type.
        fun reloadTranslationLimits(requestKey: String, result: Bundle) {
            val mireLixData = result.parcelable<MireLixData>(strings.StringDecoder.decode(7793))
            if (mireLixData != null) {
                args.instrument?.limitsInfo?.setLimitsType(mireLixData.type)
                productViewModel.refreshProductDetails(requireContext(), args)
            }
        }

        // Registered with the fragment as the lifecycle owner, so a result delivered while this
        // screen is stopped waits until it is started again.
        setFragmentResultListener(strings.StringDecoder.decode(19541), ::reloadTranslationLimits)
        // Bound to this fragment's lifecycle, so it only intercepts back presses while the
        // fragment is started. It is enabled at once, so every back press goes through
        // handleBackPress.
        onBackCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { handleBackPress() }.apply {
            isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from screens opened from here.
        productViewModel.trackScreen(strings.StringDecoder.decode(19549))
        // Puts a closed card eye back into its opened state each time the screen becomes visible
        // again.
        showCvvHint()
    }

    /**
     * The scroll listener is attached after super.onStart() and detached before super.onStop(), so
     * it is registered only while the fragment is started. When the binding is null, only super
     * runs and a warning is logged.
     */
    override fun onStart() {
        super.onStart()
        val binding = this.binding
        if (binding == null) {
            Logger2.warn("$this" + strings.StringDecoder.decode(19550))
        } else {
            binding.contentRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onStop() {
        val binding = this.binding
        if (binding == null) {
            Logger2.warn("$this" + strings.StringDecoder.decode(19551))
        } else {
            binding.contentRecyclerView.removeOnScrollListener(scrollListener)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        val binding = this.binding
        if (binding == null) {
            Logger2.warn("$this" + strings.StringDecoder.decode(19553))
            return
        }

        // Postponed only after the null check. The early return above therefore never leaves a
        // transition postponed with nothing to start it.
        postponeEnterTransition()

        val layout = requireContext()
        with(productViewModel) {
            // Tied to the view lifecycle, so error observation stops when the view is destroyed,
            // even though the view model lives on.
            apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        }

        with(binding) {

            // Only ACCOUNT gets the account title. CARD, any other type and a null instrument all
            // get the card title.
            fun setupTitle() {
                toolbar.setNavigationOnClickListener { handleBackPress() }

                // Turns off the light status-bar appearance, so the system draws light icons over
                // this screen's top area.
                activity?.window?.let { window -> WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false }

                toolbar.setTitle(when (args.instrument?.type) {
                    InstrumentType.ACCOUNT -> R.string.product_details_account_toolbar_title
                    else -> R.string.product_details_card_toolbar_title
                })
            }

            setupTitle()

            fun setupLongPress() {
                // A missing instrument or icon state is treated as ACTIVATED.
                val instrumentState = args.instrument?.iconState ?: CardStateType.ACTIVATED
                // For example, CARD with ACTIVATED gives true, and CARD with NON_ACTIVATED gives
                // false. BLOCKED_BY_USER gives true for any type, even ACCOUNT, because that
                // clause ignores the type.
                val copyPanIconState = (args.instrument?.type == InstrumentType.CARD && instrumentState == CardStateType.ACTIVATED) ||
                        instrumentState == CardStateType.BLOCKED_BY_USER
                val copyIbanIconState = args.instrument?.type == InstrumentType.ACCOUNT
                creditCardView.hasCopyPanIcon = copyPanIconState
                creditCardView.hasCopyIbanIcon = copyIbanIconState
                // The long-press, copy-icon and CVV-indicator handlers are only attached when the
                // card view is shown, not in the requisites branch.
                creditCardView.setOnLongClickListener(CardDetailsLongClickListener(layout, binding, this@ProductDetailsFragment))
                creditCardView.cardCopyIconView.setDebouncedClickListener(CardDetailsAction(layout, binding, this@ProductDetailsFragment))
                creditCardView.cvvIndicator.setDebouncedClickListener(RefreshClickAction(binding, this@ProductDetailsFragment))
            }

            fun showBankAccountRequisitesView() {
                val isUserStoredProduct = args.product?.storeType.isAnyOf(listOf(ProductStoreType.USER))

                // For example, a USER-stored product whose instrument is an ACCOUNT shows
                // requisites and asks the view model for them. A USER-stored card, or a SYSTEM
                // account, shows the card view bound from args.instrument.
                val showRequisitesProduct = isUserStoredProduct && args.product?.instrument?.type == InstrumentType.ACCOUNT

                if (showRequisitesProduct) {
                    creditCardView.setVisibleOrGone(false)
                    requisitesCardView.setVisibleOrGone(true)
                    productViewModel.populateSepRequisites(args.product)
                } else {
                    creditCardView.setVisibleOrGone(true)
                    requisitesCardView.setVisibleOrGone(false)
                    cardBinder.bindDetails(creditCardView, args.instrument, args.product)
                    setupLongPress()
                }
            }
            showBankAccountRequisitesView()

            // Any product change reported by storage triggers the refresh action for as long as
            // this view exists.
            productStorage.productChangedEvent.observe(viewLifecycleOwner, EventObserver(ProductDetailsRefreshAction(binding, this@ProductDetailsFragment)))

            fun configureGooglePayButton() {
                // Returns before any wallet-related observer is registered, so when the session
                // disallows the wallet, the home configuration events and the wallet card list are
                // not observed at all.
                if (!e2SessionManager.canUseWallet()) {
                    addToGPayButton.setVisibleOrGone(false)
                    return
                }
                // Each handler is cast to the plain function type that EventObserver is built with
                // here.
                homeViewModel.unlockConfigurationsUpdate.observe(viewLifecycleOwner, EventObserver(ProductDetailsUnlockHandler(this@ProductDetailsFragment) as (Boolean) -> Unit))
                homeViewModel.refreshConfigurationsUpdate.observe(viewLifecycleOwner, EventObserver(ProductDetailsRefreshHandler(this@ProductDetailsFragment) as (Boolean) -> Unit))
                productStorage.gPayCards.observe(viewLifecycleOwner, Observer(ProductDetailsLoadAction(layout, binding, this@ProductDetailsFragment)))
                // The button gets its click action only for a CARD whose product is not
                // STORED_CARD. In that case walletOptionVisible drives its enabled state through
                // ButtonEnabledBinder. Accounts, null instruments and stored cards hide it.
                when (args.instrument?.type) {
                    InstrumentType.CARD -> {
                        if (args.product?.productTypeCode != ProductTypeCode.STORED_CARD) {
                            productViewModel.walletOptionVisible.observe(viewLifecycleOwner, EventObserver(ButtonEnabledBinder(binding)))
                            addToGPayButton.setDebouncedClickListener(AddToGPayAction(this@ProductDetailsFragment))
                        } else
                            addToGPayButton.setVisibleOrGone(false)
                    }
                    else -> addToGPayButton.setVisibleOrGone(false)
                }
            }
            configureGooglePayButton()

            fun setupViewModelObservers() {

                with(productViewModel) {
                    // Each observer hands values to a handler object built around this fragment or
                    // its binding. All of them are tied to the view lifecycle, so they detach when
                    // the view is destroyed.
                    sepRequisites.observe(viewLifecycleOwner, Observer(ProductDetailsBinder(this@ProductDetailsFragment)))
                    detailsEvent.observe(viewLifecycleOwner, EventObserver(ProductCardNumberUpdater(this@ProductDetailsFragment)))
                    copyMessage.observe(viewLifecycleOwner, EventObserver(CardDetailsRevealListener(binding, this@ProductDetailsFragment)))
                    cvvEvent.observe(viewLifecycleOwner, EventObserver(CardDetailsCopyAction(binding, this@ProductDetailsFragment)))
                    shareMessage.observe(viewLifecycleOwner, EventObserver(ProductRemovalFunction(this@ProductDetailsFragment)))
                }
            }
            setupViewModelObservers()

            // The total funds amount is always hidden on this screen.
            totalFundsAmountView.setVisibleOrGone(false)

            fun setupProductsAdapter() {
                // The adapter is attached before detailItems is observed, so the first emitted
                // list already has an adapter to go into.
                contentRecyclerView.setAdapter(productAdapter)
                productViewModel.detailItems.observe(viewLifecycleOwner, Observer(ProductDetailsListHandler(binding, this@ProductDetailsFragment) as (List<Any?>?) -> Unit))
            }
            setupProductsAdapter()

            fun setupInstrumentsAdapter() {
                extraCardsView.adapter = instrumentAdapter
                productViewModel.additionalCardItems.observe(viewLifecycleOwner, Observer(ExtraCardsListUpdater(binding, this@ProductDetailsFragment)))
            }
            setupInstrumentsAdapter()

            // Three cases. On first creation reloadPending is false, so prepareProductDetails runs
            // with false as its last argument. When the view is recreated after another product
            // was opened from here, reloadPending is true: it is cleared and refreshProductDetails
            // runs instead. With reloadBlocked true, neither call runs in either branch.
            fun loadProductDetails() {
                if (this@ProductDetailsFragment.reloadPending) {
                    this@ProductDetailsFragment.reloadPending = false
                    if (!this@ProductDetailsFragment.reloadBlocked) {
                        productViewModel.refreshProductDetails(requireContext(), args)
                    }
                }
                else if (!reloadBlocked)
                    productViewModel.prepareProductDetails(layout, args, false)
            }
            loadProductDetails()
        }

        // The postponed transition starts once the view has been laid out, so the enter animation
        // runs on measured content.
        view.doOnLayout { startPostponedEnterTransition() }
    }

    /**
     * Does nothing unless the card view's eye is closed. In that case it sets the eye to OPENED
     * with the CVV template text. A missing binding only logs.
     */
    fun showCvvHint() {
        val binding = this.binding
        if (binding == null) {
            Logger2.warn("$this" + strings.StringDecoder.decode(19512))
        } else {
            val cardView = binding.creditCardView
            if (cardView.eyeClosed) {
                cardView.setEyeState(getString(R.string.text_product_details_cvv_templ), CreditCardViewNGDetails.EyeState.OPENED)
            }
        }
    }

    /**
     * The callback is disabled and removed before the back press is dispatched again. If it stayed
     * registered, onBackPressed() would route straight back to this callback and loop. Nothing
     * happens at all unless the fragment is resumed.
     */
    fun handleBackPress() {
        if (!isResumed) return
        onBackCallback.isEnabled = false

        onBackCallback.remove()
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * A NON_ACTIVATED instrument goes to the activation flow. If showCardStateDialog returns true,
     * a state dialog has taken over and nothing else happens. Otherwise a new copy of this
     * destination is pushed with isFirstLoad true, keeping this screen's origin and product.
     * reloadPending is set first, so this screen refreshes when its view comes back.
     */
    override fun onInstrumentSelected(instrument: Instrument) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19507) + instrument)

        if (instrument.iconState == CardStateType.NON_ACTIVATED) {
            cardActionStateHolder.navigateToCardActivation(this, instrument, args.originScreen)

            return
        }

        if (cardActionStateHolder.showCardStateDialog(this, instrument.iconState)) return

        reloadPending = true
        val action = DetailsArgs(instrument = instrument, isFirstLoad = true, originScreen = args.originScreen, product = args.product).toBundle()
        findNavController().navigate(R.id.action_product_details_to_product_details, action, null, null)
    }

    override fun onActionClick(view: View, item: InstrumentItem) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19504) + item)
        reloadPending = true
        // Unlike the other two open paths, there is no activation or state check, isFirstLoad is
        // false and originScreen is null. A non-Instrument item.instrument becomes a null
        // instrument in the new args.
        val action = DetailsArgs(instrument = item.instrument as? Instrument, product = args.product).toBundle()
        findNavController().navigate(R.id.action_product_details_to_product_details, action, null, null)
    }

    /**
     * Follows the same path as onInstrumentSelected: the activation check, then the state dialog,
     * then pushing a new details copy with reloadPending set.
     */
    override fun onInstrumentClick(view: View, instrument: Instrument) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19546) + instrument)

        if (instrument.iconState == CardStateType.NON_ACTIVATED) {
            cardActionStateHolder.navigateToCardActivation(this, instrument, args.originScreen)

            return
        }

        if (cardActionStateHolder.showCardStateDialog(this, instrument.iconState)) return

        reloadPending = true
        val action = DetailsArgs(instrument = instrument, isFirstLoad = true, originScreen = args.originScreen, product = args.product).toBundle()
        findNavController().navigate(R.id.action_product_details_to_product_details, action, null, null)
    }

    /**
     * Compares the item payload against each option in turn. The order matters only for
     * PAYMENT_REQUISITES, which is taken only when the product currency is UAH. Any payload that
     * matches no branch, including PAYMENT_REQUISITES for another currency, shows the
     * future-function dialog.
     */
    override fun onOptionClick(item: OptionItem) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19519) + item)

        if (item.payload == OptionKey.PIN_SETUP) {
            val navController = findNavController()
            val productDetailItem = args.product?.hashId
            // The id of this details destination, passed along with the PIN_CHANGE flow type.
            val product = R.id.product_details
            val pinAction = app.ui.state.FlowType.PIN_CHANGE
            val bundle = bundleOf(
                    strings.StringDecoder.decode(19706) to args.instrument,
                    strings.StringDecoder.decode(19524) to productDetailItem,
                    strings.StringDecoder.decode(19708) to pinAction,
                    strings.StringDecoder.decode(19709) to product
            )
            navController.navigate(R.id.action_product_details_to_enterCardPinFragment, bundle, null, null)
        } else if (item.payload == OptionKey.CHANGE_ACCOUNT_REQUISITES) {
            val navController = findNavController()
            val headerTitle = getString(R.string.product_details_option_change_account_requisites_title)
            val successDialogTxt = getString(R.string.global_text_save)
            // Opens the requisites screen in EDIT_ACCOUNT mode for the TARGET side, with the
            // current product and the save-button text.
            val account = SepRequisitesMode.EDIT_ACCOUNT
            val side = PaymentSide.TARGET
            val bundle = bundleOf(
                    strings.StringDecoder.decode(26230) to headerTitle,
                    strings.StringDecoder.decode(26231) to successDialogTxt,
                    strings.StringDecoder.decode(26232) to side,
                    strings.StringDecoder.decode(26233) to args.product,
                    strings.StringDecoder.decode(26234) to account
            )
            navController.navigate(R.id.action_product_details_to_sepRequisitesFragment, bundle, null, null)
        } else if (item.payload == OptionKey.CHANGE_CARD_NAME || item.payload == OptionKey.CHANGE_ACCOUNT_NAME) {
            val navController = findNavController()
            val instrument = args.instrument
            // One flag picks the title, label and success-header resources, so card and account
            // renaming share the same SaveProductFragment state.
            val isAccount = item.payload == OptionKey.CHANGE_ACCOUNT_NAME
            val alternativeTitle = if (isAccount) R.string.product_details_option_change_account_name_title else R.string.product_details_option_change_card_name_title
            val infoLabel = if (isAccount) R.string.payment_flow_save_account_name_label else R.string.payment_flow_save_card_name_label
            val successButton = if (isAccount) R.string.product_details_option_change_account_requisites_success_header else R.string.product_details_option_change_card_requisites_success_header
            // A USER or SYSTEM store type gets the success description. Any other type, or a null
            // product, passes 0.
            val topHeaderId = when (args.product?.storeType) {
                ProductStoreType.USER, ProductStoreType.SYSTEM -> R.string.payment_flow_save_card_success_description_text
                else -> 0
            }

            val productState = SaveProductFragment.ProductState(
                    args.product,
                    instrument,
                    alternativeTitle,
                    infoLabel,
                    successButton,
                    topHeaderId,
                    R.id.product_details,
                    R.id.action_save_product_to_success
            )
            navController.navigate(R.id.action_product_details_to_saveProductFragment, productState.toBundle(), null, null)
        } else if (item.payload == OptionKey.CARD_DELETE || item.payload == OptionKey.ACCOUNT_DELETE) {
            // The confirmation dialog is added through the parent fragment manager.
            val fragmentTransaction = parentFragmentManager.beginTransaction()

            val dialog = MessageDialog().apply {
                setType(DialogType.DELETE)
                setButtons(DialogButtons.OK_CANCEL)
                title = this@ProductDetailsFragment.activity?.getString(if (item.payload == OptionKey.CARD_DELETE) R.string.product_details_option_change_card_delete_dialog_header else R.string.product_details_option_change_account_delete_dialog_header)
                description = this@ProductDetailsFragment.activity?.getString(R.string.product_details_option_change_card_account_delete_dialog_description)
                okText = this@ProductDetailsFragment.activity?.getString(if (item.payload == OptionKey.CARD_DELETE) R.string.product_details_option_change_card_delete_dialog_button_text else R.string.product_details_option_change_account_delete_dialog_button_text)
                cancelText = this@ProductDetailsFragment.activity?.getString(R.string.product_details_option_change_card_account_delete_dialog_button_cancel_text)

                confirmListener = object : MessageDialog.ConfirmListener {
                    override fun onConfirm(dialog: MessageDialog) {
                        dialog.dismiss()
                        // The dialog closes first. The product is deleted only when it has a
                        // hashId; otherwise confirming just closes the dialog. Cancel has no
                        // listener here.
                        this@ProductDetailsFragment.args.product?.hashId?.let { productViewModel.deleteProduct(it) }
                    }
                }
            }

            fragmentTransaction.add(dialog, strings.StringDecoder.decode(19533))
            fragmentTransaction.commit()
        } else if (item.payload == OptionKey.LIMITS) {
            // Navigation happens inside the loadMireLix callback, once the limits data for the
            // hash is available. It goes through navigateSafe.
            fun navigateToLimits(productHash: String) = productViewModel.loadMireLix(productHash) { limits ->
                findNavController().navigateSafe(R.id.action_product_details_nav_graph_card_limits_setup,
                        bundleOf(
                                strings.StringDecoder.decode(7650) to limits,
                                strings.StringDecoder.decode(7651) to productHash
                        )
                )
            }

            // Without an instrument hashId, nothing is loaded and no navigation happens.
            args.instrument?.hashId?.let(::navigateToLimits)
        } else if (item.payload == OptionKey.GET_CVV2) {
            // Falls back to a fixed decoded string when the instrument has no hashId.
            productViewModel.loadCvv(args.instrument?.hashId ?: strings.StringDecoder.decode(19535))

        } else if (item.payload == OptionKey.CARD_BLOCK) {
            // Passes the instrument and the origin screen to the card lock graph.
            findNavController().navigate(
                    R.id.action_product_details_to_nav_graph_card_lock,
                    bundleOf(
                            strings.StringDecoder.decode(6559) to args.instrument,
                            strings.StringDecoder.decode(6560) to args.originScreen
                    ),
                    null,
                    null
            )
        } else if (item.payload == OptionKey.PAYMENT_REQUISITES && args.product?.currency == CurrencyType.UAH) {
            // Passes this fragment to the view model along with the product hash, or the same
            // fixed fallback string used for the CVV request.
            productViewModel.loadPaymentRequisites(args.product?.hashId ?: strings.StringDecoder.decode(19535), this)
        } else if (item.payload == OptionKey.CARD_UNBLOCK) {
            val confirmDialog = MessageDialog().apply {
                setType(DialogType.NOTIFY)
                title = this@ProductDetailsFragment.getString(R.string.text_card_unblock_warn_dialog_title)
                description = this@ProductDetailsFragment.getString(R.string.text_card_unblock_warn_dialog_message)
                setButtons(DialogButtons.OK_CANCEL)
                okText = this@ProductDetailsFragment.getString(R.string.text_card_unblock_warn_dialog_button)

                confirmListener = object : MessageDialog.ConfirmListener {
                    override fun onConfirm(dialog: MessageDialog) {
                        dialog.dismiss()
                        this@ProductDetailsFragment.args.instrument?.let {
                            productViewModel.unblockCard(it, this@ProductDetailsFragment,
                                    when (this@ProductDetailsFragment.args.originScreen) {
                                        OriginScreen.WALLET -> R.id.wallet
                                        OriginScreen.MAINSCREEN -> R.id.tab_home
                                        else -> 0
                                    }
                            )
                        }
                    }
                }
            }

            // Unlike the delete dialog, this confirmation is shown as a bottom sheet.
            confirmDialog.showBottomSheet(parentFragmentManager, strings.StringDecoder.decode(19539))
        }
        else if (item.payload == OptionKey.WALLET) {
            // Opens the wallet settings with the instrument under one key and an explicit null
            // under a second key, using slide animations.
            findNavController().navigate(R.id.GPaySettingsFragment,
                    bundleOf(strings.StringDecoder.decode(19521) to args.instrument, strings.StringDecoder.decode(19520) to null),
                    navOptions {
                        anim(SlideAnimationOptions)
                    },
                    null)
        } else showFutureFunctionDialog()
    }

    /**
     * Used by onOptionClick for every payload no branch handles.
     */
    private fun showFutureFunctionDialog() {
        dialogUtils.showFutureFunctionDialog(this)
    }

    /**
     * After the resumed check this only logs. Clicks have no other effect.
     */
    override fun onBannerClick(item: NamedValue) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19568) + item)
    }

    /**
     * After the resumed check this only logs.
     */
    override fun onItemClick(view: View, item: EmptyItem) {
        if (!isResumed) return
        Logger2.debug(strings.StringDecoder.decode(19517) + item)
    }
}

// Reads a parcelable with the typed API where it is available.
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
        else getParcelable<Parcelable>(key) as? T

// Reads a serializable with the typed API where it is available.
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) getSerializable(key, T::class.java)
        else getSerializable(key) as? T
