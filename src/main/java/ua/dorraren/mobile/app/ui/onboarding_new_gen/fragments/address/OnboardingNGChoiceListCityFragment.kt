/*
 * Shows a searchable city list during onboarding and keeps the search field, the list and the two
 * view models in step. onViewCreated sets up the observers for errors, loading and cities, and the
 * adapter whose pick handler and refresh action get this fragment. onStart attaches the search
 * watcher and scroll listener, and onStop removes them, so they only run while the screen is
 * started. Typing is debounced with a Timer, and the result is posted back through a main-looper
 * Handler.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.address.ChoiceListCityBaseFragment
import app.onboarding.address.CityListObserver
import app.onboarding.address.CityListRefreshAction
import app.onboarding.address.CityPickHandler
import app.onboarding.address.LoadingVisibilityHandler
import app.onboarding.address.QuestionnaireExtractor
import onboarding.OnboardingChooserAdapter
import app.pager.setDebouncedClickListener
import app.ui.binding2.FragmentOnbrdNgChoiceListCityBinding
import app.arch.event.EventObserver
import app.onboarding.base.FragmentLiveDataObserver
import logging.Logger
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import app.ui.util.DividerItemDecoration
import app.ui.util.UiUtils
import app.onboarding3.applyToolbarTopPadding
import app.onboarding3.setupErrorFocusBehavior
import java.util.Timer
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListCityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Screen for choosing a city from a list
 */
class OnboardingNGChoiceListCityFragment : ChoiceListCityBaseFragment(R.layout.fragment_onbrd_ng_choice_list_city) {

    /** View binding, null when the view is not available */
    val binding: FragmentOnbrdNgChoiceListCityBinding? by ViewBindingProperty(
        viewBindingClass = FragmentOnbrdNgChoiceListCityBinding::class.java,
        fragment = this
    )

    /** Timer that delays the city search after the input changes */
    private var searchTimer: Timer? = null

    /** Activity view model */
    private val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()

    /** View model */
    private val cityViewModel by viewModels<OnboardingNGChoiceListCityViewModel>()

    /** Hides the keyboard when the scroll state of the city list changes */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, state: Int) {
            // Runs on every scroll state change, including the return to idle, so the keyboard is
            // hidden as soon as the list is dragged.
            UiUtils.hideKeyboard(this@OnboardingNGChoiceListCityFragment)
        }
    }

    /** Watches the search input field */
    private val textWatcher = CallbackTextWatcher(
        textChangedCallback = { _, _, _, _ ->
            searchTimer?.cancel()
            searchTimer = null
        },
        afterTextChangedCallback = { editable ->
            searchTimer = Timer()
            val looper = Handler(Looper.getMainLooper())
            searchTimer?.schedule(CitySearchTask(looper, this, editable), 700L)
        }
    )

    /** Set when the list must be shown again from the view model when the screen comes back. */
    var isNeedToRestoreAdapterList = false

    /**
     * Public access to the same fragment-scoped view model that cityViewModel holds.
     */
    val cityListViewModel: OnboardingNGChoiceListCityViewModel
        get() = cityViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Arguments may be null here; extraction runs on every creation, including recreation.
        QuestionnaireExtractor.extractQuestionnaire(arguments)
    }

    override fun onStart() {
        super.onStart()
        // If the binding is null, no listeners are attached and only an error is logged.
        binding?.run {
            // onStop sets this flag to true as well, so it is true after any start.
            isNeedToRestoreAdapterList = true
            // Each edit cancels the pending timer, and after the edit a new Timer runs
            // CitySearchTask 700 ms later. For example, three letters typed 200 ms apart give one
            // search, 700 ms after the third letter.
            editTextSearch.addTextChangedListener(textWatcher)
            recyclerView.addOnScrollListener(scrollListener)
        } ?: Logger.logError("$this${StringDecoder.decode(29917)}")
    }

    override fun onStop() {
        super.onStop()
        binding?.run {
            // This mirrors onStart, so repeated start and stop cycles never stack duplicate
            // listeners.
            editTextSearch.removeTextChangedListener(textWatcher)
            recyclerView.removeOnScrollListener(scrollListener)
            isNeedToRestoreAdapterList = true
        } ?: Logger.logError("$this${StringDecoder.decode(29918)}")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Called before the null check and given a binding that may be null.
        applyToolbarTopPadding(
            viewBinding = binding
        )

        binding?.run {

            val activityVM = activityViewModel
            // The activity-scoped instance outlives this fragment, while its observers are tied to
            // the view lifecycle.
            activityVM.bindToActivity(requireActivity(), viewLifecycleOwner)

            val cityVM = cityListViewModel

            // Observers use viewLifecycleOwner, so they stop when the view is destroyed even if
            // the fragment stays alive.
            cityVM.eventHandler.observeErrors(requireActivity(), viewLifecycleOwner)
            cityVM.loading.observe(viewLifecycleOwner, EventObserver(LoadingVisibilityHandler(this)))

            val recyclerView = recyclerView
            val dividerItemDecoration = DividerItemDecoration(requireContext())
            // The same color tints the divider drawable and sets dividerColor. Without a context,
            // the decoration keeps its defaults.
            context?.let {
                ContextCompat.getColor(it, R.color.colorListItemDivider).apply {
                    dividerItemDecoration.divider?.setTint(this)
                    dividerItemDecoration.dividerColor = this
                }
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            // A new adapter is created each time the view is created, and city picks go through
            // CityPickHandler with this fragment.
            val adapter = OnboardingChooserAdapter(CityPickHandler(this@OnboardingNGChoiceListCityFragment))
            recyclerView.adapter = adapter
            // Each emitted city list goes to CityListObserver, which gets both this fragment and
            // the adapter.
            cityVM.cities.observe(viewLifecycleOwner, androidx.lifecycle.Observer(CityListObserver(
                fragment = this@OnboardingNGChoiceListCityFragment,
                adapter = adapter
            )))


            searchInputLayout.setupErrorFocusBehavior()

            // The debounced listener filters out rapid repeated taps before CityListRefreshAction
            // runs.
            closeImageView.setDebouncedClickListener(CityListRefreshAction(this@OnboardingNGChoiceListCityFragment))
        } ?: Logger.logError("$this${StringDecoder.decode(29920)}")
    }
}
