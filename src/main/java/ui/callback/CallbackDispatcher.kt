package ui.callback

import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.CaptureConfig

import app.ui.binding2.FragmentCommonOtpBinding
import app.ui.binding2.PinSetupEnterPinBinding
import app.util.loadstate.LoadState.Failed
import app.util.loadstate.LoadState.Idle
import app.pager.setVisibleOrGone

import androidx.camera.core.impl.utils.futures.ImmediateFuture

import callbacks.Result as CallbackResult
import callbacks.Callbacks

import input.OnInputListener

import java.util.Collections

import n6.t_2

import strings.StringDecoder

import t6.j_2

import ua.dorraren.mobile.app.ui.card_pin_setup.PinSetupAdapter
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment

import androidx.camera.core.Logger
import y.u_2

/**
 * kind only picks the branch inside e(). The other overrides cast owner and argument to the types
 * they expect and throw ClassCastException on a mismatch.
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

        // The error message is hidden only while the fragment reports needsFocus. Otherwise it is
        // left as it was.
        if (needsFocus) {
            binding.errorMessageTextView.setVisibleOrGone(false)
        }
    }

    override fun onOtpCompleted(s: String) {
        val view = owner as PinSetupAdapter
        val binding = argument as PinSetupEnterPinBinding

        // With no validator, pinState is null, so the button is disabled and the error is hidden.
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
        when (kind) {
            3 -> {
                val view = owner as j_2
                val extractedUserIds = argument as Iterable<*>
                view.c.q(extractedUserIds)
                return null
            }
            2 -> {
                val view = owner as j_2
                val requestBody = argument as t_2
                return view.c.p(requestBody)
            }
        }

        // Any other kind reports each entry of the map as a dropped event
        val view = owner as j_2
        // Each value must be an Int and each key a String. Otherwise the cast throws partway
        // through, after earlier entries have already been reported.
        val p = argument as Map<*, *>
        return null.also p@{
            p.iterator().run s@{
                while (hasNext()) {
                    next().run {
                        view.i.c(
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

        // The owner callback always gets the result before the argument callback.
        earnDetailCallback.onResult(result)
        completeButtonCb.onResult(result)
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): String {
        val view = owner as ImageCapture
        val captureRequest = argument as ImageCapture.i_2

        val factoryFactory = view.A

        factoryFactory.i(gb.a_2(completer, 2), androidx.camera.core.impl.utils.executor.CameraXExecutors.c())

        view.H()

        Logger.a(StringDecoder.decode(23075), StringDecoder.decode(23076))

        val outputList = mutableListOf<CaptureConfig>()

        // A failed future is returned as soon as the capture stages are not usable
        val cameraConfig = run l1@{
            val resultOf: d0_2
            val surfaceRequestsUseThread: String?

            if (view.B != null) {
                resultOf = view.B(u_2.a())

                val availableSizes = (resultOf as u_2.a_2).a
                    ?: return@l1 ImmediateFuture.a_2<Void>(IllegalArgumentException(StringDecoder.decode(23077)))

                // Without view.x, at most one entry is accepted. view.w caps the count in every
                // case of this branch.
                if (view.x == null && availableSizes.size > 1) {
                    return@l1 ImmediateFuture.a_2<Void>(IllegalArgumentException(StringDecoder.decode(23078)))
                }

                if (availableSizes.size > view.w) {
                    return@l1 ImmediateFuture.a_2<Void>(IllegalArgumentException(StringDecoder.decode(23079)))
                }

                view.B.j(resultOf)

                val processingReader = view.B
                val executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.a()
                val listener = gb.b_2(captureRequest, 6)
                // Executor and listener are both set under the lock on processingReader.a, so code
                // holding that lock sees either both old values or both new ones.
                synchronized(processingReader.a) {
                    processingReader.u = executor
                    processingReader.t = listener
                }

                surfaceRequestsUseThread = view.B.p
            } else {
                resultOf = view.B(u_2.a())

                val availableSizes = (resultOf as u_2.a_2).a
                    ?: return@l1 ImmediateFuture.a_2<Void>(IllegalArgumentException(StringDecoder.decode(23080)))

                if (availableSizes.size > 1) {
                    return@l1 ImmediateFuture.a_2<Void>(IllegalArgumentException(StringDecoder.decode(23081)))
                }

                surfaceRequestsUseThread = null
            }

            // One configuration is built per entry, and the list goes to view.I only after the
            // loop. The result of view.I is what this block yields.
            for (size in (resultOf as u_2.a_2).a) {
                val builder = CaptureConfig.Builder()

                builder.c = view.u.c

                builder.c(view.u.b)

                builder.a(Collections.unmodifiableList(view.z.f))

                builder.a.add(view.E)

                // The captureRequest values are attached only when view.e() returns 256. The first
                // is also skipped when the androidx.camera.core.internal.compat.quirk.DeviceQuirks.a lookup finds an f0.b_2 entry.
                if (view.e() == 256) {
                    if (androidx.camera.core.internal.compat.quirk.DeviceQuirks.a.b(f0.b_2::class.java) == null) {
                        builder.b.H(CaptureConfig.h, captureRequest.a)
                    }
                    builder.b.H(CaptureConfig.i, captureRequest.b)
                }

                builder.c(size.a().b)

                if (surfaceRequestsUseThread != null) {
                    size.getId()
                    // The entry is added only when view.B supplied a non-null p.
                    builder.f.a.put(surfaceRequestsUseThread, 0)
                }

                builder.b(view.D)

                val requests = outputList
                requests.add(builder.d())
            }

            view.I(outputList)
        }

        // The completion callback runs on view.t and handles both the early failed futures and the
        // one from view.I.
        androidx.camera.core.impl.utils.futures.Futures.a(
            cameraConfig,
            androidx.camera.core.i_2(view, completer),
            view.t
        )

        val cancelListener = y.g0_2(cameraConfig, 0)
        val directExecutor = androidx.camera.core.impl.utils.executor.CameraXExecutors.a()
        val cancellationFuture = completer.c
        // With no completer.c, no cancellation listener is registered.
        if (cancellationFuture != null) {
            cancellationFuture.e(cancelListener, directExecutor)
        }

        return StringDecoder.decode(23082)
    }

}
