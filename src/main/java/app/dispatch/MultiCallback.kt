/*
 * Routes many unrelated framework callbacks through one object: each instance carries a target and
 * a kind, and every callback method switches on kind, casts target to the type that kind needs,
 * and forwards the event to it. The kind numbers are scoped per method, so kind 0 in apply and
 * kind 0 in onRefresh pick different targets and behaviours. Both fields are read-only vals, so
 * the only state lives in the targets themselves. A target that does not match its kind is not
 * caught at construction; it fails with a ClassCastException when the callback first fires.
 */
package app.dispatch

import android.content.Context
import android.util.Log

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.ImageReaderProxy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.AuthCredential
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.auth.AuthResult
import com.google.firebase.storage.StorageRegistrar

import java.io.File
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import actions.ActionResult
import actions.ActionStatus

import com.google.firebase.FirebaseApp


import camera2.CapturePipeline
import camera2.TaskRunnable
import camera2.ZeroShutterLagControl

import cameracore.CameraRuntime
import cameracore.ImageDispatcher
import cameracore.MetadataImageReader
import androidx.camera.core.Logger

import capture.CaptureSession

import checks.CaptureResultCheck

import app.onboarding.SingleChoiceAdapter

import androidx.core.content.ContextCompat as PermissionCompat

import com.google.common.util.concurrent.ListenableFuture

import coroutines.CoroutineLauncher
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.internal.Logger as ReportLogger

import events.EventSource

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures

import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController

import androidx.camera.core.internal.CameraCaptureResultImageInfo

import app.logging.Logger2 as AppLog

import app.callback.Callback
import pdfviewer.DoneCallback

import app.ui.permissions.PermissionRequestFragment
import app.ui.permissions.PermissionRequester

import model.token.Token as PermissionStatus

import app.ui.util.dismissProgressForFragment

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId as DownloadResult

import app.ui.actions.ResendCodeFragment

import strings.StringDecoder

import androidx.camera.core.impl.utils.Threads

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragmentViewModel
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverManFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox

import com.google.firebase.platforminfo.UserAgentPublisher

import wallet.RefreshProductsTask

/**
 * The creator must pair target and kind to match the interface through which this object will be
 * registered. The same instance may be passed as any of the implemented listeners, but only the
 * method the framework actually calls gives kind any meaning.
 */
class MultiCallback(
    val target: Any?,
    val kind: Int,
) : ComponentFactory<Any?>, SwipeRefreshLayout.OnRefreshListener, SmoothCheckBox.CheckChangeGuard, Callback,
    ActivityResultCallback<Any?>, EventSource.Listener, DoneCallback, androidx.lifecycle.Observer<Any?>,
    AsyncFunction<Any?, Any?>, ImageReaderProxy.OnImageAvailableListener, Continuation<Any?, Any?> {

    /**
     * Kind 6 expects a single Boolean result. Every other kind expects a map from permission name
     * to grant flag and answers the PermissionRequestFragment's outstanding request.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as IxlaRiaChoicePhoneFragment
                val granted = result as Boolean
                fragment.submitIxlaRia(granted)
            }
            else -> {
                val fragment = target as PermissionRequestFragment
                val results = result as Map<*, *>
                val pending = fragment.pendingPermissions
                if (pending != null) {
                    // Clearing pending before notifying means a second result that arrives without
                    // a new request finds null and notifies nobody.
                    fragment.pendingPermissions = null
                    // Listeners are keyed by the set of requested permissions, so the order of
                    // pending does not matter for the lookup. For example, [CAMERA, AUDIO] and
                    // [AUDIO, CAMERA] reach the same listeners. If no listener is found, the
                    // result is dropped.
                    val listeners = fragment.callbacksByPermissions[pending.toSet()] as Set<PermissionRequester.PermissionResultCallback>?
                    if (listeners != null) {
                        val context: Context = fragment.requireContext()
                        val statuses = ArrayList<PermissionStatus>(pending.size)
                        for (permission in pending) {
                            // A permission that is missing from the result map falls back to its
                            // current grant state. Here 0 is Android's PERMISSION_GRANTED value.
                            var granted = results[permission]
                            if (granted == null) {
                                granted = PermissionCompat.checkSelfPermission(context, permission) == 0
                            }
                            val status: PermissionStatus
                            // Each permission gets one of three statuses: Identifier when granted,
                            // BarePhrase when denied while a rationale should be shown, and Symbol
                            // when denied without one.
                            if (granted as Boolean) {
                                status = PermissionStatus.Identifier(permission)
                            } else {
                                status = if (fragment.shouldShowRequestPermissionRationale(permission)) {
                                    PermissionStatus.Phrase.BarePhrase(permission)
                                } else {
                                    PermissionStatus.Symbol(permission)
                                }
                            }
                            // Statuses keep the order of pending, with exactly one entry per
                            // requested permission.
                            statuses.add(status)
                        }
                        // Every registered listener receives the same list instance.
                        for (listener in listeners) {
                            listener.onResult(statuses)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chains a step after a previous future in the capture pipeline. The returned future is what
     * the next step waits on.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return when (kind) {
            0 -> {
                val task = target as CapturePipeline.ConditionalWaitTask
                val needsWait = input as Boolean?
                val future: ListenableFuture<Any?>
                // Comparing against TRUE treats both null and false as "no wait". Only an explicit
                // true registers a result listener, which uses the task's own timeout and check 1.
                // Any other input completes at once with null.
                if (java.lang.Boolean.TRUE == needsWait) {
                    val timeout = task.timeout
                    val check = CaptureResultCheck(1)
                    val listener = CapturePipeline.ResultListener(timeout, check)
                    task.cameraControl.addCaptureResultListener(listener)
                    future = listener.future
                } else {
                    future = Futures.immediateFuture(null)
                }
                future
            }
            // Unlike kind 0, this step always waits, using the fixed WaitTask.TIMEOUT and check 2,
            // whatever the input.
            1 -> {
                val task = target as CapturePipeline.WaitTask
                val check = CaptureResultCheck(2)
                val timeout = CapturePipeline.WaitTask.TIMEOUT
                val listener = CapturePipeline.ResultListener(timeout, check)
                task.cameraControl.addCaptureResultListener(listener)
                listener.future
            }
            // The input is ignored; the chain simply continues once the runtime's initialisation
            // future completes.
            2 -> (target as CameraRuntime).initFuture as ListenableFuture<Any?>
            else -> (target as androidx.camera.view.a_2).d.g()
        }
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        when (kind) {
            0 -> {
                val control = target as ZeroShutterLagControl
                try {
                    // Only the newest frame is taken, and older queued frames are skipped; null
                    // means no frame was available, and nothing happens.
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        val buffer = control.imageRingBuffer
                        val info = image.imageInfo
                        // Image info that is not CameraCaptureResultImageInfo gives a null
                        // captureResult, so every state comparison below fails and the frame is
                        // closed.
                        val captureResult = if (info is CameraCaptureResultImageInfo) info.cameraCaptureResult else null
                        // Only frames with settled focus, exposure and white balance are kept.
                        val focused = captureResult?.afState == androidx.camera.core.impl.CameraCaptureMetaData.AfState.LOCKED_FOCUSED ||
                            captureResult?.afState == androidx.camera.core.impl.CameraCaptureMetaData.AfState.PASSIVE_FOCUSED
                        if (focused && captureResult?.aeState == androidx.camera.core.impl.CameraCaptureMetaData.AeState.CONVERGED &&
                            captureResult?.awbState == androidx.camera.core.impl.CameraCaptureMetaData.AwbState.CONVERGED
                        ) {
                            // An enqueued image is owned by the ring buffer. Any frame that is not
                            // enqueued must be closed here, or the reader runs out of image slots.
                            buffer.enqueue(image)
                        } else {
                            image.close()
                        }
                    }
                } catch (e: IllegalStateException) {
                    // The exception is logged and swallowed, so later frames are still handled.
                    val message = StringDecoder.decode(3948) + e.message
                    Logger.w(StringDecoder.decode(3949), message)
                }
            }
            1 -> {
                val dispatcher = target as ImageDispatcher
                // Frames are taken in order rather than only the newest, and each one becomes its
                // own task on the dispatcher's executor.
                val image = reader.acquireNextImage()
                try {
                    dispatcher.executor.execute(TaskRunnable(10, dispatcher, image))
                } catch (e: RejectedExecutionException) {
                    Logger.w(StringDecoder.decode(3946), StringDecoder.decode(3947))
                    image?.close()
                }
            }
            2 -> {
                val callback = target as CaptureSession.ImageCallback
                try {
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        // A false return means the callback did not keep the image, so it is
                        // closed here. A true return leaves the image open for the callback to
                        // close.
                        if (!callback.onImage(image)) {
                            image.close()
                        }
                    } else {
                        // A missing frame is reported to the callback as an error rather than
                        // ignored.
                        callback.onError(IllegalStateException(StringDecoder.decode(3945)))
                    }
                } catch (e: IllegalStateException) {
                    callback.onError(e)
                }
            }
            3 -> {
                val analysis = target as MetadataImageReader
                // The counter is incremented under the reader's lock, before the reader is handed
                // to imageIncoming.
                synchronized(analysis.lock) {
                    analysis.unacquiredImageCount++
                }
                // The pending count is already raised before imageIncoming runs, so code holding
                // the same lock never sees an incoming image without it being counted.
                analysis.imageIncoming(reader)
            }
            else -> {
                Objects.requireNonNull(reader.acquireNextImage())
                Threads.checkMainThread()
                throw NullPointerException()
            }
        }
    }

    override fun onPdfLoaded() {
        // No kind check is made here, so any instance registered for this callback must hold a
        // PdfViewerCommonFragment.
        dismissProgressForFragment(target as PdfViewerCommonFragment)
    }

    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = target as HomeWalletFragment
                val viewModel = fragment.viewModel
                // Launching in viewModelScope ties the product refresh to the view model's
                // lifetime, so the work is cancelled when the view model is cleared.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, RefreshProductsTask(viewModel, null), 3)
            }
            3 -> {
                val fragment = target as OnBoardingDeliveryDeliverManFragment
                val binding = fragment.binding
                // Without a binding, the refresh gesture only logs a warning and no reload starts.
                if (binding == null) {
                    AppLog.forest.warn(fragment.toString() + StringDecoder.decode(3952))
                } else {
                    val swipeRefresh = binding.swipeRefresh
                    // The spinner is switched on only when it is not already showing, and the
                    // reload is started either way.
                    if (!swipeRefresh.isRefreshing) {
                        swipeRefresh.setRefreshing(true)
                    }
                    OnBoardingActivityViewModel.reload(fragment.viewModel, null, 7)
                }
            }
            else -> (target as OnBoardingDeliveryDeliverOfficesFragment).searchOffices()
        }
    }

    /**
     * Returns false to block the change. Kind 1 blocks only an attempt to check an item that is
     * already checked: for checked=true with item.checked=true, !(true) || !true gives false,
     * while a null item always allows the change. The other kinds block checking only while the
     * selected type is NOTARY.
     */
    override fun onBeforeCheckedChanged(checked: Boolean): Boolean {
        when (kind) {
            1 -> {
                val holder = target as SingleChoiceAdapter.SingleChoiceViewHolder
                val item: QuestionListItem? = holder.item
                return !(item != null && item.checked) || !checked
            }
            else -> {
                val fragment = target as OnBoardingEmployeeSelfTypesFragment
                return fragment.selectedType != OnBoardingEmployeeSelfTypesFragment.SelfEmployeeType.NOTARY || !checked
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0 through 26 all treat target as a one-argument function and pass the observed
            // value straight through.
            0 -> (target as Function1<Any?, Unit>)(value)
            1 -> (target as Function1<Any?, Unit>)(value)
            2 -> (target as Function1<Any?, Unit>)(value)
            3 -> (target as Function1<Any?, Unit>)(value)
            4 -> (target as Function1<Any?, Unit>)(value)
            5 -> (target as Function1<Any?, Unit>)(value)
            6 -> (target as Function1<Any?, Unit>)(value)
            7 -> (target as Function1<Any?, Unit>)(value)
            8 -> (target as Function1<Any?, Unit>)(value)
            9 -> (target as Function1<Any?, Unit>)(value)
            10 -> (target as Function1<Any?, Unit>)(value)
            11 -> (target as Function1<Any?, Unit>)(value)
            12 -> (target as Function1<Any?, Unit>)(value)
            13 -> (target as Function1<Any?, Unit>)(value)
            14 -> (target as Function1<Any?, Unit>)(value)
            15 -> (target as Function1<Any?, Unit>)(value)
            16 -> (target as Function1<Any?, Unit>)(value)
            17 -> (target as Function1<Any?, Unit>)(value)
            18 -> (target as Function1<Any?, Unit>)(value)
            19 -> (target as Function1<Any?, Unit>)(value)
            20 -> (target as Function1<Any?, Unit>)(value)
            21 -> (target as Function1<Any?, Unit>)(value)
            22 -> (target as Function1<Any?, Unit>)(value)
            23 -> (target as Function1<Any?, Unit>)(value)
            24 -> (target as Function1<Any?, Unit>)(value)
            25 -> (target as Function1<Any?, Unit>)(value)
            26 -> (target as Function1<Any?, Unit>)(value)
            else -> {
                // Kinds outside 0 to 26 expect an ActionResult. Only a FAILURE status changes the
                // status text, and every other status is ignored.
                val fragment = target as ResendCodeFragment
                val actionResult = value as ActionResult
                if (actionResult.status == ActionStatus.FAILURE) {
                    fragment.statusText.setText(StringDecoder.decode(3955))
                }
            }
        }
    }

    override fun onDone() {
        // Like onPdfLoaded, this does no kind check, so the target must always be an
        // OnboardingNGPdfViewerFragment.
        dismissProgressForFragment(target as OnboardingNGPdfViewerFragment)
    }

    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            // Kind 0 returns the prebuilt target as the component and never reads the container.
            0 -> return target
            1 -> {
                val executorKey = target as Qualified<Executor>
                // The library's own heartbeat component builds the controller on the background
                // executor, the qualifier target holds.
                return DefaultHeartBeatController.component().factory.create(container)
            }
            else -> return (target as StorageRegistrar).createStorageComponent(container)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                val credential = target as AuthCredential
                // On success, the signed-in user from the result is linked with the stored
                // credential, and that linking task becomes the continuation's result. On failure,
                // the original task is returned so its failure carries through.
                return if (task.isSuccessful) (task.result as AuthResult).user!!.linkWithCredential(credential) else task
            }
            1 -> {
                val succeeded: Boolean
                if (task.isSuccessful) {
                    val result = task.result as DownloadResult
                    val logger = ReportLogger.getLogger()
                    logger.d(StringDecoder.decode(3957) + result.sessionId)
                    val file: File = result.reportFile
                    // A failed file delete only logs a warning; the method still returns true,
                    // because true reflects the task's success, not the deletion.
                    if (file.delete()) {
                        logger.d(StringDecoder.decode(3958) + file.path)
                    } else {
                        logger.w(StringDecoder.decode(3959) + file.path, null)
                    }
                    succeeded = true
                } else {
                    val exception = task.exception
                    Log.w(StringDecoder.decode(3960), StringDecoder.decode(3961), exception)
                    succeeded = false
                }
                return succeeded
            }
            2 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                val source = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    // The try variants do not throw if the source is already complete. An
                    // unsuccessful task with a null exception leaves the source untouched.
                    source.trySetResult(task.result)
                } else if (task.exception != null) {
                    source.trySetException(task.exception!!)
                }
                return null
            }
        }
    }
}
