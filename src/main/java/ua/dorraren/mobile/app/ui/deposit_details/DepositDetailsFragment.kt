/*
 * Shows the details of one deposit and routes its actions. onCreate reads Args from the fragment
 * arguments and registers a back-press callback that pops the back stack. onViewCreated wires the
 * view models' LiveData to binders and handlers, sets up the toolbar, and then either publishes a
 * ready response, starts a load by hash id, or raises noDataEvent. The prolong switch listener is
 * attached in onStart and detached in onStop. navigateToPaymentFlow builds its arguments from the
 * details last held by detailsViewModel.
 */
package ua.dorraren.mobile.app.ui.deposit_details

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding2.DepositDetailsBinding
import deposit.details.actions.CopyToClipboardLambda
import deposit.details.actions.DepositDetailsBinder
import deposit.details.actions.DepositInfoCallbacks
import deposit.details.actions.OpenDocumentLambda
import deposit.details.actions.HiltDepositDetailsFragment
import deposit.details.actions.OpenInterestInfoLambda
import deposit.details.actions.RefillClickHandler
import deposit.details.actions.RenameDepositLambda
import deposit.details.actions.ShowSnackbarLambda
import deposit.details.actions.SwitchNavigationHandler
import deposit.details.actions.SwitchStateBinder
import deposit.details.actions.WithdrawalClickHandler
import app.arch.event.Event
import app.arch.event.EventObserver
import app.onboarding3.applyTopPadding
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.deposit.listeners.CheckedChangeHandler
import logging.Logger
import app.productdetails.ProductCardBinder
import app.payment.operations.PaymentType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositKind
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_details.viewmodels.DepositDetailsViewModel
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.AppViewUtils.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone

/**
 * Passes its layout to the superclass constructor, so the view is inflated from
 * fragment_deposit_details.
 */
class DepositDetailsFragment :
    HiltDepositDetailsFragment(R.layout.fragment_deposit_details) {

    /**
     * Can yield null; every lifecycle method below checks it and logs instead of touching views.
     */
    val viewBinding by ViewBindingProperty(DepositDetailsBinding::class.java, this)
    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive view
     * recreation but not the fragment.
     */
    val detailsViewModel: DepositDetailsViewModel by viewModels()
    val openViewModel: MiviRixViewModel by viewModels()

    /**
     * Every field is nullable, so a missing bundle or key never fails to parse.
     */
    @Parcelize
    data class Args(
        val titleResId: Int?,
        val navigationIconResId: Int?,
        val response: DepositDetailsResponse?,
        val depositData: DepositData?
    ) : Parcelable {

        companion object ArgsBundleReader {
            /**
             * A null bundle gives Args with all four fields null. With a bundle present, a missing
             * int key gives 0 rather than null: a bundle holding no icon key yields
             * navigationIconResId = 0.
             */
            fun fromBundle(bundle: Bundle?): Args {
                val titleResId = bundle?.getInt(strings.StringDecoder.decode(18607), 0)
                val navigationIconResId = bundle?.getInt(strings.StringDecoder.decode(18608), 0)
                val response =
                    bundle?.let {
                        val key = strings.StringDecoder.decode(18609)
                        // From API 33 the typed getParcelable is used; older releases use the
                        // untyped call and a safe cast, so a value of another type becomes null
                        // instead of throwing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable(key, DepositDetailsResponse::class.java)
                        } else {
                            it.getParcelable<Parcelable>(key) as? DepositDetailsResponse
                        }
                    }
                val depositData =
                    bundle?.let {
                        val key = strings.StringDecoder.decode(18610)
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable(key, DepositData::class.java)
                        } else {
                            it.getParcelable<Parcelable>(key) as? DepositData
                        }
                    }
                return Args(titleResId, navigationIconResId, response, depositData)
            }
        }
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    companion object {}
    /**
     * Assigned only in onViewCreated, and only when the binding is non-null.
     */
    lateinit var presenter: DepositInfoCallbacks
    private lateinit var backPressedCallback: OnBackPressedCallback
    lateinit var binder: ProductCardBinder

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        args = Args.fromBundle(arguments)

        // The callback is bound to this fragment's lifecycle, so it intercepts back presses only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.apply {
            backPressedCallback =
                addCallback(this@DepositDetailsFragment) { findNavController().popBackStack() }.apply {
                    isEnabled = true
                }
        }
    }

    override fun onDestroyView() {
        // Disables and unregisters the callback, so back presses after the view is gone no longer
        // reach it.
        backPressedCallback
            .apply {
                isEnabled = false
                remove()
            }

        super.onDestroyView()
    }

    /**
     * Attaches the listener only while the fragment is started; onViewCreated clears it, so
     * checked changes made before onStart reach no handler.
     */
    override fun onStart() {
        super.onStart()
        val binding =
            viewBinding ?: run {
                Logger.log("$this${strings.StringDecoder.decode(25581)}")
                return
            }

        binding.switcherProlong.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * A single instance, so onStart attaches the same object that onStop detaches.
     */
    val checkedChangeListener = CheckedChangeHandler(this, 1)

    /**
     * super.onStop runs on both the null-binding path and the normal path.
     */
    override fun onStop() {
        val binding =
            viewBinding ?: run {
                Logger.log("$this${strings.StringDecoder.decode(25582)}")
                super.onStop()
                return
            }

        binding.switcherProlong.setOnCheckedChangeListener(null)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        applyTopPadding(viewBinding)

        val binding = viewBinding
        if (binding == null) {
            Logger.log("$this${strings.StringDecoder.decode(25584)}")
        } else {
            val context = binding.root.context
            detailsViewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

            openViewModel.documentParams.observe(viewLifecycleOwner, EventObserver(OpenDocumentLambda(this)))

            // Combines the binding, binder, copy-to-clipboard action and contract opener into the
            // callbacks object used for the card.
            presenter =
                DepositInfoCallbacks(
                    binding,
                    binder,
                    CopyToClipboardLambda(this),
                    ContractPdfOpener(this)
                )

            // toolbar
            binding.toolbar.run {
                // The title changes only when getStringOrNull returns a string for the id.
                getStringOrNull(context, args.titleResId)?.let(::setTitle)
                // Null and Resources.ID_NULL both keep the current icon; for example, 0 from a
                // missing bundle key sets nothing.
                args.navigationIconResId
                    ?.takeIf { it != Resources.ID_NULL }
                    ?.let {
                        setNavigationIcon(
                            ResourcesCompat.getDrawable(this@DepositDetailsFragment.resources, it, context.theme)
                        )
                    }
                setNavigationOnClickListener { findNavController().navigateUp() }
            }

            binding.interestPayed.setVisibleOrGone(false)
            binding.depositTerm.setVisibleOrGone(false)

            // Every value published to details, including the ready response set below, is
            // rendered by DepositDetailsBinder.
            detailsViewModel.details.observe(
                viewLifecycleOwner,
                Observer(DepositDetailsBinder(this))
            )
            detailsViewModel.noDataEvent
                .observe(
                    viewLifecycleOwner,
                    EventObserver(SwitchNavigationHandler(this))
                )

            // without a ready response the details are loaded by the deposit's hash id
            if (args.response == null) {
                // There are three cases. A ready response is published directly; with no response
                // but a hash id, a load starts; with neither, noDataEvent is raised and
                // SwitchNavigationHandler gets it.
                val param = args.depositData?.productHashId
                if (param == null) {
                    // LiveData keeps the value, so the observer registered above receives it once
                    // the view lifecycle becomes active.
                    detailsViewModel.noDataEvent.setValue(Event(true))
                } else {
                    // Runs in viewModelScope, so the load is tied to the view model rather than
                    // the view and continues across view recreation.
                    detailsViewModel.viewModelScope.launch {
                        detailsViewModel.loadDepositDetails(param)
                    }
                }
            } else {
                detailsViewModel.details.setValue(args.response)
            }

            // Registered after the load starts. LiveData delivers its latest value when the
            // observer becomes active, so an early loading state still reaches SwitchStateBinder.
            detailsViewModel.loadingEvent.observe(
                viewLifecycleOwner,
                Observer(SwitchStateBinder(binding, this))
            )

            // Debounced listeners are used for the four card buttons.
            binding.cardButtonInterestInfo.setDebouncedClickListener(OpenInterestInfoLambda(this))
            binding.buttonWithdrawal.setDebouncedClickListener(WithdrawalClickHandler(this))
            binding.buttonReplenish.setDebouncedClickListener(RefillClickHandler(this))
            binding.cardButtonEditName.setDebouncedClickListener(RenameDepositLambda(this))

            // Leaves the switch without a listener until onStart attaches checkedChangeListener.
            binding.switcherProlong.setOnCheckedChangeListener(null)
        }

        // Registered outside the null check, so messages reach ShowSnackbarLambda, anchored on the
        // root view, even when the binding is null.
        detailsViewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(ShowSnackbarLambda(view)))
    }

    /**
     * Returns without navigating when there are no details or no interest pay product.
     */
    fun navigateToPaymentFlow(paymentType: PaymentType) {
        val product = detailsViewModel.details.value?.data?.interestPayInstrumentInfo?.product ?: return
        val depositDetails = detailsViewModel.details.value?.data ?: return
        // The new DepositData is built from the loaded details, and a null kind falls back to
        // INSTANT_DEPOSIT. No nav options or extras are passed.
        findNavController().navigate(
            R.id.action_depositDetails_to_nav_graph_payment_flow,
            bundleOf(
                strings.StringDecoder.decode(6589) to product,
                strings.StringDecoder.decode(6591) to paymentType,
                strings.StringDecoder.decode(6592) to null,
                strings.StringDecoder.decode(6590) to
                    DepositData(
                        productHashId = depositDetails.productId,
                        kind = depositDetails.kind ?: DepositKind.INSTANT_DEPOSIT,
                        productName = depositDetails.infoDetail?.productName,
                        currency = depositDetails.infoDetail?.amount?.currency,
                        depositBalance = depositDetails.infoDetail?.amount,
                        replenishMaxAmount =
                            depositDetails.infoDetail?.replenishInfo
                                ?.replenishMaxAmount
                    ),
                strings.StringDecoder.decode(6593) to 0
            ),
            null,
            null
        )
    }
}
