/*
 * A single class serves as a CallbackToFutureAdapter resolver, an androidx Function, a
 * SynchronizationGuard critical section and three code-entry listeners. Each entry point casts
 * first and second to the types its path expects, so a mismatched pairing fails with
 * ClassCastException. onCodeEntered and attachCompleter branch on kind, while onCodeChanged, apply
 * and execute ignore it. Each attachCompleter branch passes the completer to whatever will settle
 * the future later, then returns a descriptive string.
 */
package camera

import android.content.Context
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import androidx.lifecycle.viewModelScope
import cameracore.CameraRequest
import cameracore.CameraRuntime
import androidx.camera.core.Logger as Log2
import cameratasks.InitializeTask
import androidx.camera.core.impl.utils.futures.Futures as FutureCallbacks
import androidx.camera.core.impl.utils.futures.FutureChain
import camera.session.ResultConsumer as CompleterConsumer
import app.ui.binding2.FragmentCommonOtpBinding
import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.ui.binding2.PinSetupEnterPinBinding
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore as EventWorker
import androidx.camera.core.impl.utils.executor.CameraXExecutors as CameraExecutors
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SectionGuard
import kotlinx.coroutines.launch
import app.dispatch.MultiCallback as CameraFunction
import otp.OnCodeChangedListener
import otp.OnCodeEnteredListener
import com.mukesh.OnOtpCompletionListener
import welcome.IdentityParams
import sessions.Session
import strings.StringDecoder
import camera.session.SurfaceRequestHolder
import app.ui.util.resolveAttrData
import com.google.android.datatransport.runtime.TransportContext
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_pin_setup.PinSetupAdapter
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment
import app.pager.setVisibleOrGone
import wrappers.SessionWrapper
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback; [kind] selects which behaviour runs and what [first] and [second] hold.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
)
    :
    FutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>,
    SectionGuard.CriticalSection<Any?>,
    OnCodeEnteredListener,
    OnCodeChangedListener,
    OnOtpCompletionListener
{
    // Runs on each PIN edit. It disables Next, hides the error text and resets the PIN text color
    // to the theme's colorTextViewMain.
    override fun onCodeChanged(code: String) {
        val binding = first as PinSetupEnterPinBinding
        val viewHolder = second as PinSetupAdapter.ReenterPinViewHolder

        binding.nextButton.isEnabled = false
        binding.errorMessageTextView.setVisibleOrGone(false)

        // The attribute is resolved through the view holder's context, so the theme that item uses
        // decides the color.
        val textColor = viewHolder.itemView.context.resolveAttrData(R.attr.colorTextViewMain)
        binding.pinEnterView.setTextColor(textColor)
    }

    // first must be a SessionWrapper.Delegate and o1 a Session, or the casts fail before attach is
    // called.
    override fun apply(o1: Any?): Any? {
        val delegate = first as SessionWrapper.Delegate
        val session = o1 as Session

        session.attach(null)

        throw NullPointerException()
    }

    // Completing the OTP view takes the same kind-based path as onCodeEntered.
    override fun onOtpCompleted(otp: String) = onCodeEntered(otp)

    override fun onCodeEntered(otp: String) {
        when (kind) {
            // In kind 10, first is FragmentCommonOtpBinding and second is MiviRixOTPFragment. The
            // code comes from the view's text, not the otp argument.
            10 -> {
                val binding = first as FragmentCommonOtpBinding
                val fragment = second as MiviRixOTPFragment

                binding.buttonSendAgain.isEnabled = false

                val otpView = binding
                    .otpView

                val code = otpView
                    .text
                    .toString()

                // The text is read into code before this overwrite. Reversing the order would send
                // the overwritten text instead.
                otpView.setText(StringDecoder.decode(17429))

                val model = fragment.viewModel
                val args = fragment.args
                val operationId = model.processId

                // Without a processId, the view is still reset and resend stays disabled, but no
                // loading is shown and nothing is verified.
                if (operationId != null) {
                    model.setLoading(true)
                    model.verifyOTP(code, fragment)
                }
            }

            else -> {
                // Any other kind expects the fragment first and its binding second, the reverse of
                // kind 10. Here the otp argument itself is stored on the view model.
                val fragment = first as RegistryOTPFragment
                val binding = second as FragmentRegistryOtpNgBinding

                val model = fragment
                    .viewModel

                model.otpCode = otp

                binding.otpView.setText(StringDecoder.decode(17429))

                // Navigation runs only while the fragment has a context. A detached fragment keeps
                // the stored code but does not navigate.
                fragment
                    .context
                    ?.let { context ->
                        fragment
                            .viewModel
                            .handleNavigation(R.layout.fragment_registry_otp, IdentityParams(context))
                    }
            }
        }
    }

    // As a critical section, the body returns the event store's loaded batch for this transport
    // context as its result.
    override fun execute(): Any? {
        val worker = first as EventWorker
        val transportContext = second as TransportContext

        return worker.loadBatch(transportContext)
    }

    // Each branch must keep or pass on the completer, because CallbackToFutureAdapter settles the
    // future only through it. The returned string is used as the future's debug label.
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            // In kind 0, a capture callback wrapping the completer is added to the CaptureConfig
            // builder, so capture events settle the future.
            0 -> {
                val listener = first as CameraSession.Listener
                val callbackHolder = second as androidx.camera.core.impl.CaptureConfig.Builder

                callbackHolder.addCameraCaptureCallback(CompleterCallback(completer))

                return StringDecoder.decode(17443)
            }

            // In kind 1, the request is queued as a CameraTask on the session's executor. This
            // method returns at once, and the task holds the completer.
            1 -> {
                val session = first as SessionExecutor
                val request = second as CameraRequest

                val task = CameraTask(1, session, completer, request)
                session.executor.execute(task)

                return StringDecoder.decode(17442)
            }

            2 -> {
                val runtime = first as CameraRuntime
                val context = second as Context
                val executor = runtime.executor

                // The timestamp is taken here, before the task is queued, and passed with the
                // completer and the value 1 to InitializeTask.
                val elapsedRealtime = SystemClock
                    .elapsedRealtime()

                val initializeTask = InitializeTask(runtime, context, executor, completer, elapsedRealtime, 1)
                executor.execute(initializeTask)

                return StringDecoder.decode(17441)
            }

            // In kind 3, the completer is only stored in the shared reference, and whatever later
            // reads that reference settles the future. The label is the given text plus a decoded
            // suffix.
            3 -> {
                val reference = first as AtomicReference<FutureAdapter.Completer<Any?>>
                val text = second as String
                val newValue = completer

                reference.set(newValue)

                return text.plus(StringDecoder.decode(17440))
            }

            // In kind 4, the holder keeps the completer. The label includes the requested size and
            // the holder's hash code.
            4 -> {
                val holder = first as SurfaceRequestHolder
                val size = second as Size

                holder.completer = completer

                val hashCode = holder
                    .hashCode()

                return StringBuilder(StringDecoder.decode(17438))
                    .append(size)
                    .append(StringDecoder.decode(17439))
                    .append(hashCode)
                    .toString()
            }

            // In kind 5, everything runs under the provider's monitor. A chain starting from an
            // already completed future runs app.dispatch.MultiCallback(runtime, 2), and the
            // callback built from runtime and completer receives its outcome.
            5 -> {
                val provider = this.first as androidx.camera.lifecycle.ProcessCameraProvider
                val runtime = second as CameraRuntime

                synchronized(provider) {
                    // The provider keeps its pending shutdown private; the chain starts from a done future.
                    val future = FutureCallbacks.immediateFuture<Void>(null)

                    val chain = FutureChain
                        .from(future)

                    // With the direct executor and an already completed source, the transform can
                    // start right away on this thread, still inside the lock.
                    val transformed = chain
                        .transformAsync(CameraFunction(runtime, 2), CameraExecutors.directExecutor())

                    val callback = androidx
                        .camera
                        .lifecycle
                        .b_2(runtime, completer)

                    FutureCallbacks.addCallback(transformed, callback, CameraExecutors.directExecutor())
                }

                return StringDecoder.decode(17437)
            }

            else -> {
                // In the remaining kind, a debug line is logged first. The surface is then given
                // to the SurfaceRequest, whose result goes on the direct executor to a
                // ResultConsumer built from the completer and 2.
                val view = first as androidx.camera.core.SurfaceRequest
                val surface = second as Surface

                Log2.d(StringDecoder.decode(17444), StringDecoder.decode(17445))

                view
                    .provideSurface(surface, CameraExecutors.directExecutor(), CompleterConsumer(completer, 2)::accept)

                return StringBuilder(StringDecoder.decode(17446))
                    .append(view)
                    .append(StringDecoder.decode(17447))
                    .append(surface)
                    .append(StringDecoder.decode(17448))
                    .toString()
            }
        }
    }
}
