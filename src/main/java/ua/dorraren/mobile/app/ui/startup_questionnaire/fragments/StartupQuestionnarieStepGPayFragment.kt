/*
 * Shows a questionnaire step with a toolbar, cancel and action buttons and a horizontal card
 * pager, and hands the instrument of a tapped card to an add-card call on the fragment's own view
 * model. onStart reads a parcelable parameter from the arguments to set the toolbar title, the
 * busy flag of the activity-scoped view model and the navigation icon. onViewCreated wires click
 * listeners, observes product storage and the activity-scoped view model, sets up the pager and
 * attaches the lazily built adapter. Each view setup also bumps an integer counter in encrypted
 * preferences.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire.fragments

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.onboarding.base.FragmentClickListener
import app.onboarding.base.FragmentLiveDataObserver

import app.arch.event.EventObserver

import app.auth2.ViewClickDispatcher

import app.input.DebouncedClickListener

import app.logging.Logger2

import app.onboarding3.applyTopPadding

import app.productdetails.ProductCardBinder

import app.security.EncryptedPreferences

import app.ui.binding2.StartupQuestionnaireGpayBinding

import app.ui.handlers.GPayProductsHandler
import app.ui.handlers.GPayStepFragmentBase
import app.ui.handlers.GPayToggleHandler
import app.ui.handlers.InstrumentsHandler
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.PageChangeLogger

import app.ui.product.ProductCardDelegate

import product.cards.CardPageTransformer
import product.cards.CardSpacingDecoration

import navigation.ActivityStarter

import strings.StringDecoder

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireParameter
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnarieStepGPayFragmentViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class StartupQuestionnarieStepGPayFragment :
    GPayStepFragmentBase(ua.dorraren.mobile.app.pbu.R.layout.fragment_startup_questionnarie_step_gpay_ng),
    ProductCardDelegate.OnProductClickListener {

    /**
     * The binding can be null, so each lifecycle method logs and returns early when it is missing.
     */
    private val binding by ViewBindingProperty(StartupQuestionnaireGpayBinding::class.java, this)

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    val startupViewModel: StartupQuestionnaireViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike startupViewModel.
     */
    private val gPayViewModel: StartupQuestionnarieStepGPayFragmentViewModel by viewModels()

    // region Presentation

    @Inject lateinit var storage: ProductStorage
    /**
     * Must be injected before pagerAdapter is first read, because the lazy initializer captures it
     * then.
     */
    @Inject lateinit var adapterFactory: ProductCardBinder
    @Inject lateinit var preferences: EncryptedPreferences

    /**
     * The lazy value is unsynchronized, so first access has to happen on one thread, as it does in
     * onViewCreated. Passing this fragment as the listener routes card taps to onProductClick.
     */
    val pagerAdapter: ProductCardDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ProductCardDelegate(adapterFactory, this)
    }

    // endregion

    // region Android Fragment overrides

    override fun onStart() {
        super.onStart()
        // With no binding the toolbar is left untouched.
        val binding = binding ?: run {
            Logger2.log("$this${StringDecoder.decode(7246)}")
            return
        }
        var toolbarIcon: Drawable? = null
        val instrumentId: StartupQuestionnaireParameter? =
            arguments?.let {
                val key = StringDecoder.decode(7248)
                // API 33 and later use the typed lookup; older versions use the untyped one and a
                // safe cast, so a value of the wrong type gives null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(key, StartupQuestionnaireParameter::class.java)
                else it.getParcelable<Parcelable>(key) as? StartupQuestionnaireParameter
            }
        // A null or empty tag keeps the layout's title. The !! cannot fail here, because a
        // non-null tag implies a non-null parameter.
        if (!instrumentId?.tag.isNullOrEmpty()) {
            binding.toolbar.title = instrumentId!!.tag
        }
        // The busy flag is true only when showProgress is exactly true; a missing parameter gives
        // false.
        startupViewModel.setBusy(instrumentId?.showProgress == true)
        if (instrumentId?.showProgress == true) {
            toolbarIcon = activity?.let { ActivityStarter.navigationIcon(it) }
        }
        // This is set on every start, so the icon is cleared to null when progress is not
        // requested.
        binding.toolbar.navigationIcon = toolbarIcon
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTopPadding(binding)
        // Decoded once and reused for both missing-binding checks below.
        val missingBinding = StringDecoder.decode(7250)
        val binding = this.binding ?: run {
            Logger2.log("$this$missingBinding")
            return
        }

        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 10))

        binding.cancelButton.setOnClickListener(
            DebouncedClickListener(NavigationClickListener(0, this))
        )

        binding.gpayButton.setOnClickListener(
            DebouncedClickListener(ViewClickDispatcher(9, this, binding))
        )

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so they
        // never update a stale binding.
        storage.gPayCards.observe(viewLifecycleOwner, FragmentLiveDataObserver(25, GPayProductsHandler(this)))

        startupViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver((GPayToggleHandler(this) as (Any?) -> Unit)))

        startupViewModel.productsEvent.observe(
            viewLifecycleOwner, EventObserver(InstrumentsHandler(this, binding))
        )

        val pagerBinding = this.binding
        if (pagerBinding == null) {
            Logger2.log("$this$missingBinding")
        } else {
            with(pagerBinding.cardViewPager) {
                // Keeps one page on each side of the current one laid out, so neighbouring cards
                // exist for the transformer and spacing.
                offscreenPageLimit = 1
                setPageTransformer(CardPageTransformer(requireContext()))
                addItemDecoration(CardSpacingDecoration(requireContext()))

                registerOnPageChangeCallback(PageChangeLogger())
            }
        }

        // The first read here builds the lazy adapter.
        binding.cardViewPager.adapter = pagerAdapter

        // Increase the stored counter each time this view is set up
        val key = StringDecoder.decode(36941)
        // A missing key reads as 0, so the first setup stores 1 and the third stores 3; recreating
        // the view also counts. apply() writes asynchronously.
        val count = preferences.preferences.getInt(key, 0)
        preferences.preferences.edit().putInt(key, count + 1).apply()
    }

    // endregion

    // region Callbacks

    override fun onProductClick(
        view: View,
        product: Product
    ) {

        // Products without an instrument are ignored.
        product.instrument?.let {
            startGooglePay(it)
        }
    }

    fun startGooglePay(instrument: Instrument) {
        // Nothing happens once the fragment is detached.
        val activity = activity ?: return
        val viewModel = gPayViewModel
        // Each of the three outcome callbacks hides the loader; only the failure path also posts
        // the failure to apiDelegate.
        viewModel.sessionStore.addCard(
            activity,
            instrument,
            viewModel.viewModelScope,
            {
                gPayViewModel.apiDelegate.hideLoader()
            },
            {
                gPayViewModel.apiDelegate.hideLoader()
            },
            { failure ->
                gPayViewModel.apiDelegate.hideLoader()
                gPayViewModel.apiDelegate.postFailure(failure)
            }
        )
    }

    // endregion
}
