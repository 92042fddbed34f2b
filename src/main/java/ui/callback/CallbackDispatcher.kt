/*
 * Adapts one object to several callback interfaces, casting owner and argument to whatever types
 * each callback needs. onInput hides the OTP error text. onOtpCompleted validates a PIN and
 * updates the next button and the error text. execute runs a store operation chosen by kind.
 * onResult forwards a result to two callbacks in turn. attachCompleter takes a picture and
 * completes a future with it. Every method casts owner and argument to its own expected types, so
 * a dispatcher built for one callback throws a ClassCastException if it is invoked through
 * another.
 */
package ui.callback

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor
import androidx.camera.core.impl.CaptureConfig

import app.ui.binding2.FragmentCommonOtpBinding
import app.ui.binding2.PinSetupEnterPinBinding
import app.util.loadstate.LoadState.Failed
import app.util.loadstate.LoadState.Idle
import app.pager.setVisibleOrGone

import androidx.camera.core.ImageProxy

import callbacks.Result as CallbackResult
import callbacks.Callbacks

import input.OnInputListener

import java.util.Collections

import com.google.android.datatransport.runtime.TransportContext

import strings.StringDecoder

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

import ua.dorraren.mobile.app.ui.card_pin_setup.PinSetupAdapter
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment

import androidx.camera.core.Logger
import androidx.camera.core.ImageCaptureException

/**
 * Only execute reads kind; the other callbacks ignore it.
 */
class CallbackDispatcher(
    val kind: Int,
    val owner: Any,
    val argument: Any
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    Callbacks.Callback<Any?>,
    com.mukesh.OnOtpCompletionListener,
    OnInputListener {

    override fun onInput(s: String) {
        val view = owner as MiviRixOTPFragment
        val binding = argument as FragmentCommonOtpBinding

        val needsFocus = view.needsFocus

        // This path only ever hides the error and never shows it, so typing clears a previous
        // error while the fragment needs focus.
        if (needsFocus) {
            binding.errorMessageTextView.setVisibleOrGone(false)
        }
    }

    override fun onOtpCompleted(s: String) {
        val view = owner as PinSetupAdapter
        val binding = argument as PinSetupEnterPinBinding

        // A null validator gives a null pinState, which is neither Idle nor Failed. The button is
        // then disabled and the error is hidden.
        val pinState = view.validator?.validatePin(s)
        binding.nextButton.isEnabled = pinState is Idle

        if (pinState is Failed) {
            binding.errorMessageTextView.setVisibleOrGone(true)
            binding.errorMessageTextView.setText(pinState.code)
        } else {
            binding.errorMessageTextView.setVisibleOrGone(false)
        }
    }

    override fun execute(): Any? {
        // Kind 3 records the given events as successfully sent and returns null. Kind 2 returns
        // the batch loaded for the transport context.
        when (kind) {
            3 -> {
                val view = owner as SQLiteEventStore
                val extractedUserIds = argument as Iterable<*>
                view.recordSuccess(extractedUserIds as Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent>)
                return null
            }
            2 -> {
                val view = owner as SQLiteEventStore
                val requestBody = argument as TransportContext
                return view.loadBatch(requestBody)
            }
        }

        // Any other kind reports each entry of the map as a dropped event
        val view = owner as SQLiteEventStore
        // Example: a map from "a" to 2 records a drop count of 2L for log source "a" with reason
        // INVALID_PAYLOD. An empty map records nothing, and every path through here returns null.
        val p = argument as Map<*, *>
        return null.also p@{
            p.iterator().run s@{
                while (hasNext()) {
                    next().run {
                        view.recordLogEventDropped(
                            (value as Int).toLong(),
                            com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD,
                            key as String
                        )
                    }
                }
            }
        }
    }

    override fun onResult(result: CallbackResult<Any?>) {
        val earnDetailCallback = owner as Callbacks.Callback<Any?>
        val completeButtonCb = argument as Callbacks.Callback<Any?>

        // The owner callback receives the result before the argument callback, so an exception
        // thrown by the first means the second is never called.
        earnDetailCallback.onResult(result)
        completeButtonCb.onResult(result)
    }

    /**
     * The returned string serves as the future's descriptive tag in CallbackToFutureAdapter.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): String {
        val view = owner as ImageCapture
        // The capture callbacks run on this executor.
        val callbackExecutor = argument as Executor

        Logger.d(StringDecoder.decode(23075), StringDecoder.decode(23076))

        // ImageCapture.takePicture builds the capture requests from the use case's configuration and
        // handles the flash itself. The captured image completes the future; a failure fails it.
        view.takePicture(callbackExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // A future that was cancelled meanwhile does not take the image, so it is closed.
                if (!completer.set(image)) {
                    image.close()
                }
            }

            override fun onError(exception: ImageCaptureException) {
                // The future fails with the capture exception, so anyone waiting on it sees the
                // error instead of an image.
                completer.setException(exception)
            }
        })

        return StringDecoder.decode(23082)
    }

}
