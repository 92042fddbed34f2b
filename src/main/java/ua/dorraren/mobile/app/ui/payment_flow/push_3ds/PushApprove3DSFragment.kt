/*
 * Shows a push-based 3DS approval screen for a card transaction described by the fragment's
 * arguments. onCreate parses Args. onViewCreated fills the card and transaction views, starts the
 * approval countdown and attaches the approve and cancel listeners with the session id. Status
 * events from the activity-scoped HomeFragmentViewModel go to ThreedsStatusHandler, and
 * openPushStatus forwards the same response with a session id to the status screen. The countdown
 * is kept both as a running CountDownTimer and as an absolute elapsedRealtime deadline, so pausing
 * can drop the timer and resuming can rebuild it with the time left.
 */
package ua.dorraren.mobile.app.ui.payment_flow.push_3ds

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import amount.AmountFormatter
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.parcelableCreator
import app.ui.binding2.ApproveRalmetoBinding
import app.arch.event.EventObserver
import app.ui.util.AppFormatter
import javax.inject.Inject
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.StringUtils
import app.pager.setDebouncedClickListener
import app.productdetails.ProductCardBinder
import push.ApproveClickListener
import push.CancelClickListener
import ralmeto.HiltPushApprove3DSFragment
import push.PushCountDownTimer
import push.ThreedsStatusHandler
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse
import ua.dorraren.mobile.app.data.network.model.toDrawableRes
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@AndroidEntryPoint
class PushApprove3DSFragment : HiltPushApprove3DSFragment(
    R.layout.fragment_approve_push_3ds
) {

    @Inject
    lateinit var imageLoader: AppFormatter

    @Inject
    lateinit var designImageProvider: ProductCardBinder

    private val binding: ApproveRalmetoBinding? by ViewBindingProperty(ApproveRalmetoBinding::class.java, this)
    val viewModel: HomeFragmentViewModel by activityViewModels()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock, set in onViewCreated, read by
     * onResume and cleared in onDestroyView; null means there is no timer to restore.
     */
    private var timerDeadline: Long? = null

    /**
     * Parsed once in onCreate, so openPushStatus and onViewCreated rely on onCreate having run
     * first.
     */
    private lateinit var args: Args

    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Packs the current response and the given session id into PushStatus3DSFragment.Args and
     * navigates to the status screen with that bundle.
     */
    fun openPushStatus(sessionId: String) {
        findNavController().navigate(
            R.id.action_Push_approve_to_push_status,
            PushStatus3DSFragment.Args(args.response, sessionId).bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.ArgsParser.fromBundle(this.arguments)
        // Intercept back presses with a no-op callback
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {}
        // The callback is bound to this fragment's lifecycle and is disabled and removed again in
        // onPause.
        backPressedCallback.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        val deadline = timerDeadline ?: return
        // On the first resume after onViewCreated the timer already exists, so this check stops a
        // second one from starting; after onPause it is null and gets rebuilt. Example: expiresIn
        // 90 gives a 90000 ms deadline, resuming 30000 ms later starts a 60000 ms timer, and
        // resuming past the deadline starts one at 0.
        if (countDownTimer == null) {
            val remaining = (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            countDownTimer = PushCountDownTimer(this, remaining).apply { start() }
        }
    }

    override fun onPause() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        // Only the running timer is dropped here; timerDeadline is kept so onResume can restore
        // the remaining time.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        // Clearing the deadline keeps onResume from restarting a timer for a view that no longer
        // exists.
        timerDeadline = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        // When the binding is unavailable, a warning is logged and nothing is observed, bound or
        // started.
        val binding = binding ?: run {
            Logger2.forest.warn("$this" + StringDecoder.decode(30835))
            return
        }

        Logger2.forest.debug(StringDecoder.decode(30836) + args)

        /** Subscribe on view model updates */
        viewModel.observeLifecycle(requireActivity(), viewLifecycleOwner)
        viewModel.threedsStatusLiveData.observe(
            viewLifecycleOwner,
            EventObserver(ThreedsStatusHandler(this))
        )

        /** Set additional data to view */
        args.response?.let { push ->
            push.data?.let { data ->

                /** Set approve timer */
                val remainInMillis = (data.transaction?.expiresIn ?: 0L) * 1000L
                // expiresIn is taken as seconds. A missing value gives 0 ms, so the deadline is
                // the current time and the timer starts at zero.
                timerDeadline = SystemClock.elapsedRealtime() + remainInMillis
                countDownTimer = PushCountDownTimer(this, remainInMillis).apply { start() }

                binding.cardName.text = data.instrument?.name
                binding.sumOperationType.text = data.transaction?.merchantName
                binding.sumOperationDate.text = data.transaction?.time

                // A missing amount is shown as 0, and the currency code goes through
                // CurrencyType.parseOrUAH.
                binding.cardBalance.text = AmountFormatter.format(
                    data.balance?.amount ?: 0L,
                    CurrencyType.parseOrUAH(data.balance?.currency)
                )
                binding.sumOperation.text = AmountFormatter.format(
                    data.transaction?.amount ?: 0L,
                    CurrencyType.parseOrUAH(data.transaction?.currency)
                )

                // Listen for push buttons
                args.sessionId?.let { sessionId ->
                    binding.approveButton.setDebouncedClickListener(ApproveClickListener(this, sessionId))
                    // Listeners are set only when both the response data and sessionId exist;
                    // otherwise neither button gets one here.
                    binding.cancelButton.setDebouncedClickListener(CancelClickListener(this, sessionId))
                }
            }
        }

        // A present card number is masked with StringUtils.maskPrefix; a missing one shows the
        // decoded fallback text.
        binding.cardNumber.text = args.response?.data?.instrument?.no?.let {
            StringUtils.maskPrefix(it)
        } ?: StringDecoder.decode(30842)

        // Load payment system icons
        args.response?.data?.instrument?.brand.toDrawableRes().let { iconResId ->
            if (iconResId == 0) {
                // A result of 0 is treated as no icon, since 0 is never a valid resource id, so
                // the image is cleared instead of being passed to setImageResource.
                this.binding?.paymentSystemIcon?.setImageDrawable(null)
            } else {
                this.binding?.paymentSystemIcon?.setImageResource(iconResId)
            }
        }

        // Load card background depending on the card design id
        AppFormatter.setPlaceholderImage(
            binding.root.context,
            binding.cardBackgroundView,
            designImageProvider.backgroundRes(args.response?.data?.instrument?.design?.designId)
        )
    }

    /**
     * Navigation arguments: the 3DS challenge response and the session id handed to the approve
     * and cancel listeners and to openPushStatus.
     */
    data class Args(
        val response: ThreedsChallengeResponse3DSResponse? = null,
        val sessionId: String? = null
    ) : Parcelable {
        override fun toString(): String {
            return StringDecoder.decode(12146) + response + StringDecoder.decode(12147) + sessionId + ')'
        }

        override fun describeContents(): Int = 0
        /**
         * A 0/1 presence flag goes before the response, then sessionId follows; createFromParcel
         * reads in this same order, so both sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (response == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                response.writeToParcel(dest, flags)
            }
            dest.writeString(sessionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(
                    response = if (source.readInt() == 0) null else parcelableCreator<ThreedsChallengeResponse3DSResponse>().createFromParcel(
                        source
                    ),
                    sessionId = source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }

        object ArgsParser {
            /**
             * A null bundle yields Args with both fields null. API 33 and later use the typed
             * getParcelable; older versions use the untyped call with a safe cast, so a value of
             * another type becomes null.
             */
            fun fromBundle(bundle: Bundle?): Args {
                val response = if (bundle != null) {
                    val key = StringDecoder.decode(1060)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, ThreedsChallengeResponse3DSResponse::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? ThreedsChallengeResponse3DSResponse
                    }
                } else {
                    null
                }
                return Args(
                    response = response,
                    sessionId = bundle?.getString(StringDecoder.decode(1061))
                )
            }
        }
    }
}
