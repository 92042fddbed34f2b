/*
 * Shows one card's Google Pay options and keeps them in step with the wallet. onCreate parses the
 * arguments into args. onViewCreated wires the toolbar and the three option rows to listener
 * objects that receive this fragment, sets the rows once, then observes the stored wallet cards
 * and the main view model's ready event. Both observers use the view's lifecycle owner, so they
 * stop with the view. refreshCardOptionVisibility is the only place the option rows are shown or
 * hidden.
 */
package ua.dorraren.mobile.app.ui.gpay.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import app.arch.event.EventObserver
import app.gpay.GPayAddCardClick
import app.gpay.GPayAddCardFallbackClick
import app.gpay.GPayEnabledListener
import app.gpay.GPayOpenAppClick
import app.gpay.GPayToggleListener
import app.gpay.HiltGPaySettingsFragmentBase
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.payments.attachment.AttachmentState
import app.payments.attachment.GooglePayManager
import app.ui.actions.SwitchClickListener
import app.ui.binding2.GpaySettingsBinding
import common.OriginScreen
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Google Pay settings of one card (the product details' wallet option opens it with the card's instrument): open
 * Google Pay, make the card the wallet's default one, remove it from the wallet. Only the options that fit the card's
 * state in the wallet are shown. Written from its callers: the injector (prefs, cardHelper), the gpay click and
 * wallet listeners (args, cardHelper, needsRefresh, viewModelLazy, refreshCardOptionVisibility) and the kind
 * switch's back action (SwitchClickListener kind 10).
 */
class GPaySettingsFragment : HiltGPaySettingsFragmentBase(R.layout.fragment_gpay_settings) {

    /**
     * Nullable because the binding exists only while the view does; every use here returns early
     * when it is null.
     */
    private val binding by ViewBindingProperty(GpaySettingsBinding::class.java, this)

    /**
     * Set from outside before the view is created; reading prefs or cardHelper earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: ProductStorage

    lateinit var cardHelper: GooglePayManager

    /**
     * Filled in onCreate, which runs before onViewCreated and before any click listener can read
     * it.
     */
    lateinit var args: Args

    /** False until the first wallet update has been seen; GPayToggleListener refreshes the options on later ones. */
    @JvmField var needsRefresh = false

    /** The main screen's view model, whose product list is reloaded once the wallet is ready. */
    @JvmField val viewModelLazy: Lazy<HomeFragmentViewModel> = activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle yields Args with both fields null instead of an exception.
        args = Args.fromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 10))
        binding.optionOpenWallet.setDebouncedClickListener(GPayOpenAppClick(this))
        binding.optionSetAsDefault.setDebouncedClickListener(GPayAddCardClick(this))
        binding.optionDeleteFromWallet.setDebouncedClickListener(GPayAddCardFallbackClick(this))
        // Runs before the observers attach, so the rows already fit the card before any wallet
        // update arrives.
        refreshCardOptionVisibility()

        val walletListener = GPayToggleListener(this)
        // LiveData hands its current value to a new observer, so the listener also runs at once
        // when cards are already stored.
        prefs.gPayCards.observe(viewLifecycleOwner) { walletListener.invoke(it) }
        val readyListener = GPayEnabledListener(this)
        viewModelLazy.value.readyEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { readyListener.invoke(it) })
    }

    /**
     * A card in the wallet can be removed from it; only a card that is in the wallet but not its default one can be
     * made the default.
     */
    fun refreshCardOptionVisibility() {
        val binding = binding ?: return
        // The status is read fresh on each call, so the rows match the wallet at the moment a
        // listener asks for a refresh.
        val state = cardHelper.getCardStatus(args.instrument?.hashId)
        // Example: NOT_ATTACHED hides both rows, ATTACHED_AS_SIMPLE shows both, and any other
        // attached state shows only the delete row.
        binding.optionDeleteFromWallet.setVisibleOrGone(state != AttachmentState.NOT_ATTACHED)
        binding.optionSetAsDefault.setVisibleOrGone(state == AttachmentState.ATTACHED_AS_SIMPLE)
    }

    /** The card and the tab the screen was opened from (the keys ProductDetailsFragment writes). */
    data class Args(
        val instrument: Instrument?,
        val originScreen: OriginScreen?
    ) {
        companion object {
            /**
             * From API 33 the typed getParcelable is used. Older releases use the untyped one with
             * a safe cast, so a value of another type becomes null, just as a missing key does.
             */
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args = Args(
                if (bundle == null)
                    null
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(StringDecoder.decode(19521), Instrument::class.java)
                else
                    bundle.getParcelable<Parcelable>(StringDecoder.decode(19521)) as? Instrument
                ,
                bundle?.getSerializable(StringDecoder.decode(19520)) as? OriginScreen
            )
        }
    }
}
