package ua.dorraren.mobile.app.ui.main_screen.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import cards.CardPagerSource
import cards.CardStateChecker
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ScreenSource
import databinding.FragmentMainscreenHomeBinding
import app.arch.event.EventObserver
import home.ActionsPanelClickListener
import home.BaseHomeFragment
import home.CardPreviewObserver
import home.CardStateObserver
import home.CardsObserver
import home.ChipClickAction
import home.OpenInstallationsObserver
import home.PendingTransactionsObserver
import home.ProductActionObserver
import app.home.callbacks.ProductPageChangeCallback
import home.ProductsBalancesObserver
import home.ProductsObserver
import home.SelectedProductObserver
import home.TransactionsScrollListener
import homelist.ProductListAdapter
import info.InfoItem
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import listeners.CompositeListener
import payments.ProductAction
import payments.TransactionsSource
import products.ProductPageDecoration
import products.ProductPageTransformer
import products.ProductsPagerAdapter
import productsource.ProductListSource
import productsource.SpaceItemDecoration
import screens.ScreenSetup
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.AppStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingDelegate
import views.setClickAction

/**
 * Home tab screen with a product pager above a transactions bottom sheet. Every observer is bound
 * to viewLifecycleOwner, so each one stops when the view is destroyed and is registered again on
 * the next onViewCreated.
 */
class HomeFragment : BaseHomeFragment(
    R.layout.fragment_mainscreen_home
), ProductListAdapter.Listener,
    ProductsPagerAdapter.Listener, OnRefreshListener, OnLoadMoreListener {

    val binding: FragmentMainscreenHomeBinding? by ViewBindingDelegate(
        FragmentMainscreenHomeBinding::class.java,
        this
    )

    val viewModel: HomeFragmentViewModel by activityViewModels()
    /**
     * Unsynchronized lazy, so it must only be touched on the main thread. It reads the injected
     * sources, so it must not be used before injection.
     */
    val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListAdapter(
            productListSource,
            this
        )
    }
    val cardPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductsPagerAdapter(
            cardPagerSource,
            this
        )
    }
    @Inject
    lateinit var appStorage: AppStorage
    @Inject
    lateinit var cardPagerSource: CardPagerSource
    @Inject
    lateinit var productListSource: ProductListSource
    @Inject
    lateinit var transactionsSource: TransactionsSource
    @Inject
    lateinit var cardStateChecker: CardStateChecker

    lateinit var scrollHelper: com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView
    var selectedProductId: String? = null
    /**
     * Zero means "not computed yet" (see setBottomSheetPeek).
     */
    var bottomSheetPeekHeight = 0
    var pendingPosition: Int? = null
    var isInitialized: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        ScreenSetup.prepare(this, binding)
        // Without a binding nothing is wired up: no listeners, no observers and no pager.
        val binding = binding ?: run {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22071))
            return
        }
        timber.log.Timber.a.a(strings.StringDecoder.decode(22072))

        viewModel.attach(requireActivity(), viewLifecycleOwner)

        binding.chip.setClickAction(ChipClickAction(this))

        binding.actionsPanel.setOnClickListener(ActionsPanelClickListener(this))

        // Balances and cards are requested only when storage holds none, so cached values are
        // reused on return to this screen.
        if (appStorage.balances.value.isNullOrEmpty()) {
            viewModel.loadBalances(false, false)
        }

        with(binding.bottomSheet) {
            transactionsList.adapter = productListAdapter
            val spaceDecoration = SpaceItemDecoration(productListAdapter)
            transactionsList.addItemDecoration(spaceDecoration)
            scrollHelper = com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView(
                transactionsList,
                10,
                com.faltenreich.skeletonlayout.SkeletonConfig.j.a(transactionsList.context)
            ).apply {
                b(10f)
            }

            swipeToLoadLayout.setOnRefreshListener(this@HomeFragment)
            swipeToLoadLayout.setOnLoadMoreListener(this@HomeFragment)

            transactionsList.addOnScrollListener(
                TransactionsScrollListener(binding)
            )
        }

        viewModel.productActionEvent.observe(
            viewLifecycleOwner,
            EventObserver(ProductActionObserver(binding, this))
        )
        viewModel.cardState.observe(
            viewLifecycleOwner,
            Observer(CardStateObserver(binding, this))
        )
        // The binding is read again here. If it is null, only the pager setup is skipped; the
        // adapter below is still set through the binding captured at the start.
        val pagerBinding = this.binding
        if (pagerBinding == null) {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22071))
        } else {
            with(pagerBinding.productsPager) {
                // Keeps one page on each side of the current one laid out, so neighbouring pages
                // exist for the transformer and decoration.
                offscreenPageLimit = 1
                setPageTransformer(ProductPageTransformer(requireContext()))
                val pageDecoration = ProductPageDecoration(requireContext())
                addItemDecoration(pageDecoration)
                registerOnPageChangeCallback(ProductPageChangeCallback(pagerBinding, this@HomeFragment))
            }
        }
        binding.productsPager.adapter = cardPagerAdapter
        appStorage.cards.observe(viewLifecycleOwner, Observer(CardsObserver(this)))
        if (appStorage.cards.value.isNullOrEmpty()) {
            viewModel.loadCards(true, false)
        }

        appStorage.products.observe(viewLifecycleOwner, EventObserver(ProductsObserver(this)))

        viewModel.pendingTransactions.observe(
            viewLifecycleOwner,
            Observer(PendingTransactionsObserver(binding, this))
        )
        viewModel.productsBalances.observe(
            viewLifecycleOwner,
            EventObserver(ProductsBalancesObserver(this))
        )
        appStorage.cardPreview.observe(viewLifecycleOwner, Observer(CardPreviewObserver(this)))
        viewModel.openInstallations.observe(
            viewLifecycleOwner,
            EventObserver(OpenInstallationsObserver(this))
        )

        with(binding.swipeRefreshLayout) {
            setOnRefreshListener(CompositeListener(this@HomeFragment, 29))
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorBlue_2B8EE0),
                ContextCompat.getColor(requireContext(), R.color.colorGreen_34A853),
                ContextCompat.getColor(requireContext(), R.color.colorCorporateOrange_FFC72C)
            )
        }

        viewModel.selectedProduct.observe(viewLifecycleOwner, Observer(SelectedProductObserver(this)))
        toggleShimmer(true)

        // The peek height is derived from view bottoms, which are zero before the first layout.
        this.view?.doOnLayout {
            setBottomSheetPeek(this)
        }
    }

    override fun onResume() {
        activity?.window?.let { window ->
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).a(true)
        }
        super.onResume()
    }

    /**
     * Both outcomes clear the refresh indicators; a failure is also passed to handleFailure. With
     * no selected product, a null hashId is sent.
     */
    override fun onLoadMore() {
        val selectedProduct = viewModel.selectedProduct.value
        viewModel.loadTransactions(
            selectedProduct?.hashId,
            false,
            onSuccess = {
                hideRefreshIndicators()
            },
            onFail = {
                hideRefreshIndicators()
                viewModel.handleFailure(it)
            }
        )
    }

    override fun onRefresh() {
        viewModel.refresh(false)
    }

    override fun onProductClick(
        view: View,
        product: Product
    ) {
        val binding = binding ?: run {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22063))
            return
        }
        // Taps that arrive after the fragment is detached are ignored.
        if (!isAdded) return

        timber.log.Timber.a.a(strings.StringDecoder.decode(22064) + product)

        // A blocked card stops here, before the sheet is collapsed or navigation starts.
        if (cardStateChecker.isBlocked(this, product.instrument?.iconState)) {
            return
        }

        // The sheet is collapsed first. The total funds view is shared with the details screen
        // under the transition name.
        BottomSheetBehavior.from(binding.bottomSheet.root).state = BottomSheetBehavior.STATE_COLLAPSED
        val extras = FragmentNavigatorExtras(
            binding.totalFundsAmount to getString(R.string.total_funds_amount_transition_name)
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
        item: InfoItem
    ) {
        if (!isAdded) return
        timber.log.Timber.a.a(strings.StringDecoder.decode(22060) + item)
    }

    override fun onTransactionClick(
        event: TransactionsPageResponse.TransactionEvent
    ) {
        timber.log.Timber.a.a(strings.StringDecoder.decode(22051) + event)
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

    fun scrollToPosition(position: Int) {
        val binding = binding ?: run {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22056))
            return
        }
        // Only indexes inside the current list are accepted. For an empty list the upper bound is
        // -1, so every position is rejected.
        if (position >= 0 && position <= cardPagerAdapter.currentList.size - 1) {
            // Posted rather than set directly, so the page change runs after the current
            // main-thread work completes.
            Handler(Looper.getMainLooper()).post {
                binding.productsPager.currentItem = position
            }
        }
    }

    // Shows the list skeleton, or hides it and stops the refresh indicators
    fun toggleShimmer(show: Boolean) {
        // Does nothing until onViewCreated has created scrollHelper.
        if (!::scrollHelper.isInitialized) return
        if (show) {
            productListAdapter.contentShown = false
            scrollHelper.d()
        } else {
            // Content is marked shown only when scrollHelper.a() returns true. The refresh
            // indicators are cleared in either case.
            if (scrollHelper.a()) {
                scrollHelper.c()
                productListAdapter.contentShown = true
            }
            hideRefreshIndicators()
        }
    }

    fun hideRefreshIndicators() {
        val binding = binding ?: run {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22055))
            return
        }
        with(binding.bottomSheet) {
            if (swipeToLoadLayout.isRefreshing) {
                swipeToLoadLayout.setRefreshing(false)
            }
            if (swipeToLoadLayout.isLoadingMore) {
                swipeToLoadLayout.setLoadingMore(false)
            }
        }
    }

    fun handleProductAction(action: ProductAction) {
        val binding = binding ?: run {
            timber.log.Timber.a.h(this.toString() + strings.StringDecoder.decode(22041))
            return
        }

        // If the pager has no product at the current item, no action of any kind is taken.
        cardPagerAdapter
            .productAt(binding.productsPager.currentItem)
            ?.let { product ->
                when (action) {
                    ProductAction.CURRENCY_EXCHANGE -> {
                        // With no cached currencies, they are loaded first and the exchange opens
                        // once loadCurrencies returns. This runs in viewModelScope, not the view
                        // lifecycle.
                        if (viewModel.currencies.isEmpty()) {
                            viewModel.viewModelScope.launch {
                                viewModel.loadCurrencies()
                                viewModel.openCurrencyExchange(this@HomeFragment, product)
                            }
                        } else {
                            viewModel.openCurrencyExchange(this, product)
                        }
                    }

                    else -> {
                        // Every other action goes to amount entry with the current product and
                        // action; the last three arguments are always null, null and 0.
                        findNavController()
                            .navigate(
                                R.id.action_tab_home_to_payment_enter_amount,
                                bundleOf(
                                    strings.StringDecoder.decode(22045) to product,
                                    strings.StringDecoder.decode(22046) to action,
                                    strings.StringDecoder.decode(22047) to null,
                                    strings.StringDecoder.decode(22048) to null,
                                    strings.StringDecoder.decode(22049) to 0
                                ),
                                null,
                                null
                            )
                    }
                }
            }
    }

    companion object {
        fun setBottomSheetPeek(fragment: HomeFragment) {
            val binding = fragment.binding ?: run {
                timber.log.Timber.a.h(fragment.toString() + strings.StringDecoder.decode(22036))
                return
            }
            val behavior = BottomSheetBehavior.from(binding.bottomSheet.root)
            val previousState = behavior.state
            // Dragging, settling and hidden become collapsed. Expanded, collapsed and any other
            // state are kept.
            behavior.state = when (previousState) {
                BottomSheetBehavior.STATE_DRAGGING,
                BottomSheetBehavior.STATE_SETTLING,
                BottomSheetBehavior.STATE_HIDDEN -> BottomSheetBehavior.STATE_COLLAPSED

                else -> previousState
            }
            timber.log.Timber.a.a(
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
                // Example: root bottom 2000 px, actions panel bottom 1400 px, dp_8 resolving to 24
                // px gives a peek of 576 px. A result of exactly 0 reads as "not computed", so it
                // is recomputed on each call.
                fragment.bottomSheetPeekHeight =
                    binding.root.bottom - binding.actionsPanel.bottom -
                    fragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
            }
            behavior.peekHeight = fragment.bottomSheetPeekHeight
        }
    }
}
