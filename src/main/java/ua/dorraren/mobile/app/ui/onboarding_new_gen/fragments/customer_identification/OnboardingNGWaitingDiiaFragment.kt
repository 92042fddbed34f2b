/*
 * Shows the onboarding screen that waits on the Diia step. It sets the shared toolbar, logs an
 * analytics event and runs an auto-scrolling horizontal banner list. It also observes two
 * view-model events: displayDebugWaitingDiia through ButtonEnabledSetter and
 * responseCallCheckProcess2 through OnboardingResponseHandler. A five-second CountDownTimer then
 * launches CallCheckProcessCoroutine in the view model's scope, but only if the view model has a
 * current process. The coroutine gets dialog and completion actions bound to this fragment. A
 * count of finished countdowns decides the flag posted to displayDebugWaitingDiia.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AnalyticsTracker
import app.ui.binding2.OnboardingWaitingDiiaBinding
import kotlinx.coroutines.launch
import app.arch.event.Event
import app.arch.event.EventObserver
import javax.inject.Inject
import app.logging.Logger2
import onboarding.AdvItemAdapter
import app.onboarding.flow.CallCheckProcessCoroutine
import app.address.AdvertisingItemType
import app.onboarding.injection.ButtonEnabledSetter
import app.onboarding.injection.OnboardingResponseHandler
import app.onboarding.injection.ShowDiiaDialogAction
import app.onboarding.injection.WaitingDiiaCompleteAction
import app.onboarding.injection.WaitingDiiaFragmentBase
import app.onboarding.injection.WaitingDiiaViewClickAction
import app.onboarding.injection.WaitingDocumentErrorDialogBuilder
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingNGAdvItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener

class OnboardingNGWaitingDiiaFragment :
    WaitingDiiaFragmentBase(R.layout.fragment_onbrd_ng_waiting_diia) {

    val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    val binding: OnboardingWaitingDiiaBinding? by ViewBindingProperty(OnboardingWaitingDiiaBinding::class.java, this)

    /**
     * Must be injected before onViewCreated. Otherwise the logEvent call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Counts completed countdowns and is never reset while this fragment instance lives.
     */
    private var finishCount = 0
    /**
     * Holds the running timer and is set back to null inside onFinish.
     */
    var countdownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        if (binding == null) {
            // Even with no binding, execution falls through to startCountdown, which logs and
            // returns early for the same reason.
            Logger2.log(toString() + StringDecoder.decode(11746))
        } else {
            viewModel.setupActivity(requireActivity(), viewLifecycleOwner)
            viewModel.setToolBarStyle(ToolBarNgView.ToolBarStyle.DARK)
            viewModel.setToolBarTitle(getString(R.string.diia_registry_identification_screen_type))
            viewModel.setIsBackBtnVisible(false)
            viewModel.setIsNextBtnVisible(true)
            viewModel.setIsOptionsBtnVisible(false)
            viewModel.setToolBarStateValue(1)

            analyticsTracker.logEvent(StringDecoder.decode(11749))

            setupRecycler(binding)
            setupViewModel(binding)

            binding.refreshButton.setDebouncedClickListener { WaitingDiiaViewClickAction(this).invoke(it) }
        }

        startCountdown()
    }

    private fun setupViewModel(binding: OnboardingWaitingDiiaBinding) {
        // Both observers are tied to the view lifecycle, so LiveData drops them when the view is
        // destroyed.
        viewModel.displayDebugWaitingDiia.observe(viewLifecycleOwner, EventObserver(ButtonEnabledSetter(binding)))
        viewModel.responseCallCheckProcess2.observe(viewLifecycleOwner, EventObserver(OnboardingResponseHandler(this)))
    }

    private fun setupRecycler(binding: OnboardingWaitingDiiaBinding) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.advertRecycler.layoutManager = layoutManager

        val adapter = AdvItemAdapter()
        binding.advertRecycler.adapter = adapter
        // Loops the items, ignores touches and sets an initial speed of 35. Scrolling only begins
        // in the delayed block below.
        binding.advertRecycler.setLoopEnabled(true)
        binding.advertRecycler.setCanTouch(false)
        binding.advertRecycler.setCurrentSpeed(35)
        adapter.submitList(
            listOf(
                OnboardingNGAdvItem(type = AdvertisingItemType.SWITF),
                OnboardingNGAdvItem(type = AdvertisingItemType.GOOGLE_PAY),
                OnboardingNGAdvItem(type = AdvertisingItemType.FREE_CARD_OPEN),
            )
        )

        // Half a second later the speed drops to 30 and scrolling starts.
        binding.root.postDelayed({
            binding.advertRecycler.apply { setCurrentSpeed(30); start() }
        }, 500)
    }

    // Waits five seconds, then asks the view model to check the Diia process.
    fun startCountdown() {
        if (binding == null) {
            Logger2.log(toString() + StringDecoder.decode(11744))
            return
        }

        // finishCount is read before this countdown finishes. Calls 1 to 10 send false, and from
        // the eleventh call on (finishCount 10) they send true.
        viewModel.displayDebugWaitingDiia.setValue(Event(finishCount >= 10))

        var secondsLeft = 5
        // Runs 5000 ms in total, with a tick every 1000 ms.
        countdownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
            }

            override fun onFinish() {
                // The reference is cleared first, so after this no running timer is recorded.
                countdownTimer = null
                finishCount++

                if (binding == null) {
                    // The view can be destroyed during the five seconds. In that case no process
                    // check is launched.
                    Logger2.log(this@OnboardingNGWaitingDiiaFragment.toString() + StringDecoder.decode(34077))
                    return
                }

                countdownTimer?.cancel()

                val model = viewModel
                val errorDialogBuilder = WaitingDocumentErrorDialogBuilder(this@OnboardingNGWaitingDiiaFragment)
                val completeAction = WaitingDiiaCompleteAction(this@OnboardingNGWaitingDiiaFragment)
                val showDiiaDialogAction = ShowDiiaDialogAction(this@OnboardingNGWaitingDiiaFragment)
                // With no current process, nothing is launched and this method does not restart
                // the countdown.
                if (model.currentProcess != null) {
                    // Runs in the view model's scope, so the check is not cancelled with this
                    // fragment's view.
                    model.viewModelScope.launch(
                        block = CallCheckProcessCoroutine(model, errorDialogBuilder, completeAction, showDiiaDialogAction, null),
                    )
                }
            }
        }
        // CountDownTimer delivers onTick and onFinish on the looper of the thread that created it,
        // here the thread calling startCountdown.
        countdownTimer?.start()
    }
}
