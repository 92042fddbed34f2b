/*
 * Drives the PIN setup pager as a MultiTypeAdapter, where each item's state class picks its view
 * holder. An InitialState item gets the first-entry page and a ConfirmedState item gets the
 * reentry page. Both holders inflate the same layout binding, then attach a debounced next button
 * and PIN view completion callbacks. Each of these handlers receives the adapter itself, which
 * also holds the stepListener and validator set by the host. Through EnterAmountReadyListener,
 * onReady opens the keyboard on the PIN view when a page becomes ready.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup

import android.view.ViewGroup
import ui.callback.CallbackDispatcher
import completion.ReenterPinCompletionListener
import app.ui.binding2.PinSetupEnterPinBinding
import enteramount.ui.EnterAmountReadyListener
import app.ui.holder.BaseViewHolder
import app.ui.util.showKeyboard
import app.util.loadstate.LoadState
import logging.Logger
import otp.OtpInCompletionCallback
import otp.OtpInCompletionHandler
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.pbu.R
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import viewbinding.inflateBinding

/**
 * Adapter for PIN setup flow (used for both PIN change and card activation).
 * Manages 2 view types: EnterPinViewHolder and ReenterPinViewHolder.
 */
class PinSetupAdapter : MultiTypeAdapter(0) {

    interface PinStepListener {
        fun onFirstPinEntered(pin: String)
        fun onPinConfirmed(pin: String)
    }

    interface PinValidator {
        fun validatePin(pin: String?): LoadState
        fun validateReentry(pin: String?): LoadState
    }

    /**
     * Both start as null until the host assigns them; the handlers created in bind get the
     * adapter, not copies of these values.
     */
    var stepListener: PinStepListener? = null
    var validator: PinValidator? = null

    init {
        registerType(CardPinSetupState.InitialState::class) { parent ->
            EnterPinViewHolder(parent)
        }
        registerType(CardPinSetupState.ConfirmedState::class) { parent ->
            ReenterPinViewHolder(parent)
        }
    }

    /**
     * ViewHolder for initial PIN entry step.
     */
    inner class EnterPinViewHolder(
        parent: ViewGroup,
        val binding: PinSetupEnterPinBinding =
            parent.inflateBinding(PinSetupEnterPinBinding::class.java) as PinSetupEnterPinBinding,
    ) : BaseViewHolder<Any>(binding), EnterAmountReadyListener {
        override fun bind(data: Any) {
            // This cast throws if a holder gets the wrong state type; the registrations in init
            // keep types and holders paired.
            data  as CardPinSetupState.InitialState
            if (binding == null) {
                Logger.w("$this${strings.StringDecoder.decode(25702)}")
                return
            }
            binding.titleTextView.text = context.getString(
                R.string.text_pin_card_setup_enter_pin_title,
            )
            // Both holders share one layout that may be recycled, so each bind sets the visibility
            // of the message and error views explicitly.
            binding.messageTextView.setVisibleOrGone(true)
            binding.messageTextView.text = context.getString(
                R.string.text_pin_card_setup_enter_pin_sub_title,
            )
            binding.errorMessageTextView.setVisibleOrGone(false)

            // The debounced listener stops fast repeated taps on next from firing the first-step
            // handler twice.
            binding.nextButton.setDebouncedClickListener(
                FirstPinClickHandler(
                    this@PinSetupAdapter,
                    binding,
                ) as (android.view.View) -> Unit,
            )
            // PIN completion goes through a dispatcher that gets the adapter and this binding.
            val callbackDispatcher = CallbackDispatcher(6, this@PinSetupAdapter, binding)
            binding.pinEnterView.run {
                setOtpCompletionListener(callbackDispatcher)
                // A separate handler receives incomplete-input events from the PIN view.
                setOtpInCompletionListener(OtpInCompletionHandler(binding, 26))
            }
        }

        /**
         * Called when the page becomes ready, so the keyboard opens on the page that is showing.
         */
        override fun onReady() {
            if (binding == null) {
                Logger.w("$this${strings.StringDecoder.decode(25699)}")
                return
            }
            binding.pinEnterView.showKeyboard()
        }
    }

    /**
     * ViewHolder for PIN re-entry confirmation step.
     */
    inner class ReenterPinViewHolder(
        parent: ViewGroup,
        val binding: PinSetupEnterPinBinding =
            parent.inflateBinding(PinSetupEnterPinBinding::class.java) as PinSetupEnterPinBinding,
    ) : BaseViewHolder<Any>(binding), EnterAmountReadyListener {

        override fun bind(data: Any) {
            data  as CardPinSetupState.ConfirmedState
            if (binding == null) {
                Logger.w("$this${strings.StringDecoder.decode(25792)}")
                return
            }
            binding.titleTextView.text = context.getString(
                R.string.text_pin_card_setup_reenter_pin_title,
            )
            // Unlike the first step, the reentry page hides the subtitle.
            binding.messageTextView.setVisibleOrGone(false)
            binding.errorMessageTextView.setVisibleOrGone(false)
            binding.nextButton.setDebouncedClickListener(
                SecondPinClickHandler(
                    this@PinSetupAdapter,
                    binding,
                ) as (android.view.View) -> Unit,
            )
            // Unlike the first step, the reentry completion listener also receives this holder.
            val callback = ReenterPinCompletionListener(
                5,
                this@PinSetupAdapter,
                binding,
                this@ReenterPinViewHolder,
            )
            binding.pinEnterView.run {
                setOtpCompletionListener(callback)
                // The incomplete-input callback here also receives this holder, as well as the
                // binding.
                setOtpInCompletionListener(OtpInCompletionCallback(9, binding, this@ReenterPinViewHolder))
            }
        }

        /**
         * Same as the first page: the keyboard opens on the PIN view when this page becomes ready.
         */
        override fun onReady() {
            if (binding == null) {
                Logger.w("$this${strings.StringDecoder.decode(25789)}")
                return
            }
            binding.pinEnterView.showKeyboard()
        }
    }
}
