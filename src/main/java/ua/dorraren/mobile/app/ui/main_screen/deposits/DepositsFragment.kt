/*
 * Shows the deposits tab. It fills a benefits list and a deposits list from LiveData in the
 * activity-scoped home view model, and callback objects update the binding when those values
 * change. A first load is requested only when storage holds no deposits. Pull to refresh, the two
 * open buttons and the storage completion event are routed to further callbacks. The fragment
 * implements the adapter Listener, and deposit taps and the offers action both navigate with a
 * bundle holding a toolbar title resource.
 */
package ua.dorraren.mobile.app.ui.main_screen.deposits

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.adapter.CallbackDispatcher
import app.arch.event.EventObserver
import app.list.items.EmptyItem
import app.logging.Logger
import app.onboarding3.applyTopPadding
import app.pager.setDebouncedClickListener
import app.ui.binding2.FragmentMainscreenDepositsBinding
import app.ui.callbacks.BaseDepositsFragment
import app.ui.callbacks.DepositBenefitsDelegate
import app.ui.callbacks.DepositEmptyStateBinder
import app.ui.callbacks.DepositItem
import app.ui.callbacks.DepositsListUpdater
import app.ui.callbacks.DepositsRefreshCallback
import app.ui.callbacks.DepositsReloadClick
import app.ui.callbacks.DepositsRetryClick
import app.ui.callbacks.RefreshStopCallback
import app.ui.util.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@AndroidEntryPoint
class DepositsFragment : BaseDepositsFragment(R.layout.fragment_mainscreen_deposits),
    DepositsAdapter.Listener {

    /**
     * Only the id of the title string goes into the bundle, not its resolved text, and no nav
     * options or extras are passed.
     */
    fun openDepositOffers() {
        findNavController().navigate(
            R.id.action_tab_deposits_to_deposit_open,
            bundleOf(
                StringDecoder.decode(38305) to R.string.text_deposit_offers_list_toolbar_title
            ),
            null,
            null
        )
    }

    /**
     * activityViewModels scopes the model to the host activity, so this fragment shares one
     * instance with anything else in that activity asking for HomeFragmentViewModel at activity
     * scope.
     */
    val depositsViewModel by activityViewModels<HomeFragmentViewModel>()
    private val binding by ViewBindingProperty(FragmentMainscreenDepositsBinding::class.java, this)
    @Inject
    lateinit var storage: ProductStorage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Padding is applied before the null check, so it runs even when the early return skips
        // the rest of the setup.
        applyTopPadding(binding)
        val depositsBinding = binding
        if (depositsBinding == null) {
            Logger.w("$this${StringDecoder.decode(18614)}")
            return
        }
        depositsBinding.rvBenefits.addItemDecoration(DividerItemDecoration(requireContext()))

        depositsViewModel.observeLifecycle(requireActivity(), viewLifecycleOwner)

        val depositBenefitsDelegate = DepositBenefitsDelegate()
        depositsBinding.rvBenefits.adapter = depositBenefitsDelegate
        // Observers use viewLifecycleOwner so they are dropped when the view is destroyed, and a
        // recreated view does not stack a second set on the same LiveData.
        depositsViewModel.depositEmptyStateLiveData.observe(viewLifecycleOwner,
            Observer(DepositEmptyStateBinder(depositsBinding,
                depositBenefitsDelegate,
                this)))
        // Passing this makes the fragment the click target for every deposit row and action row.
        val depositsAdapter = DepositsAdapter(this)
        depositsBinding.rvDeposits.adapter = depositsAdapter
        depositsViewModel.depositItemsLiveData.observe(
            viewLifecycleOwner,
            Observer(
                DepositsListUpdater(
                    depositsBinding, depositsAdapter, this
                )
            )
        )
        storage.completionEvent.observe(viewLifecycleOwner, EventObserver(DepositsRefreshCallback(depositsBinding, this)))

        // A request is made only when the stored list is null or empty; a cached non-empty list is
        // shown without reloading.
        if (storage.deposits.value.isNullOrEmpty())
            depositsViewModel.getDeposits(true, true)

        depositsViewModel.progressLiveData.observe(
            viewLifecycleOwner,
            EventObserver(
                RefreshStopCallback(depositsBinding)
            )
        )

        depositsBinding.btnOpenDepositEmpty
            .setDebouncedClickListener(DepositsReloadClick(this))

        depositsBinding.btnOpenDeposit
            .setDebouncedClickListener(DepositsRetryClick(this))

        depositsBinding.refreshLayout
            .setOnRefreshListener(CallbackDispatcher(this, 27))
    }

    /**
     * Only item.data changes from tap to tap; the title is a string resource id, and two other
     * keys are put with null values.
     */
    override fun onDepositClick(view: View, item: DepositItem) {
        findNavController().navigate(
            R.id.action_tab_deposits_to_deposit_details,
            bundleOf(
                StringDecoder.decode(18607) to R.string.text_deposit_details_toolbar_title,
                StringDecoder.decode(18608) to null,
                StringDecoder.decode(18609) to null,
                StringDecoder.decode(18610) to item.data
            ),
            null,
            null
        )
    }

    override fun onInfoClick(view: View, item: EmptyItem) {
    }
}
