/*
 * Shows the list of deliverers to choose from, under a header built from the user held in the
 * activity-scoped view model. `onViewCreated` fills the header, attaches a `DeliverManAdapter`
 * with a `DeliverManPickListener`, and observes the view model's `deliverMan` LiveData through
 * `DeliverManListUpdater`. `onResume` restores the shared toolbar title and `onPause` clears any
 * visible refresh spinner. Pull-to-refresh only dismisses the spinner, so the list changes only
 * when `deliverMan` emits.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.delivery

import app.ui.delivery.DeliverManAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.OnboardingDeliverBinding
import app.onboarding2.DeliverManFragmentBase
import app.onboarding2.DeliverManListUpdater
import app.onboarding2.DeliverManPickListener
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeliveryDeliverManFragment :
    DeliverManFragmentBase(R.layout.fragment_onbrd_delivery_deliver) {

    val binding: OnboardingDeliverBinding? by ViewBindingProperty(
        OnboardingDeliverBinding::class.java, this
    )

    lateinit var deliveryAdapter: DeliverManAdapter
    private val onboardingActivityViewModel: OnBoardingActivityViewModel by activityViewModels()
    /**
     * A public alias for the same activity-scoped view model instance held by the private delegate
     * above.
     */
    val viewModel: OnBoardingActivityViewModel get() = onboardingActivityViewModel

    override fun onResume() {
        super.onResume()
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(20696)}")
        else {
            // The toolbar state is shared across the activity's screens, so this screen restores
            // its title and visibility each time it resumes.
            // show the toolbar with the screen title
            val state = onboardingActivityViewModel.toolbarState.value
            state?.enabled = true
            state?.locked = false
            state?.title = getString(R.string.plastic_delivery_choice_deliver_screen_title)
            onboardingActivityViewModel.toolbarState.setValue(state)
        }
    }

    override fun onPause() {
        super.onPause()
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(20697)}")
        else {
            // Clears the spinner so it is not still showing when the screen comes back.
            binding.swipeRefresh.run {
                if(isRefreshing) isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        if (binding == null)
            Logger.error("$this${strings.StringDecoder.decode(20699)}")
        else {
            // include city and region header
            binding.includedView.run {
                // If the user or their name is missing, the text is set to null.
                nameTextView.text = onboardingActivityViewModel.user?.name?.currently
                // The district name takes priority. When the user, the district or its name is
                // null, the Elvis branch builds the text from the region name with a prefix and
                // suffix instead.
                regionTextView.text = onboardingActivityViewModel.user?.district?.name?.plus(strings.StringDecoder.decode(20700))
                    ?: (strings.StringDecoder.decode(20701) + onboardingActivityViewModel.user?.region?.name?.plus(strings.StringDecoder.decode(20702)))
            }

            //prepare delivery man list
            deliveryAdapter = DeliverManAdapter()

            binding.listRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = deliveryAdapter
            }

            // set up swipe-to-refresh
            binding.swipeRefresh.setOnRefreshListener {
                // Reads `this.binding` at the moment of the swipe rather than capturing the local
                // binding. Only the spinner is stopped and no reload is requested.
                this.binding?.swipeRefresh?.isRefreshing = false
            }
            deliveryAdapter.listener = DeliverManPickListener(this)

            //add list update listener
            onboardingActivityViewModel.deliverMan.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer(DeliverManListUpdater(this, binding)::invoke)
            )
        }
    }
}
