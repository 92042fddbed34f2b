/*
 * Runs a face liveness check with the front camera once camera permission is granted.
 * onViewCreated sets up the toolbar when the binding exists, registers this fragment as a
 * permission listener and starts the request. The request answers through onPermissionsResult. If
 * allIdentifiers() is true for the result list, setupCamera builds a camera controller, feeds
 * frames to a face tracker made of three detectors and binds the camera to the fragment's
 * lifecycle. Otherwise a permission layout is shown, whose button opens the app's settings page.
 * analyticsTracker must be assigned before onViewCreated runs.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import app.ui.util.AnalyticsTracker
import app.ui.binding2.LivenessBinding
import app.arch.event.EventObserver
import face.track.FaceAnalyzer
import face.track.FaceTrack
import face.track.FaceTracker
import java.io.File
import java.util.Objects
import java.util.Random
import java.util.concurrent.Executor
import app.util.listeners.ListenerHost
import app.logging.Logger2
import app.motion.FlatSteadyDetector
import app.motion.StillnessDetector
import app.motion.TiltDetector
import app.onboarding.injection.LivenessBooleanCallback
import app.onboarding.injection.LivenessFragmentBase
import app.onboarding.injection.LivenessStateListener
import model.token.allIdentifiers
import model.token.Token
import app.permissions.PermissionRequests
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@Suppress("TooManyFunctions")
class OnboardingNGLivenessFragment : LivenessFragmentBase(R.layout.fragment_onbrd_ng_liveness),
    ListenerHost.Listener {

    val binding by ViewBindingProperty(LivenessBinding::class.java, this)

    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()
    /**
     * Built lazily, on first use in onViewCreated, because requireActivity-style setup from the
     * fragment is only valid once it is attached.
     */
    private val livenessController by lazy {
        PermissionRequests.createForFragment(this, StringDecoder.decode(19770)).build()
    }

    /**
     * Replaced with a new empty list each time setupCamera runs.
     */
    var capturedFiles: ArrayList<File> = ArrayList()

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned only inside setupCamera; it stays unset until permission is granted.
     */
    lateinit var cameraController: androidx.camera.view.LifecycleCameraController

    fun setupCamera() {
        capturedFiles = arrayListOf()

        // Each call creates a new controller, so a second grant rebinds a fresh camera rather than
        // reusing the old one.
        val controller = androidx.camera.view.LifecycleCameraController(requireContext())
        cameraController = controller

        // The front camera looks at the user.
        controller.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        val analysisController: androidx.camera.view.CameraController = cameraController

        // The main executor means every frame the analyzer handles runs on the UI thread.
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())

        val viewBinding = binding
        val faceTracker: FaceTracker
        // Without a binding there is nowhere to show state, so the tracker gets no detectors and
        // no listener, but the camera is still started.
        if (viewBinding == null) {
            Logger2.log("$this${StringDecoder.decode(31970)}")
            faceTracker = FaceTracker(*emptyArray<FaceTrack>())
        } else {
            val stateListener = LivenessStateListener(viewBinding, this)
            val detectors = arrayOf<FaceTrack>(
                StillnessDetector(),
                TiltDetector(Random().nextBoolean()),
                FlatSteadyDetector()
            )
            faceTracker = FaceTracker(*detectors)
            faceTracker.listener = stateListener
        }

        val analyzer = FaceAnalyzer(faceTracker)

        // Attach the analyzer; the controller recreates the analysis use case when the analyzer's
        // target resolution differs from the previous one.
        analysisController.setImageAnalysisAnalyzer(executor, analyzer)

        // Bind the controller to this fragment's lifecycle
        val lifecycleController = cameraController
        // Bound to the fragment, not its view lifecycle, so the camera runs while the fragment is
        // started, even between view recreations.
        lifecycleController.bindToLifecycle(this)

        // The preview is attached only when a binding exists; analysis runs either way.
        binding?.cameraPreview?.setController(cameraController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing binding skips the toolbar only; the permission request below still runs.
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(31973)}")
        } else {
            activityViewModel.bindActivity(requireActivity(), viewLifecycleOwner)
            activityViewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
            activityViewModel.setToolbarVisible(true)
            activityViewModel.setBackButtonVisible(true)
            activityViewModel.setCloseButtonVisible(false)
            activityViewModel.setToolbarTitle(getString(R.string.photo_identification_registry_identification_screen_type))
            activityViewModel.setLogoVisible(false)

            activityViewModel.toolbarEvent.observe(viewLifecycleOwner, EventObserver(LivenessBooleanCallback(this)))
        }

        // Adding the listener each time the view is created can register this fragment more than
        // once if the view is rebuilt.
        livenessController.addListener(this)
        // The result comes back through onPermissionsResult, the only place that calls setupCamera.
        livenessController.retry()

        // Logged on every view creation, whether or not permission is later granted.
        analyticsTracker.logEventAsync(StringDecoder.decode(31976))
    }

    override fun onPermissionsResult(permissions: ArrayList<Token>) {
        if (permissions.allIdentifiers()) {
            setupCamera()
            // The permission layout is hidden only after the camera has been set up.
            binding?.cameraPermissionLayout?.visibility = View.GONE
        } else {
            binding?.cameraPermissionLayout?.visibility = View.VISIBLE

            // Each denied result replaces the button's click listener with the same action.
            binding?.btnGoToSettings?.setOnClickListener {
                gotoAppSettings(requireContext().packageName)
            }
        }
    }

    /** Opens the system settings page of the app [packageName], where the camera can be allowed. */
    private fun gotoAppSettings(packageName: String) {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens the system details page
        // for that package.
        startActivity(
            android.content.Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", packageName, null)
            )
        )
    }
}
