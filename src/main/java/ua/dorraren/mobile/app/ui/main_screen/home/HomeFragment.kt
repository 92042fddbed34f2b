/*
 * Runs the home screen: a pager of product cards above a bottom sheet that lists transactions,
 * both fed from an activity-scoped view model and from injected product storage. onViewCreated
 * wires the adapters, the two refresh layouts and the LiveData observers, and hands most reactions
 * to separate callback objects built with this fragment or its binding. Pull-to-refresh and
 * reaching the list end start view model loads, and when those finish the refresh indicators are
 * hidden. Taps on cards, transactions or quick actions navigate to detail or payment destinations,
 * and the product comes from the current pager page. The binding is null outside the view's
 * lifetime, so methods that touch views check it and log and return when it is absent.
 */
package ua.dorraren.mobile.app.ui.main_screen.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.home.callbacks.ForceRefreshHandler
import app.home.callbacks.LayoutChangeListener
import app.home.callbacks.ListEndScrollListener
import app.home.callbacks.OwnProductsFilter
import app.home.callbacks.ProductListHandler
import app.home.callbacks.ProductListRefresher
import app.home.callbacks.ProductRefreshHandler
import app.home.callbacks.ProductSelectionHandler
import app.home.callbacks.QuadButtonsListener
import app.home.callbacks.RefreshStateHandler
import app.home.callbacks.SelectedHashUpdater
import app.home.callbacks.TransactionsSheetHandler
import app.home.callbacks.WalletNavigationHandler
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.payment.operations.PaymentType
import app.productdetails.ProductCardBinder
import app.productdetails.CardStateHelper as CardStateChecker
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.faltenreich.skeletonlayout.applySkeleton
import common.OriginScreen as ScreenSource
import app.ui.binding2.MainScreenHomeBinding as FragmentMainscreenHomeBinding
import app.arch.event.EventObserver
import app.home.callbacks.HiltHomeFragment as BaseHomeFragment
import app.home.callbacks.ProductPageChangeCallback
import app.pager.setDebouncedClickListener
import app.transactions.FeederHeaderAdapter as ProductListAdapter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import app.ui.util.AppFormatter
import app.payment.operations.ProductOperationChecker as TransactionsSource
import product.cards.ProductCardAdapter
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage as AppStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty as ViewBindingDelegate

class HomeFragment : BaseHomeFragment(
    R.layout.fragment_mainscreen_home
), ProductListAdapter.TransactionClickListener,
    ProductCardAdapter.ProductCardListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Nullable because the delegate gives a binding only while the fragment's view exists; callers
     * must handle null rather than assume a view.
     */
    val binding: FragmentMainscreenHomeBinding? by ViewBindingDelegate(
        FragmentMainscreenHomeBinding::class.java,
        this
    )

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * cached state, such as the selected product.
     */
    val viewModel: HomeFragmentViewModel by activityViewModels()
    /**
     * Created lazily on first use and kept for the fragment's lifetime, so it outlives a destroyed
     * view; NONE skips locking because only the main thread reads it.
     */
    val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListAdapter(
            calcHelper,
            this
        )
    }
    /**
     * Same lazy, fragment-lifetime rule as the list adapter; scrollToPosition and
     * handleProductAction read its current list to map pager pages to products.
     */
    val cardPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductCardAdapter(
            bridge,
            this
        )
    }
    @Inject
    lateinit var prefs: AppStorage
    @Inject
    lateinit var bridge: ProductCardBinder
    @Inject
    lateinit var calcHelper: AppFormatter
    @Inject
    lateinit var productChecker: TransactionsSource

    /** The operation checker under the name the page callback reads it by. */
    val transactionsSource: TransactionsSource get() = productChecker
    @Inject
    lateinit var cardStateHelper: CardStateChecker

    /**
     * Assigned in onViewCreated; toggleShimmer checks isInitialized first, because a call before
     * that point would throw on the uninitialized lateinit.
     */
    lateinit var scrollHelper: com.faltenreich.skeletonlayout.Skeleton
    var selectedProductId: String? = null
    /**
     * Zero means not yet computed; setBottomSheetPeek fills it once and reuses it afterwards.
     */
    var bottomSheetPeekHeight = 0
    var pendingPosition: Int? = null
    /**
     * Exposed as a plain field rather than through accessors.
     */
    @JvmField
    var isInitialized: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding ?: run {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22071))
            return
        }
        timber.log.Timber.d(strings.StringDecoder.decode(22072))

        // The observed activity and the view lifecycle owner are passed so the view model's
        // lifecycle-bound work ends with this view, not with the fragment.
        viewModel.observeLifecycle(requireActivity(), viewLifecycleOwner)

        binding.walletButton.setDebouncedClickListener(WalletNavigationHandler(this) as (View) -> Unit)

        binding.homeScreenButtonBar.listener = QuadButtonsListener(this)

        // Products are requested only when storage holds none, so cached values are reused on
        // return to this screen.
        if (prefs.products.value.isNullOrEmpty()) {
            viewModel.refreshProductsList(true, false)
        }

        with(binding.bottomSheetParent) {
            recyclerView.adapter = productListAdapter
            // Creates the skeleton over the recycler with 10 placeholder rows; it must exist
            // before the toggleShimmer(true) call at the end of this method.
            scrollHelper = recyclerView.applySkeleton(
                R.layout.item_main_screen_feeder_list_common,
                10,
                com.faltenreich.skeletonlayout.SkeletonConfig.Companion.default(recyclerView.context)
            )

            swipeToLoadLayout.setOnRefreshListener(this@HomeFragment)
            swipeToLoadLayout.setOnLoadMoreListener(this@HomeFragment)

            recyclerView.addOnScrollListener(
                ListEndScrollListener(binding)
            )
        }

        // Every observer below uses viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        viewModel.accountLiveData.observe(
            viewLifecycleOwner,
            Observer(TransactionsSheetHandler(binding, this))
        )
        viewModel.refreshingLiveData.observe(
            viewLifecycleOwner,
            EventObserver(ProductRefreshHandler(binding, this) as (Boolean) -> Unit)
        )
        val pagerBinding = this.binding
        if (pagerBinding == null) {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22071))
        } else {
            with(pagerBinding.cardViewPager) {
                // Keeps one page on each side of the current card built off-screen, so
                // neighbouring cards are ready when swiped.
                offscreenPageLimit = 1
                registerOnPageChangeCallback(ProductPageChangeCallback(pagerBinding, this@HomeFragment))
            }
        }
        // The page callback is registered before the adapter is attached.
        binding.cardViewPager.adapter = cardPagerAdapter
        prefs.products.observe(viewLifecycleOwner, Observer(OwnProductsFilter(this)))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer(ProductListHandler(binding, this) as (List<Any>) -> Unit))
        prefs.gPayCards.observe(viewLifecycleOwner, Observer(ProductListRefresher(this)))
        prefs.completionEvent.observe(viewLifecycleOwner, EventObserver(ForceRefreshHandler(this) as (Boolean) -> Unit))
        viewModel.productsLoadingLiveData.observe(
            viewLifecycleOwner,
            EventObserver(RefreshStateHandler(this) as (Boolean) -> Unit)
        )

        // The card pager has its own pull-to-refresh, separate from the bottom sheet's swipe
        // layout; the three colours cycle in the spinner.
        with(binding.cardViewPagerSwipeRefreshLayout) {
            setOnRefreshListener { viewModel.refreshProductsList(false, true) }
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorBlue_2B8EE0),
                ContextCompat.getColor(requireContext(), R.color.colorGreen_34A853),
                ContextCompat.getColor(requireContext(), R.color.colorCorporateOrange_FFC72C)
            )
        }

        // Two observers on the same LiveData; they receive each new product in the order they were
        // registered.
        viewModel.selectedProductLiveData.observe(viewLifecycleOwner, Observer(ProductSelectionHandler(this) as (Product) -> Unit))
        viewModel.selectedProductLiveData.observe(viewLifecycleOwner, Observer(SelectedHashUpdater(this)))
        // Starts with the skeleton shown until data arrives and a handler hides it.
        toggleShimmer(true)

        view.addOnLayoutChangeListener(LayoutChangeListener(this))
    }

    override fun onResume() {
        // Requests dark status bar icons whenever the screen comes back, because other screens may
        // have changed the setting; with no activity or window attached, nothing happens.
        activity?.window?.let { window ->
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
        super.onResume()
    }

    /**
     * The adapters are fragment-scoped lazy values, so they are detached before super to stop the
     * old recycler and pager from staying referenced from them after the view is gone.
     */
    override fun onDestroyView() {
        binding?.let {
            it.bottomSheetParent.recyclerView.adapter = null
            it.cardViewPager.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Loads balances for the selected product's hash id, or for a null id when nothing is
     * selected; both outcomes stop the spinners, and a failure shows its error only when one is
     * passed.
     */
    override fun onLoadMore() {
        val selectedProduct = viewModel.selectedProductLiveData.value
        viewModel.loadBalances(
            selectedProduct?.hashId,
            false,
            onSuccess = {
                hideRefreshIndicators()
            },
            onFailure = {
                hideRefreshIndicators()
                if (it != null) viewModel.showFailure(it)
            }
        )
    }

    override fun onRefresh() {
        viewModel.setRefreshing(false)
    }

    /**
     * Opens the product details screen for a tapped card, unless there is no view, the fragment is
     * detached, or the card-state dialog takes over.
     */
    override fun onProductClick(
        view: View,
        product: Product
    ) {
        val binding = binding ?: run {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22063))
            return
        }
        if (!isAdded) return

        timber.log.Timber.d(strings.StringDecoder.decode(22064) + product)

        // When the helper shows a dialog for the card's icon state it returns true, and navigation
        // is skipped.
        if (cardStateHelper.showCardStateDialog(this, product.instrument?.iconState)) {
            return
        }

        // The sheet is collapsed before leaving, so it is not left expanded over the screen on
        // return.
        BottomSheetBehavior.from(binding.bottomSheetParent.root).state = BottomSheetBehavior.STATE_COLLAPSED
        // Pairs the total-funds view with a transition name for a shared-element animation into
        // the details screen.
        val extras = FragmentNavigatorExtras(
            binding.totalFundsAmountView to getString(R.string.total_funds_amount_transition_name)
        )
        findNavController()
            .navigate(
                R.id.action_home_to_product_details,
                ProductDetailsFragment.DetailsArgs(
                    product,
                    false,
                    ScreenSource.MAINSCREEN
                ).toBundle(),
                null,
                extras
            )
    }

    override fun onInfoClick(
        view: View,
        item: app.list.items.EmptyItem
    ) {
        if (!isAdded) return
        timber.log.Timber.d(strings.StringDecoder.decode(22060) + item)
    }

    /**
     * Opens transaction details with the event id and the serialized name of its source; a null
     * source passes null under that key.
     */
    override fun onTransactionClick(
        event: TransactionsPageResponse.TransactionEvent
    ) {
        timber.log.Timber.d(strings.StringDecoder.decode(22051) + event)
        findNavController()
            .navigate(
                R.id.action_tab_home_to_transactionDetailsFragment,
                bundleOf(
                    strings.StringDecoder.decode(22052) to event.eventId,
                    strings.StringDecoder.decode(22053) to event.eventSource?.serializedName
                ),
                null,
                null
            )
    }

    /**
     * Moves the card pager to a page only when the index is valid: with 3 cards only 0 to 2 pass,
     * and with none the upper bound is -1, so no index passes.
     */
    fun scrollToPosition(position: Int) {
        val binding = binding ?: run {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22056))
            return
        }
        if (position >= 0 && position <= cardPagerAdapter.currentList.size - 1) {
            // Posted to the main looper so the page change runs after the current work on that
            // thread, once the pager's adapter has the updated list.
            Handler(Looper.getMainLooper()).post {
                binding.cardViewPager.currentItem = position
            }
        }
    }

    // Shows the list skeleton, or hides it and stops the refresh indicators
    fun toggleShimmer(show: Boolean) {
        if (!::scrollHelper.isInitialized) return
        if (show) {
            // The adapter's progress row is off while the skeleton shows, and on again when the
            // real list comes back.
            productListAdapter.showProgress = false
            scrollHelper.showSkeleton()
        } else {
            if (scrollHelper.isSkeleton()) {
                scrollHelper.showOriginal()
                productListAdapter.showProgress = true
            }
            hideRefreshIndicators()
        }
    }

    /**
     * Each indicator is stopped only when it is running, so a call when nothing is loading changes
     * nothing.
     */
    fun hideRefreshIndicators() {
        val binding = binding ?: run {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22055))
            return
        }
        with(binding.bottomSheetParent) {
            if (swipeToLoadLayout.isRefreshing) {
                swipeToLoadLayout.setRefreshing(false)
            }
            if (swipeToLoadLayout.isLoadingMore) {
                swipeToLoadLayout.setLoadingMore(false)
            }
        }
    }

    /**
     * Applies a quick action to the product on the current pager page; if the adapter has no
     * product at that index, nothing happens.
     */
    fun handleProductAction(action: PaymentType) {
        val binding = binding ?: run {
            timber.log.Timber.w(this.toString() + strings.StringDecoder.decode(22041))
            return
        }

        cardPagerAdapter
            .getProductAt(binding.cardViewPager.currentItem)
            ?.let { product ->
                when (action) {
                    PaymentType.CURRENCY_EXCHANGE -> {
                        // With no exchange configs loaded yet, rates are fetched first; otherwise
                        // the exchange screen opens directly.
                        if (viewModel.exchangeConfigs.isEmpty()) {
                            viewModel.fetchRates(this, product)
                        } else {
                            viewModel.openCurrencyExchange(this, product)
                        }
                    }

                    else -> {
                        // Every other action opens amount entry, passing the product and the
                        // action, two null entries and a zero.
                        findNavController()
                            .navigate(
                                R.id.action_tab_home_to_payment_enter_amount,
                                bundleOf(
                                    strings.StringDecoder.decode(6589) to product,
                                    strings.StringDecoder.decode(6591) to action,
                                    strings.StringDecoder.decode(6592) to null,
                                    strings.StringDecoder.decode(6590) to null,
                                    strings.StringDecoder.decode(6593) to 0
                                ),
                                null,
                                null
                            )
                    }
                }
            }
    }

    /**
     * Instance shortcut to the companion version, for callers that hold the fragment.
     */
    fun setBottomSheetPeek() = setBottomSheetPeek(this)

    companion object {
        /** Read by the Java callbacks where the compiled fragment kept its delegated-property table. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()

        /** The quick-action bar's entry point (QuadButtonsListener). */
        @JvmStatic
        fun handleProductAction(fragment: HomeFragment, action: PaymentType) = fragment.handleProductAction(action)

        // Resets a moving or hidden sheet to collapsed, then applies the stored peek height,
        // computing it first when it is still zero.
        fun setBottomSheetPeek(fragment: HomeFragment) {
            val binding = fragment.binding ?: run {
                timber.log.Timber.w(fragment.toString() + strings.StringDecoder.decode(22036))
                return
            }
            val behavior = BottomSheetBehavior.from(binding.bottomSheetParent.root)
            val previousState = behavior.state
            // Dragging, settling and hidden become collapsed; collapsed, expanded and other states
            // are left as they are.
            behavior.state = when (previousState) {
                BottomSheetBehavior.STATE_DRAGGING,
                BottomSheetBehavior.STATE_SETTLING,
                BottomSheetBehavior.STATE_HIDDEN -> BottomSheetBehavior.STATE_COLLAPSED

                else -> previousState
            }
            timber.log.Timber.d(
                StringBuilder(strings.StringDecoder.decode(22038))
                    .append(behavior.peekHeight)
                    .append(strings.StringDecoder.decode(22039))
                    .append(fragment.bottomSheetPeekHeight)
                    .append(strings.StringDecoder.decode(22040))
                    .append(previousState)
                    .toString()
            )
            // The peek height is computed once from the layout and reused afterwards
            if (fragment.bottomSheetPeekHeight == 0) {
                // The peek is the space between the button bar's bottom and the root's bottom,
                // minus the dp_8 dimension: for example 2000 - 1200 - 24 = 776 pixels. A result of
                // zero is computed again on the next call.
                fragment.bottomSheetPeekHeight =
                    binding.root.bottom - binding.homeScreenButtonBar.bottom -
                    fragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
            }
            behavior.peekHeight = fragment.bottomSheetPeekHeight
        }
    }
}
