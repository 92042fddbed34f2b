/*
 * Routes many unrelated callback interfaces through one object. Each override casts target to the
 * type its case expects and runs a fixed action; in the overrides that serve several cases, kind
 * picks the branch. If kind and target's actual type don't match, the cast throws
 * ClassCastException. Cases include refreshing lists, handling a map marker tap, handing
 * CallbackToFutureAdapter completers to camera and task objects, uploading a gzipped body over
 * HttpURLConnection, padding a toolbar for insets, running storage jobs, accepting content
 * committed by an input method, and posting deep links.
 */
package app.adapter

import app.auth2.ViewClickDispatcher
import analytics.BundleListener
import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.PinSetupEnterPinBinding
import androidx.camera.core.CameraControl
import camera.SurfaceSource
import androidx.camera.camera2.impl.Camera2ImplConfig
import capture.ControlTask
import capture.PrecaptureTask
import app.input.DebouncedClickListener
import com.google.maps.android.clustering.ClusterManager
import otp.OnCodeChangedListener
import otp.OnCodeEnteredListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import completion.CompleterHolder
import deferred.PendingOperation
import com.google.firebase.encoders.EncodingException
import events.BundleRelay
import executors.ExecutorTask
import app.pager.ViewExtensions
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import scheduling.Rescheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import sessions.SessionListener
import strings.StringDecoder
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import tasks.TaskRunner
import transport.UploadBackend
import com.google.android.datatransport.cct.internal.LogResponse
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.data.storage.DeepLinkData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_activation.CardActivationFragment
import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryCityFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryMapFragment
import androidx.core.view.ContentInfoCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

/**
 * Shared callback implementation: [kind] selects which code runs against [target].
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, TaskRunner.Producer, InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
    SynchronizationGuard.CriticalSection<Any?>, SessionListener, ViewUtils.OnApplyWindowInsetsListener, BundleListener, DeepLinkListener,
    OnCodeChangedListener, OnCodeEnteredListener, SwipeRefreshLayout.OnRefreshListener,
    ClusterManager.OnClusterItemClickListener<DeliveryBranch> {

    /* ─── onRefresh ────────────────────────────────────────────────────── */
    override fun onRefresh() {
        when (kind) {
            // Only kind 27 refreshes deposits, passing false then true to getDeposits. Every other
            // kind falls through and reloads cities, so target must be an
            // OnBoardingDeliveryCityFragment for those kinds.
            27 -> {
                (target as DepositsFragment).depositsViewModel.getDeposits(false, true)
                return
            }
        }
        (target as OnBoardingDeliveryCityFragment).loadCities()
        return
    }

    /* ─── hideAndDisable ──────────────────────────────────────────────── */
    /* Hide the message and disable the next button on PIN input. */
    override fun onCodeChanged(s: String) { ViewExtensions.hide((target as PinSetupEnterPinBinding).messageTextView); (target).nextButton.isEnabled = false }

    /* ─── submitInput ─────────────────────────────────────────────────── */
    /* Pass the entered activation code to the view model. */
    override fun onCodeEntered(s: String) { (target as CardActivationFragment).viewModel.validateCvv(s) }

    /**
     * Stores the tapped branch on the view model before building the sheet, so the title fields
     * below and any later step read it from there. Returning true tells ClusterManager the click
     * was handled, which stops its default marker behaviour.
     */
    override fun onClusterItemClick(f: DeliveryBranch): Boolean {
        val fragment = target as OnBoardingDeliveryMapFragment

        fragment.viewModel.selectedBranch = f as DeliveryBranch

        val buttonSheetDialog = BottomSheetDialog(fragment.requireContext())
        // The layout must be set before findViewById can return anything. Each lookup uses ?., so
        // if a view is missing from the layout it is simply left unset and no error is raised.
        buttonSheetDialog.setContentView(R.layout.delivery_office_bottomsheet_dialog)
        buttonSheetDialog.findViewById<TextView>(R.id.title1TextView)?.apply {
            text = fragment.viewModel.selectedBranch?.name
        }
        buttonSheetDialog.findViewById<TextView>(R.id.title2TextView)?.apply {
            text = fragment.viewModel.selectedBranch?.address
        }
        buttonSheetDialog.findViewById<MaterialButton>(R.id.buttonNext)?.apply {
            // The next button gets a debounced listener, so rapid repeated taps are collapsed
            // before the wrapped ViewClickDispatcher runs.
            setOnClickListener(DebouncedClickListener(ViewClickDispatcher(6, buttonSheetDialog, fragment)))
        }
        buttonSheetDialog.show()
        return true
    }

    /* ─── dispatchCallback ────────────────────────────────────────────── */
    /* Hands the completer to the target and returns a description of the operation. */
    override fun attachCompleter(p: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned string only labels the future for debugging. The completer p must be
        // resolved later by whichever object it is handed to here. Kinds without their own branch,
        // including 2 and 6, fall into else.
        when (kind) {
            0 -> {
                val task = target as PrecaptureTask
                val focusControl = task.control.focusControl
                if (!focusControl.active) {
                    p.setException(CameraControl.OperationCanceledException(StringDecoder.decode(456)))
                } else {
                    val builder = androidx.camera.core.impl.CaptureConfig.Builder()
                    builder.templateType = focusControl.templateType
                    // The request reuses the repeating surface, so it needs no separate output
                    // target. Its template type is copied from focus control so it matches the
                    // running session.
                    builder.setUseRepeatingSurface(true)
                    val options = androidx.camera.core.impl.MutableOptionsBundle.create()
                    // Sets the camera2 auto-exposure precapture trigger key on this single request
                    // only; the repeating request is not changed.
                    options.insertOption(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                    builder.addImplementationOptions(Camera2ImplConfig(androidx.camera.core.impl.OptionsBundle.from(options)))
                    builder.addCameraCaptureCallback(PrecaptureCallback(p))
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                }
                task.state.triggered = true
                return StringDecoder.decode(457)
            }

            1 -> {
                (target as ControlTask).control.handler.attach(p, true)
                return StringDecoder.decode(455)
            }

            3 -> {
                (target as PendingOperation).completer = p
                // The description embeds target's toString between two fixed strings, so two
                // pending operations can be told apart in logs.
                return StringBuilder(StringDecoder.decode(453)).append(target).append(StringDecoder.decode(454)).toString()
            }

            4 -> {
                (target as ExecutorTask).executor.execute(androidx.appcompat.app.u_2(8, target, p)); return StringDecoder.decode(452)
            }

            5 -> {
                val owner = target as androidx.camera.core.n_2
                // The field is written while holding the lock object's monitor, so code
                // synchronizing on the same object sees the new completer.
                synchronized(owner.a) {
                    owner.k = p
                }
                return StringDecoder.decode(451)
            }

            7 -> {
                (target as CompleterHolder).completer = p; return StringDecoder.decode(450)
            }

            else -> {
                (target as androidx.camera.view.e_2).k.set(p); return StringDecoder.decode(458)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Kind 6 returns the source's result and ignores input. Kind 9 marks the preview as
        // STREAMING and returns null. All other kinds treat target as an UploadBackend and input
        // as its Request, then perform one blocking HTTP upload.
        when (kind) {
            6 -> {
                return (target as SurfaceSource).result
            }

            9 -> {
                (target as androidx.camera.view.a_2).a(PreviewView.StreamState.STREAMING)
                return null
            }
        }
        val backend = target as UploadBackend
        val request = input as UploadBackend.Request
        val url = request.url
        val logName = StringDecoder.decode(426)
        val tag = logName
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(StringDecoder.decode(427), url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30000 ms while the read timeout comes from the backend.
        // Redirects are not followed automatically, so 301, 302 and 307 are handled by hand
        // further down.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = StringDecoder.decode(428)
        connection.setRequestProperty(StringDecoder.decode(431), String.format(StringDecoder.decode(430), StringDecoder.decode(429)))
        val compressionHeader = StringDecoder.decode(432)
        val compressionValue = StringDecoder.decode(433)
        // compressionValue is sent under two request headers and is reused later to decide whether
        // the response must be unzipped.
        connection.setRequestProperty(compressionHeader, compressionValue)
        val headerValue = StringDecoder.decode(434)
        val headerName = StringDecoder.decode(435)
        connection.setRequestProperty(headerName, headerValue)
        connection.setRequestProperty(StringDecoder.decode(436), compressionValue)
        val optionalHeader = request.optionalHeader
        // The extra header is sent only when the request carries a non-null value; otherwise it is
        // omitted.
        if (optionalHeader != null) {
            connection.setRequestProperty(StringDecoder.decode(437), optionalHeader)
        }
        // Only sending the body is guarded; failures map to 500 (unreachable host) or 400.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught first to map to 500 rather than 400.
            Logging.e(logName, StringDecoder.decode(443), e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e(logName, StringDecoder.decode(443), e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e(logName, StringDecoder.decode(442), e)
            return UploadBackend.Response(400, null, 0L)
        } catch (e: IOException) {
            Logging.e(logName, StringDecoder.decode(442), e)
            return UploadBackend.Response(400, null, 0L)
        }
        // Reading responseCode is outside the try, so an IOException raised while waiting for the
        // response is not turned into a Response and propagates to the caller.
        val responseCode = connection.responseCode
        val responseTag = logName
        if (Log.isLoggable(responseTag, Log.INFO)) {
            Log.i(responseTag, String.format(StringDecoder.decode(438), responseCode))
        }
        Logging.d(logName, StringDecoder.decode(439), connection.getHeaderField(headerName))
        Logging.d(logName, StringDecoder.decode(440), connection.getHeaderField(compressionHeader))
        // Non-redirect codes other than 200 return with no body read and a wait of 0. For example,
        // 503 yields Response(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return UploadBackend.Response(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if (compressionValue == connection.getHeaderField(compressionHeader)) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // A 200 response must contain JSON parsable as LogResponse. Its
                    // nextRequestWaitMillis becomes the wait in the result.
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    return UploadBackend.Response(responseCode, null, nextRequestMillis)
                }
            }
        }
        // Redirects return the location header as a new URL and a wait of 0. If that header is
        // absent, URL(null) throws instead of returning a Response.
        val location = connection.getHeaderField(StringDecoder.decode(441))
        return UploadBackend.Response(responseCode, URL(location), 0L)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val paddedView: View = (target as SearchView).toolbar
        val rtl = ViewUtils.isLayoutRtl(paddedView)
        // Start and end are swapped for right-to-left layouts so the system insets land on the
        // correct side. For example, with start 8, end 16 and RTL, the left padding becomes
        // insetLeft + 16 and the right becomes insetRight + 8.
        val start = if (rtl) padding.end else padding.start
        val end = if (rtl) padding.start else padding.end
        paddedView.setPadding(insets.systemWindowInsetLeft + start, padding.top, insets.systemWindowInsetRight + end, padding.bottom)
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }

    override fun execute(): Any? {
        // Kind 15 returns whatever cleanUp returns. Kind 16 resets metrics and returns null. Any
        // other kind reschedules every active context, each passed to the scheduler with 1, and
        // returns null.
        when (kind) {
            15 -> {
                return (target as EventStore).cleanUp()
            }

            16 -> {
                (target as ClientHealthMetricsStore).resetClientMetrics()
                return null
            }
        }
        (target as Rescheduler).let { useCase ->
            for (transition in useCase.store.loadActiveContexts()) {
                useCase.scheduler.schedule(transition, 1)
            }
        }
        return null
    }

    /**
     * The bundle may be null, and it is forwarded unchanged to the relay's delegate.
     */
    override fun saveState(e0: Bundle?) {
        (target as BundleRelay).delegate.handle(e0)
    }

    /**
     * At runtime the cast checks only that target is a two-argument function, because parameter
     * types are erased; that is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(p1: String, p0: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(p1, p0)
    }

    /**
     * The incoming extras bundle is copied rather than modified before the wrapped
     * InputContentInfo is added, so the caller's bundle stays untouched.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var b = bundle
        // Flag 1: the IME grants read permission on the content URI.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1 &&
            i and 1 != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                android.util.Log.w(StringDecoder.decode(460), StringDecoder.decode(461), e)
                // If read permission cannot be granted, the content is rejected by returning false
                // and nothing is passed to the view.
                return false
            }
            b = if (b == null) {
                android.os.Bundle()
            } else {
                android.os.Bundle(b)
            }
            b.putParcelable(
                StringDecoder.decode(459),
                inputContentInfo.unwrap() as InputContentInfo
            )
        }
        val clip = ClipData(
            inputContentInfo.description,
            android.content.ClipData.Item(inputContentInfo.contentUri)
        )
        // Source 2: content comes from the input method.
        @Suppress("LocalVariableName")
        val b2: ContentInfoCompat.Builder = if (Build.VERSION.SDK_INT >= 31) ContentInfoCompat.Builder(
            clip,
            2
        ) else ContentInfoCompat.Builder(
            clip,
            2
        )
        val linkUri = inputContentInfo.linkUri
        b2.setLinkUri(linkUri)
        b2.setExtras(b)
        // ViewCompat.performReceiveContent returns whatever part of the payload the view did not
        // consume. So the method returns true only when it returns null, meaning all of the
        // content was accepted.
        var d = ViewCompat.performReceiveContent(view, b2.build()) != null

        d = false == d

        return d
    }

    override fun onDeepLinking(it: DeepLinkResult) {
        val application = target as WinBankThreeApplication
        // Only a FOUND result with a non-null deep link value is acted on. Of those, just the two
        // deposit keys post an event, and every other value is ignored.
        if (it.status == DeepLinkResult.Status.FOUND) {
            it.deepLink.deepLinkValue?.let {
                val deepLinkEvents = application.storage.deepLink
                when (it) {
                    DeepLinkData.DeepLinkKind.DEPOSIT_LIST.key -> deepLinkEvents
                        .postValue(DeepLinkData.Deeplink(DeepLinkData.DeepLinkKind.DEPOSIT_LIST))

                    DeepLinkData.DeepLinkKind.DEPOSIT_OPEN.key -> deepLinkEvents
                        .postValue(DeepLinkData.Deeplink(DeepLinkData.DeepLinkKind.DEPOSIT_OPEN))

                    else -> {}
                }
            }
        }
    }

    /**
     * Passes the session state on to the runner's static notifySession together with the runner
     * itself.
     */
    override fun forwardResult(e: CaptureSessionState) {
        CaptureSessionRunner.notifySession(target as CaptureSessionRunner, e)
    }

    /**
     * Only opens the transaction and returns null. Under SQLiteDatabase rules the caller must
     * later call endTransaction, after setTransactionSuccessful, for the changes to commit.
     */
    override fun beginDbTransaction(): Any? {
        (target as SQLiteDatabase).let { db ->
            db.beginTransaction()
        }
        return null
    }
}
