/*
 * Hosts a two-page card PIN entry flow, where the first page takes the PIN and the second asks for
 * it again, and pages change only from code. onCreate reads the Args from the fragment arguments
 * and registers a back callback, and onViewCreated wires the toolbar, the card preview and the
 * pager. Both the system back button and the toolbar arrow go through handleBack, which on the
 * second page returns to the first and otherwise leaves the screen. Page steps and PIN checks are
 * handed to CardPinStepListener and EnterPinValidator, which get this fragment and its binding.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cardactivation.hilt.HiltCardActivationFragment as FragmentInjector
import app.injection.HiltFragment
import app.injection.PagerSelectedListener
import app.logging.Logger2
import androidx.navigation.fragment.NavHostFragment
import app.onboarding3.applyTopPadding
import app.pager.scrollToPage
import app.productdetails.ProductCardBinder as ProductCardRenderer
import strings.StringDecoder
import app.ui.binding2.CardPinSetupEnterPinBinding
import app.ui.state.FlowType
import app.ui.util.hideKeyboard
import javax.inject.Inject
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class EnterCardPinFragment : HiltFragment(R.layout.fragment_card_pin_setup_enter_pin) {

    private val viewBinding by ViewBindingProperty(CardPinSetupEnterPinBinding::class.java, this)

    val viewModel by viewModels<EnterCardPinViewModel>()
    /**
     * Built on first use without locking, so the same adapter instance is reused if the view is
     * created again.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { PinSetupAdapter() }
    lateinit var args: Args
    /**
     * Assigned in onCreate, so handleBack must not run before onCreate.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var cardRenderer: ProductCardRenderer

    @Inject
    lateinit var fragmentInjector: FragmentInjector

    fun handleBack() {
        val viewBinding = this.viewBinding
        if (viewBinding == null) {
            Logger2.log("$this${StringDecoder.decode(22791)}")
            return
        }

        // Position 1 is the second entry of the submitted list, ConfirmedState.
        if (viewBinding.pinEnterViewPager.currentItem == 1) {
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child
            val holder = (viewBinding.pinEnterViewPager.getChildAt(0) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(1)
            // The holder is null if that page is not bound, and then the pager just scrolls back
            // without clearing the field.
            if (holder is PinSetupAdapter.ReenterPinViewHolder) {
                val binding = holder.binding
                if (binding == null) {
                    Logger2.log("$holder${StringDecoder.decode(22791)}")
                } else {
                    binding.pinEnterView.setText(StringDecoder.decode(22794))
                }
            }
            viewBinding.pinEnterViewPager.scrollToPage(0)
        } else {
            // The callback is disabled and removed first, or onBackPressed below would send the
            // event back to handleBack again and never leave.
            backPressedCallback.isEnabled = false
            backPressedCallback.remove()
            when (args.type) {
                FlowType.CARD_ACTIVATION -> {
                    // Pops back to the destination whose id is args.step, keeping that
                    // destination; step is 0 when the arguments lack it.
                    NavHostFragment.findNavController(this).popBackStack(args.step, false)
                }
                else -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.fromBundle(arguments)
        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
        backPressedCallback.isEnabled = true
    }

    override fun onStart() {
        hideKeyboard()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(viewBinding)

        val viewBinding = this.viewBinding
        if (viewBinding == null) {
            Logger2.log("$this${StringDecoder.decode(22799)}")
            return
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        viewBinding.toolbar.setNavigationOnClickListener { handleBack() }
        viewBinding.toolbar.title = getString(
            when (args.type) {
                FlowType.CARD_ACTIVATION -> R.string.text_card_activation_pin_card_setup_toolbar_title
                else -> R.string.text_pin_card_setup_toolbar_title
            }
        )

        val instrument = args.instrument
        if (instrument != null) {
            // The card preview is bound only when the arguments carry an instrument.
            with(cardRenderer) { viewBinding.cardView.bindInstrument(instrument, null, false, false) }
        }

        val adapter = pagerAdapter
        with(viewBinding.pinEnterViewPager) {
            this.adapter = adapter
            // Swiping is disabled, so the user cannot skip to the re-entry page without going
            // through the step listener.
            isUserInputEnabled = false
            // Keeps both pages bound, which lets handleBack find the re-entry holder at position
            // 1.
            offscreenPageLimit = 2
            // The order of this list sets the page positions: 0 is the initial entry, 1 the
            // confirmation.
            adapter.submitList(
                arrayListOf<Any>(
                    CardPinSetupState.InitialState.INSTANCE,
                    CardPinSetupState.ConfirmedState.INSTANCE
                )
            )

            registerOnPageChangeCallback(PagerSelectedListener(viewBinding))

            adapter.stepListener = CardPinStepListener(this@EnterCardPinFragment, viewBinding)
            adapter.validator = EnterPinValidator(this@EnterCardPinFragment)
        }
    }

    data class Args(
        val instrument: Instrument?,
        val title: String?,
        val type: FlowType,
        val step: Int
    ) {
        companion object ArgsFactory {
            /**
             * With a null bundle the result is Args(null, null, FlowType.UNKNOWN, 0).
             */
            fun fromBundle(bundle: Bundle?): Args {
                val instrument = if (bundle != null) {
                    val key = StringDecoder.decode(19706)
                    // From API 33 the typed getter is used; older versions use the untyped getter
                    // with a safe cast, so a value of another type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, Instrument::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? Instrument
                    }
                } else {
                    null
                }
                val title = bundle?.getString(StringDecoder.decode(19707))
                val type = if (bundle != null) {
                    val key = StringDecoder.decode(19708)
                    val value = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(key, FlowType::class.java)
                    } else {
                        bundle.getSerializable(key) as? FlowType
                    }
                    // A missing or wrongly typed flow type falls back to FlowType.UNKNOWN.
                    value ?: FlowType.UNKNOWN
                } else {
                    FlowType.UNKNOWN
                }
                return Args(
                    instrument = instrument,
                    title = title,
                    type = type,
                    step = bundle?.getInt(StringDecoder.decode(19709), 0) ?: 0
                )
            }
        }
    }
}
