/*
 * A fragment that takes the CVV for card activation. onCreate reads Args from the arguments
 * bundle. onViewCreated then paints the card number, labels and background from the instrument's
 * design, and wires the error observer, the next button and the CVV input. The input's complete
 * and incomplete callbacks both go to viewModel.validateCvv. The resulting cvvState drives whether
 * the next button is enabled and which error is shown. Args must be set before onViewCreated,
 * which reads them.
 */
package ua.dorraren.mobile.app.ui.card_activation

import common.OriginScreen as ActivationToken
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cardactivation.hilt.HiltCardActivationFragment
import app.productdetails.ProductCardBinder
import app.ui.binding2.FragmentCardActivationEnterCvvBinding
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.maskPrefix
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.ui.actions.SwitchClickListener
import app.util.loadstate.LoadState

class CardActivationFragment : HiltCardActivationFragment(R.layout.fragment_card_activation_enter_cvv) {

    val binding by ViewBindingProperty(FragmentCardActivationEnterCvvBinding::class.java, this)

    val viewModel by viewModels<CardActivationViewModel>()

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    /**
     * Must be assigned before onViewCreated, which uses it to pick the card background.
     */
    lateinit var designHelper: ProductCardBinder

    private var numberColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.fromBundle(arguments)
    }

    override fun onStart() {
        hideKeyboard()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = binding ?: run { Logger.error("$this${StringDecoder.decode(7919)}"); return }

        with(viewModel) {
            // Errors are tied to the view lifecycle owner, so observation stops when the view is
            // destroyed.
            apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        }

        binding.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 5))

        // If any link in the chain is null, the colour falls back to white. A value such as
        // "#FF0000" parses to red, but a malformed string makes Color.parseColor throw
        // IllegalArgumentException.
        numberColor = args.instrument?.design?.numberColor?.foreground?.let { Color.parseColor(it) } ?: Color.WHITE

        binding.apply {

            cardNumberText.text = args.instrument?.no.maskPrefix()

            cardNumberText.setTextColor(numberColor)

            cvvTitleText.setTextColor(numberColor)

            cvvDashText.setTextColor(numberColor)

            // The design id may be null; ProductCardBinder chooses the resource in that case too.
            val backArt = designHelper.backgroundRes(args.instrument?.design?.designId)

            backgroundImage.setImageResource(backArt)

        }

        viewModel.cvvState.observe(viewLifecycleOwner, Observer(::cvvStateNavigation))

        binding.nextButton.setDebouncedClickListener(CardActivationClickHandler(this, binding))

        binding.cvvEnterView.setOtpCompletionListener(::enterCvvViewOnCompletion)

        binding.cvvEnterView.setOtpInCompletionListener(::enterCvvViewOnInCompletion)

        binding.cvvEnterView.showKeyboard()
    }

    /** The next button is on only for a complete, valid CVV; a failed check shows its message. */
    private fun cvvStateNavigation(state: LoadState?) {
        // Updates arriving after the view is gone are dropped.
        val binding = binding ?: return
        // Any state other than Idle, null included, leaves the button disabled.
        binding.nextButton.isEnabled = state is LoadState.Idle
        binding.errorMessageText.setVisibleOrGone(state is LoadState.Failed)
        // The failure's code is used as a string resource id.
        if (state is LoadState.Failed) binding.errorMessageText.setText(state.code)
    }

    /** A complete CVV goes to the view model's check. */
    private fun enterCvvViewOnCompletion(otp: String) = viewModel.validateCvv(otp)

    /** A CVV still being typed is checked too, so the next button stays off. */
    private fun enterCvvViewOnInCompletion() = viewModel.validateCvv(binding?.cvvEnterView?.text?.toString())

    /**
     * Both fields are null when no bundle is given.
     */
    data class Args(
        val instrument: Instrument?,
        val token: ActivationToken?
    ) {
        companion object {
            /**
             * API 33 and above use the typed getters. Older versions use the deprecated ones with
             * a safe cast, so a value of the wrong type becomes null instead of throwing.
             */
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args = Args(
                if (bundle == null)
                    null
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(StringDecoder.decode(9606), Instrument::class.java)
                else
                    bundle.getParcelable<Parcelable>(StringDecoder.decode(9606)) as? Instrument
                ,
                if (bundle == null)
                    null
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable(StringDecoder.decode(9607), ActivationToken::class.java)
                else
                    bundle.getSerializable(StringDecoder.decode(9607)) as? ActivationToken
            )
        }
    }

}
