/*
 * Shows the wallet's products in a list inside a swipe-refresh layout and opens the details screen
 * when a product card is tapped. When the view is created, it builds a WalletProductsAdapter with
 * the injected card binder and this fragment as its listener. It attaches a sticky-header
 * decoration that takes its callbacks from the same adapter. It then feeds the adapter from the
 * storage's products and gPayCards LiveData through handler objects. The view model is scoped to
 * the activity, and every observer is tied to viewLifecycleOwner, so observation ends with this
 * view.
 */
package ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding2.MainScreenWalletBinding
import app.ui.util.StickyHeaderDecoration
import app.dispatch.MultiCallback
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import strings.StringDecoder
import app.onboarding3.applyTopPadding
import app.list.items.EmptyItem
import javax.inject.Inject
import logging.Logger
import app.productdetails.CardStateHelper
import app.productdetails.ProductCardBinder
import common.OriginScreen
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import home.wallet.InjectableWalletFragment
import home.wallet.ProductListBuilder
import home.wallet.ProductsUpdateHandler
import home.wallet.RefreshStateHandler
import home.wallet.WalletBackPressAction
import home.wallet.WalletBackPressHandler

class HomeWalletFragment : InjectableWalletFragment(R.layout.fragment_mainscreen_home_wallet),
	WalletProductsAdapter.WalletItemListener {

	@Inject
	lateinit var router: ProductCardBinder

	@Inject
	lateinit var storage: ProductStorage

	@Inject
	lateinit var cardStateChecker: CardStateHelper

	val binding by ViewBindingProperty(MainScreenWalletBinding::class.java, this)

	val viewModel by activityViewModels<HomeWalletFragmentViewModel>()

	override fun onProductClick(view: View, product: Product) {
		// When the card-state helper returns true, navigation is skipped. It gets a null icon
		// state when the product has no instrument.
		if (cardStateChecker.showCardStateDialog(this, product.instrument?.iconState)) return
		findNavController().navigate(
			R.id.action_wallet_to_product_details,
			ProductDetailsFragment.DetailsArgs(
				product = product,
				isFirstLoad = true,
				originScreen = OriginScreen.WALLET
			).toBundle()
		)
	}

	/**
	 * Header action buttons and option rows do nothing on this screen.
	 */
	override fun onHeaderAction(view: View, item: EmptyItem) {}

	override fun onOptionSelected(item: OptionItem) = Unit


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// top padding
		applyTopPadding(binding)

		// A local non-null binding shadows the property. If the property is null, the method logs
		// and returns before the adapter or any observer is set up.
		val binding = binding ?: run {
			Logger.e("$this" + StringDecoder.decode(25938))
			return
		}
		// The adapter gets no selectedHashId, so no product card is ever marked checked here.
		val cardsAdapter = WalletProductsAdapter(router, this)

		viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

		// Loading-state events go through EventObserver to the refresh handler built with this
		// fragment.
		viewModel.loadingState.observe(viewLifecycleOwner, EventObserver(RefreshStateHandler(this) as (Boolean) -> Unit))

		with(binding.cardAccountList) {
			adapter = cardsAdapter
			// The decoration uses the adapter as its callbacks, so the StringResourceItem rows
			// become the sticky headers.
			addItemDecoration(StickyHeaderDecoration(cardsAdapter))
		}
		// Each new product list goes to ProductListBuilder together with the adapter and this
		// fragment.
		storage.products.observe(
			viewLifecycleOwner,
			Observer(ProductListBuilder(cardsAdapter, this) as (List<Product>?) -> Unit)
		)

		// Changes to gPayCards go to a separate handler that works on the same adapter.
		storage.gPayCards.observe(
			viewLifecycleOwner,
			Observer(ProductsUpdateHandler(cardsAdapter) as (Any?) -> Unit)
		)

		with(binding.cardAccountSwipeRefreshLayout) {
			setOnRefreshListener(MultiCallback(this@HomeWalletFragment, 0))
			setColorSchemeColors(
				*intArrayOf(
					ContextCompat.getColor(requireContext()
						, R.color.colorBlue_2B8EE0),
					ContextCompat.getColor(requireContext()
						, R.color.colorGreen_34A853),
					ContextCompat.getColor(requireContext()
						, R.color.colorCorporateOrange_FFC72C)
				)
			)
		}

		// Taps on the toolbar and on the cancel button both use debounced listeners that hand off
		// to back-press handler objects built with this fragment.
		binding.toolbar.setDebouncedClickListener(WalletBackPressHandler(this) as (View) -> Unit)
		binding.cancelButton.setDebouncedClickListener(WalletBackPressAction(this) as (View) -> Unit)
	}

}
