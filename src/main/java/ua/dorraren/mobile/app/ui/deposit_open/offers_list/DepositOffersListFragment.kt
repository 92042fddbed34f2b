/*
 * Lists deposit offers filtered by currency within the deposit-opening flow. The view model is
 * scoped to the nav_graph_deposit_open back-stack entry, so it outlives this fragment's view and
 * is shared with other fragments that scope it the same way. onViewCreated wires the toolbar, the
 * currency filter buttons and swipe-to-refresh, and observes both the selected currency and the
 * offers. The first load, for UAH, runs only when no offers are cached.
 */
package ua.dorraren.mobile.app.ui.deposit_open.offers_list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.createViewModelLazy
import app.deposit.offers.BaseHiltFragment
import app.deposit.offers.CurrencySelectionHandler
import app.deposit.offers.DepositOffersDelegates
import app.deposit.offers.OffersListUpdateHandler
import app.deposit.offers.OpenEurDepositListener
import app.deposit.offers.OpenUahDepositListener
import app.deposit.offers.OpenUsdDepositListener
import app.dispatch.SwitchRefreshListener
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.AppViewUtils
import app.pager.ViewExtensions
import app.ui.actions.SwitchClickListener
import app.ui.binding2.DepositOffersListBinding
import app.ui.state.NavigationObserver
import app.ui.state.SwitchObserver
import kotlinx.coroutines.internal.m_2
import kotlinx.parcelize.Parcelize
import navigation.FragmentComponentLookup
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import viewmodel.ViewModelResolver
import views.ViewFinder

class DepositOffersListFragment :
    BaseHiltFragment(ua.dorraren.mobile.app.pbu.R.layout.fragment_deposit_offers_list) {

    /**
     * This can be null, which is why onViewCreated checks it before touching any views.
     */
    val viewBinding by ViewBindingProperty(DepositOffersListBinding::class.java, this)

    /**
     * Set in onCreate from the fragment arguments. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    lateinit var backPressedCallbackHandle: OnBackPressedCallback

    /**
     * Lazy, so the nav controller is only looked up once the view model is first needed. The graph
     * entry must be on the back stack, or getBackStackEntry throws IllegalArgumentException.
     */
    private val navGraph by lazy {
        FragmentComponentLookup.findNavController(this)
            .getBackStackEntry(ua.dorraren.mobile.app.pbu.R.id.nav_graph_deposit_open)
    }

    /**
     * Both the store and the factory come from the graph entry, so the instance lives as long as
     * that entry does, not as long as this fragment.
     */
    val viewModel: MiviRixViewModel by createViewModelLazy(
        MiviRixViewModel::class,
        storeProducer = { m_2.e(navGraph, StringDecoder.decode(27351), StringDecoder.decode(27352)) },
        factoryProducer = { ViewModelResolver.resolve(requireActivity(), navGraph) })

    /**
     * Null until onViewCreated creates the list adapter.
     */
    var offersAdapter: DepositOffersDelegates? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle the title id is null. With a bundle that lacks the key, getInt
        // returns 0, giving Args(0).
        args = arguments?.getInt(StringDecoder.decode(38305), 0).let { Args(it) }

        // Passing this fragment as the owner ties the callback to the fragment's lifecycle. A back
        // press then pops one entry off the nav stack.
        backPressedCallbackHandle = requireActivity().onBackPressedDispatcher.addCallback(this) {
            FragmentComponentLookup.findNavController(this@DepositOffersListFragment).popBackStack()
        }
        backPressedCallbackHandle.isEnabled = true
    }

    override fun onDestroy() {
        // The callback is disabled and removed explicitly so it stops intercepting back presses
        // once the fragment is destroyed.
        backPressedCallbackHandle.isEnabled = false
        backPressedCallbackHandle.remove()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(viewBinding)
        val binding = viewBinding
        if (binding == null) {
            Logger2.log(this.toString() + StringDecoder.decode(38309))
            return
        }

        viewModel.observe(requireActivity(), viewLifecycleOwner)

        with(binding.toolbar) {
            setNavigationOnClickListener(SwitchClickListener(this@DepositOffersListFragment, 9))
            // When getStringOrNull returns null, the toolbar keeps its existing title.
            AppViewUtils.getStringOrNull(binding.root.context, args.titleResId)?.let { setTitle(it) }
        }

        viewModel.selectedCurrency.observe(
            viewLifecycleOwner,
            NavigationObserver(4, CurrencySelectionHandler(binding, this))
        )

        // The adapter is also stored in offersAdapter so it can be reached outside this method.
        binding.offersList.setAdapter(
            DepositOffersDelegates(this).also { offersAdapter = it }
        )

        viewModel.offersByCurrency.observe(
            viewLifecycleOwner,
            SwitchObserver(3, OffersListUpdateHandler(binding, this))
        )

        binding.swipeRefresh.setOnRefreshListener(SwitchRefreshListener(this, 28))

        // Each filter button shows its currency's ISO code and gets its own debounced click
        // listener.
        binding.buttonFilterUah.currencySymbol = CurrencyType.UAH.iso
        ViewExtensions.setDebouncedClickListener(
            binding.buttonFilterUah,
            OpenUahDepositListener(this)
        )

        binding.buttonFilterEur.currencySymbol = CurrencyType.EUR.iso
        ViewExtensions.setDebouncedClickListener(
            binding.buttonFilterEur,
            OpenEurDepositListener(this)
        )

        binding.buttonFilterUsd.currencySymbol = CurrencyType.USD.iso
        ViewExtensions.setDebouncedClickListener(
            binding.buttonFilterUsd,
            OpenUsdDepositListener(this)
        )

        // Because the view model survives view recreation, offers that are already cached are
        // reused. Only an empty cache triggers the default UAH load.
        val savedOffers = viewModel.offersByCurrency.value
        if (savedOffers == null) viewModel.loadDepositOffers(CurrencyType.UAH)
    }

    companion object {
        @JvmStatic
        fun selectCurrency(
            fragment: DepositOffersListFragment,
            currencyType: CurrencyType
        ) {
            // Writing an equal value would notify the observers again, so the value is set only
            // when the currency actually changes.
            if (fragment.viewModel.selectedCurrency.value != currencyType) {
                fragment.viewModel.selectedCurrency.value = currencyType
            }
        }
    }

    /**
     * Parcelable so Args can be carried in a Bundle. toString joins a decoded prefix, the title id
     * and a closing parenthesis.
     */
    @Parcelize
    data class Args(
        val titleResId: Int? = null
    ) : Parcelable {
        override fun toString(): String =
            StringBuilder(StringDecoder.decode(38066)).append(titleResId).append(')').toString()
    }
}
