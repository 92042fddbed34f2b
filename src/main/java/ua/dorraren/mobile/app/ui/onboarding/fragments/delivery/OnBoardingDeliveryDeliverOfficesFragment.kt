/*
 * Shows a list of delivery offices and filters it by the office name typed into a search field,
 * using a debounced search. onViewCreated wires the list adapter, pull-to-refresh and an observer
 * of viewModel.deliveryBranches. onResume sets the toolbar and attaches the text watcher, and
 * onPause detaches it. Each edit cancels the pending searchTimer and starts a new one, whose task
 * posts work to the main thread. searchOffices turns the refresh spinner on and passes the field
 * text to the view model, whose completion callback turns it off.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.delivery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.delivery.BranchAdapter
import app.ui.callbacks.ViewActionRunnable
import app.ui.binding2.DeliverOfficesBinding
import app.onboarding2.BranchSelectListener
import app.onboarding2.BranchesLoadCallback
import app.onboarding2.DeliverOfficesFragmentBase
import app.onboarding2.DeliveryOfficePickListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.internal.m_2
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeliveryDeliverOfficesFragment :
    DeliverOfficesFragmentBase(R.layout.fragment_onbrd_delivery_deliver_offices) {

    /**
     * Nullable binding: every lifecycle method runs its body only when the binding is present and
     * otherwise logs.
     */
    val binding by ViewBindingProperty(DeliverOfficesBinding::class.java, this)
    /**
     * Resolved lazily on first access from the store, creation extras and factory that the three
     * lambdas supply, so titleLiveData and deliveryBranches come from that one shared instance.
     */
    val viewModel: OnBoardingActivityViewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, strings.StringDecoder.decode(36052)) },
        { m_2.f(this, strings.StringDecoder.decode(36071)) },
        { m_2.c(this, strings.StringDecoder.decode(36072)) }
    )
    /**
     * Assigned only in onViewCreated and only when the binding exists; reading it earlier throws.
     */
    lateinit var adapter: BranchAdapter
    /**
     * The single pending debounce timer; null after onPause until the next edit creates one.
     */
    private var searchTimer: Timer? = null

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling on every keystroke means only the timer started after the last edit
            // survives. Typing four characters quickly leaves just the fourth edit's timer
            // running.
            searchTimer?.cancel()
        }

        override fun afterTextChanged(s: Editable?) {
            binding?.run {
                // search starts only after typing has paused
                searchTimer = Timer()
                // The TimerTask runs on the timer's own background thread, so this main-looper
                // handler carries the work back to the UI thread.
                val handler = Handler(Looper.getMainLooper())
                // Fires once, 400 ms after the last edit.
                searchTimer?.schedule(SearchDelayTask(handler, this@OnBoardingDeliveryDeliverOfficesFragment), 400)
            } ?: Logger.log("$this${strings.StringDecoder.decode(36260)}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            adapter = BranchAdapter()
            listRecyclerView.layoutManager = LinearLayoutManager(context)

            listRecyclerView.adapter = this@OnBoardingDeliveryDeliverOfficesFragment.adapter
            // Pull-to-refresh reruns the search with whatever text the field holds now.
            swipeRefresh.setOnRefreshListener { searchOffices() }
            this@OnBoardingDeliveryDeliverOfficesFragment.adapter.selectListener = DeliveryOfficePickListener(this@OnBoardingDeliveryDeliverOfficesFragment)
            this@OnBoardingDeliveryDeliverOfficesFragment.adapter.mapListener = BranchSelectListener(this@OnBoardingDeliveryDeliverOfficesFragment)

            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel.deliveryBranches.observe(viewLifecycleOwner, androidx.lifecycle.Observer(BranchesLoadCallback(this@OnBoardingDeliveryDeliverOfficesFragment, this)::invoke))
        } ?: Logger.log("$this${strings.StringDecoder.decode(14076)}")
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            val toolbarState = viewModel.titleLiveData.value
            // The existing state object is mutated and then reassigned so observers are notified;
            // if no value is set, null is written back.
            toolbarState?.enabled = true
            toolbarState?.locked = false
            toolbarState?.title = getString(R.string.plastic_delivery_choice_deliver_offices_screen_title)
            viewModel.titleLiveData.value = toolbarState
            // Added here and removed in onPause, so the watcher is never attached twice across
            // resume cycles.
            editTextOfficeName.addTextChangedListener(searchWatcher)
        } ?: Logger.log("$this${strings.StringDecoder.decode(14073)}")
    }

    override fun onPause() {
        super.onPause()
        binding?.run {
            editTextOfficeName.removeTextChangedListener(searchWatcher)
            // Cancelling the timer ensures no delayed task posts work after the fragment has
            // paused.
            searchTimer?.cancel()
            searchTimer = null
            if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
        } ?: Logger.log("$this${strings.StringDecoder.decode(14074)}")
    }

    fun searchOffices() {
        binding?.run {
            // The spinner is set before the request, because the completion callback below only
            // clears it.
            if (!swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = true
            viewModel.getDeliveryBranches(editTextOfficeName.text.toString()) {
                if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
            }
        } ?: Logger.log("$this${strings.StringDecoder.decode(14072)}")
    }

    private class SearchDelayTask(
        private val handler: Handler,
        private val fragment: OnBoardingDeliveryDeliverOfficesFragment,
    ): TimerTask() {
        override fun run() {
            // Runs on the timer thread and only posts, so the ViewActionRunnable itself runs on
            // the main thread.
            handler.post(ViewActionRunnable(fragment, 4))
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
}
