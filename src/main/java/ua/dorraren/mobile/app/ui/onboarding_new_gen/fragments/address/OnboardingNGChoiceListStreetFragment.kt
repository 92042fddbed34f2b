/*
 * Shows a searchable list of streets during onboarding, from which the user picks one or moves on
 * to enter a street name by hand. Arguments are read once in onCreate into args, whose label and
 * hint go into every street load made through the view model. The view model's streets LiveData
 * feeds the list adapter, and its loading event feeds a loading handler, both built around this
 * fragment. Typed text is debounced through a Timer task that receives this fragment and the text.
 * The text and scroll listeners are attached in onResume and detached in onPause, so they act only
 * while the fragment is resumed.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import onboarding.OnboardingChooserAdapter
import app.ui.binding2.StreetChoiceListBinding
import androidx.lifecycle.Observer
import app.arch.event.EventObserver
import java.util.Timer
import app.logging.Logger2 as AppLogger
import app.onboarding3.applyToolbarTopPadding
import app.onboarding3.setupErrorFocusBehavior
import app.onboarding.address.ChoiceListStreetBaseFragment
import app.onboarding.address.StreetListNavigateToStreetName
import app.onboarding.address.StreetListObserver
import app.onboarding.address.StreetListRefreshAction
import app.onboarding.address.StreetLoadingVisibilityHandler
import app.onboarding.address.StreetPickHandler
import app.onboarding.address.StreetResultHandler
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListStreetViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener
import app.ui.util.DividerItemDecoration
import app.ui.util.UiUtils

class OnboardingNGChoiceListStreetFragment : ChoiceListStreetBaseFragment(R.layout.fragment_onbrd_ng_choice_list_street) {

    /**
     * Every field is nullable, so a missing bundle or key gives nulls rather than an error.
     */
    data class Args(
        val index: Int? = null,
        val questionary: OnBoardingResponse.Data.Questionary2? = null,
        val label: String? = null,
        val hint: String? = null,
    ) {
        companion object {
            fun fromBundle(bundle: Bundle?): Args {
                // index is null only when there is no bundle at all; a bundle without the key
                // gives 0, the getInt default.
                val index = bundle?.getInt(StringDecoder.decode(27103), 0)
                val questionary = if (bundle != null) {
                    val key = StringDecoder.decode(27104)
                    // The typed getParcelable exists from API 33 on; older releases use the
                    // untyped form, where the safe cast turns a value of another type into null
                    // instead of throwing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, OnBoardingResponse.Data.Questionary2::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(key) as? OnBoardingResponse.Data.Questionary2
                    }
                } else {
                    null
                }
                val label = bundle?.getString(StringDecoder.decode(27106))
                val hint = bundle?.getString(StringDecoder.decode(27105))
                return Args(index, questionary, label, hint)
            }
        }
    }

    /**
     * The binding can be null, so each lifecycle method below checks it and logs instead of
     * touching views.
     */
    val binding by ViewBindingProperty(StreetChoiceListBinding::class.java, this)
    private val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()

    /**
     * This view model is scoped to the fragment rather than its view, so streets loaded earlier
     * survive a recreated view; the check at the end of onViewCreated relies on this.
     */
    val viewModel by viewModels<OnboardingNGChoiceListStreetViewModel>()

    lateinit var args: Args

    /**
     * At most one search is pending; the text watcher cancels it and clears it on every edit
     * before scheduling a new one.
     */
    private var searchTimer: Timer? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Any scroll state change, including coming to rest, hides the soft keyboard.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            UiUtils.hideKeyboard(this@OnboardingNGChoiceListStreetFragment)
        }
    }

    // Each edit cancels the pending search; the search runs 700 ms after the last change
    private val textWatcher = CallbackTextWatcher(
        textChangedCallback = { _, _, _, _ ->
            searchTimer?.cancel()
            searchTimer = null
        },
        afterTextChangedCallback = { s ->
            searchTimer = Timer()
            searchTimer?.schedule(StreetSearchTask(Handler(Looper.getMainLooper()), this, s), 700)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so onViewCreated and searchStreets can read the
        // lateinit args safely.
        args = Args.fromBundle(arguments)
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        if (binding == null) {
            AppLogger.Companion.log("$this${StringDecoder.decode(30175)}")
            return
        }

        // These are removed in onPause, so each resume attaches exactly one copy of each listener.
        binding.searchEditText.addTextChangedListener(textWatcher)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        val binding = binding
        if (binding == null) {
            AppLogger.Companion.log("$this${StringDecoder.decode(30176)}")
            // super.onPause still runs on this early return.
            super.onPause()
            return
        }
        binding.searchEditText.removeTextChangedListener(textWatcher)
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(binding)
        val binding = binding
        if (binding == null) {
            AppLogger.Companion.log("$this${StringDecoder.decode(30178)}")
            return
        }
        // Registers the result listener only once the binding is known to be present.
        setFragmentResultListener(StringDecoder.decode(30179), StreetResultHandler(this))

        activityViewModel.stepsObserver(requireActivity(), viewLifecycleOwner)
        viewModel.delegate.observeErrors(requireActivity(), viewLifecycleOwner)

        viewModel.loading.observe(viewLifecycleOwner, EventObserver(StreetLoadingVisibilityHandler(binding)))

        val divider = DividerItemDecoration(requireContext())
        // Both the divider's drawable and its colour field get the list divider colour, and only
        // when a context is available.
        context?.let {
            val color = ContextCompat.getColor(it, R.color.colorListItemDivider)
            divider.drawable?.setTint(color)
            divider.color = color
        }

        binding.recyclerView.addItemDecoration(divider)

        val adapter = OnboardingChooserAdapter(StreetPickHandler(this))

        binding.recyclerView.adapter = adapter

        viewModel.streets.observe(viewLifecycleOwner, Observer(StreetListObserver(this, adapter)))

        binding.searchInputLayout.setupErrorFocusBehavior()

        binding.closeImageView.setDebouncedClickListener(StreetListRefreshAction(this))
        binding.addManuallyButton.setDebouncedClickListener(StreetListNavigateToStreetName(this))

        // Streets load only when there is no list yet, so returning to this view keeps the earlier
        // results instead of reloading them. The fallback fills in the label and hint when the
        // arguments lack them, and it also serves as the query.
        if (viewModel.streets.value == null) {
            val fallback = StringDecoder.decode(30188)
            viewModel.loadStreets(
                args.label ?: fallback,
                args.hint ?: fallback,
                fallback,
            )
        }
    }

    /** Looks the streets of the chosen city up by the name typed so far. */
    fun searchStreets(query: CharSequence?) {
        val fallback = StringDecoder.decode(30188)
        // A null query uses the same fallback as the first load in onViewCreated.
        viewModel.loadStreets(args.label ?: fallback, args.hint ?: fallback, query?.toString() ?: fallback)
    }
}
