/*
 * Lets the user search for a delivery city and shows the matching cities in a list. Each edit in
 * the city field restarts a 700 ms timer, and when it fires `loadCities` runs on the main thread.
 * `loadCities` turns on the refresh spinner and asks the activity-scoped view model to load cities
 * matching the current text, then turns the spinner off in the callback. Results arrive through
 * the view model's `deliveryCities` LiveData, which `onViewCreated` observes and hands to
 * `CityListUpdater`. The text watcher is added in `onResume` and removed in `onPause`, together
 * with cancelling the timer, so no search is scheduled while the screen is paused.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.delivery

import app.ui.delivery.CityAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.OnbrdDeliveryAddressCityBinding
import app.onboarding2.CityListUpdater
import app.onboarding2.CityPickListener
import app.onboarding2.DeliveryCityFragmentBase
import java.util.Timer
import java.util.TimerTask
import logging.Logger
import screen.CitiesClearable
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeliveryCityFragment :
    DeliveryCityFragmentBase(R.layout.fragment_onbrd_delivery_address_city), CitiesClearable {

    val binding: OnbrdDeliveryAddressCityBinding? by ViewBindingProperty(
        OnbrdDeliveryAddressCityBinding::class.java, this
    )

    lateinit var cityAdapter: CityAdapter

    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    private var searchTimer: Timer? = null
    /**
     * Reads the nullable binding once into a local so the whole method and its callback work on
     * the same view instance. The spinner is only switched on when it is not already showing,
     * because a swipe gesture has turned it on before `setOnRefreshListener` calls this method.
     */
    fun loadCities() {
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(29098)}")
        else {
            binding.swipeRefresh.run {
                if(!isRefreshing) isRefreshing = true
            }
            viewModel.loadPlasticDeliveryCities(
                searchQuery = binding.editTextCityName.text.toString(),
                callback = {
                    binding.swipeRefresh.run { if(isRefreshing) isRefreshing = false }
                }
            )
        }
    }

    /**
     * Debounces typing: `beforeTextChanged` cancels any pending timer and `afterTextChanged`
     * starts a new one, so only the last edit inside a 700 ms window triggers a load. Example:
     * typing one letter and another 300 ms later cancels the first timer, and the search runs 700
     * ms after the second letter.
     */
    private val cityTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            searchTimer?.cancel()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            Unit

        override fun afterTextChanged(s: Editable?) {
            if(binding == null) {
                Logger.error("$this${strings.StringDecoder.decode(24156)}")
                return
            }
            // A new `Timer` is created for every edit, since a cancelled `Timer` cannot schedule
            // again. Its task runs on the timer's own thread, so it posts `loadCities` to a
            // main-looper `Handler` because that method touches views.
            searchTimer = Timer()
            val handler = Handler(Looper.getMainLooper())
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    handler.post(this@OnBoardingDeliveryCityFragment::loadCities)
                }
            }, 700) // delay after the last keystroke before search
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(29100)}")
        else {
            // show the toolbar with the screen title
            val state = viewModel.toolbarState.value
            // The toolbar state is changed in place and pushed back with `setValue`. If
            // `toolbarState` holds no value, the safe calls skip the changes and null is set
            // again.
            state?.enabled = true
            state?.locked = false
            state?.title = getString(R.string.plastic_delivery_choice_city_screen_title)
            viewModel.toolbarState.setValue(state)

            // search cities as the user types
            binding.editTextCityName.addTextChangedListener(cityTextWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(29101)}")
        else {
            binding.editTextCityName.removeTextChangedListener(cityTextWatcher)
            // Cancelling stops a pending search from firing after the screen leaves the
            // foreground.
            searchTimer?.cancel()
            searchTimer = null

            binding.swipeRefresh.run {
                if(isRefreshing) isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(29103)}")
        else {
            //init list adapter
            cityAdapter = CityAdapter()

            binding.listRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = cityAdapter
            }

            // set up swipe-to-refresh
            binding.swipeRefresh.run {
                setColorSchemeResources(R.color.colorCorporateOrange)

                // Pull-to-refresh repeats the search using whatever text is currently in the
                // field.
                setOnRefreshListener { loadCities() }
            }
            cityAdapter.listener = CityPickListener(this)

            //add cities list update listener
            viewModel.deliveryCities.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer(CityListUpdater(this, binding)::invoke)
            )
        }
    }

    override fun clearCities() {
        // `postValue` can be called from any thread and delivers the null to observers later on
        // the main thread.
        viewModel.deliveryCities.postValue(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so this first load needs no binding. Its result reaches the
        // list once `onViewCreated` registers the observer, because LiveData hands the latest
        // value to new observers.
        viewModel.loadPlasticDeliveryCities(searchQuery = strings.StringDecoder.decode(29099))
    }
}
