/*
 * Shows the result screen of a push 3DS challenge. onCreate reads Args from the fragment arguments
 * and registers an empty back-press callback. The callback stays in place until onDetach removes
 * it, so the system back button does nothing while the screen is attached. onViewCreated fills the
 * header, description and icon according to the reference. It also fills the amount, merchant and
 * time from the passed response. Args writes and reads both values under the same two keys in
 * bundle and fromBundle, so those keys must stay in step.
 */
package ua.dorraren.mobile.app.ui.payment_flow.push_3ds

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import ralmeto.HiltPushStatus3DSFragment
import ralmeto.PopBackStackAction
import amount.AmountFormatter
import kotlinx.parcelize.Parcelize
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.binding2.StatusRalmetoBinding
import app.pager.setDebouncedClickListener

class PushStatus3DSFragment :
    HiltPushStatus3DSFragment(R.layout.fragment_status_push_3ds) {

    /**
     * Can be null, so onViewCreated checks it before touching any view.
     */
    private val binding by ViewBindingProperty(StatusRalmetoBinding::class.java, this)
    private lateinit var backPressedCallback: OnBackPressedCallback

    private lateinit var args: Args

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which logs and reads args. Missing arguments give an Args
        // with both fields null.
        args = Args.fromBundle(arguments)
        // Tied to this fragment's lifecycle. Its empty body swallows the back press, so the
        // dispatcher never pops the screen.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // no-op for disabling back press from the system
        }
        backPressedCallback.isEnabled = true
    }

    override fun onDetach() {
        // Disabling and removing the callback gives back-press handling back to the activity once
        // the fragment leaves.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        // A local copy lets the null check smart-cast, which a delegated property does not allow.
        val binding = binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(17131)}")
            return
        } else {
            Logger2.debug(strings.StringDecoder.decode(17132) + args)

            // The debounced listener stops fast repeated taps from popping the back stack more
            // than once.
            binding.doneButton.setDebouncedClickListener(PopBackStackAction(this))

            // Details are filled in only when a status was passed
            val reference = args.reference
            if (reference != null) {
                // If the reference matches none of the three keys, the header, description and
                // icon keep their layout values, but the amount, merchant and time below are still
                // filled.
                when (reference) {
                    strings.StringDecoder.decode(17135) -> {
                        binding.headerTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_approve)
                        binding.descriptionTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_approve_decide)
                        binding.iconImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_push_3ds_status_approved, context?.theme))
                    }
                    strings.StringDecoder.decode(17136) -> {
                        binding.headerTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_declined)
                        binding.descriptionTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_declined_decide)
                        binding.iconImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_push_3ds_status_declined, context?.theme))
                    }
                    strings.StringDecoder.decode(17137) -> {
                        binding.headerTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_expired)
                        binding.descriptionTextView.text = getString(R.string.text_oob_challenge_3ds_status_fragment_expired_decide)
                        binding.iconImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_push_3ds_status_expired, context?.theme))
                    }
                    else -> {
                        // no-op
                    }
                }
                // A missing transaction amount is shown as 0. The currency goes through
                // CurrencyType.parseOrUAH even when it is null.
                binding.sumOperation.text = AmountFormatter.format(
                    args.response?.data?.transaction?.amount ?: 0L,
                    CurrencyType.parseOrUAH(args.response?.data?.transaction?.currency),
                    false,
                    2
                )
                // A null merchant name or time sets null text, which leaves the view empty.
                binding.sumOperationType.text = args.response?.data?.transaction?.merchantName
                binding.sumOperationDate.text = args.response?.data?.transaction?.time
            }
        }
    }

    @Parcelize
    data class Args(
        @JvmField
        val response: ThreedsChallengeResponse3DSResponse? = null,
        @JvmField
        val reference: String? = null,
    ) : Parcelable {
        /**
         * These keys must match the ones fromBundle reads, or the values are lost on the round
         * trip.
         */
        val bundle: Bundle
            get() = bundleOf(
                strings.StringDecoder.decode(12654) to response,
                strings.StringDecoder.decode(12655) to reference
            )

        /**
         * Used by the debug log in onViewCreated.
         */
        override fun toString(): String {
            return buildString {
                append(strings.StringDecoder.decode(12656))
                append(response)
                append(strings.StringDecoder.decode(12657))
                append(reference)
                append(')')
            }
        }

        companion object BundleFactory {
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args {
                val response = if (bundle != null) {
                    val key = strings.StringDecoder.decode(12654)
                    // API 33 and later use the typed getParcelable. Older releases use the untyped
                    // call with a safe cast, so a value of another type becomes null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, ThreedsChallengeResponse3DSResponse::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? ThreedsChallengeResponse3DSResponse
                    }
                } else {
                    null
                }
                // A missing reference gives null, which skips every detail in onViewCreated.
                return Args(
                    response = response,
                    reference = bundle?.getString(strings.StringDecoder.decode(12655))
                )
            }
        }
    }
}
