package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.u_2
import androidx.camera.core.impl.a1
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.fragment.app.activityViewModels
import camera.CameraState
import compat.ActivityStarter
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
import app.permissions.PermissionRequests
import strings.StringDecoder
import threading.ViewFinder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Implements ListenerHost.Listener so that livenessController can report permission results to
 * onPermissionResult.
 */
@Suppress("TooManyFunctions")
class OnboardingNGLivenessFragment : LivenessFragmentBase(R.layout.fragment_onbrd_ng_liveness),
    ListenerHost.Listener {

    val binding by ViewBindingProperty(LivenessBinding::class.java, this)

    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()
    /**
     * Lazy, so it is built on first use in onViewCreated, when the fragment is already attached.
     */
    private val livenessController by lazy {
        PermissionRequests.createForFragment(this, StringDecoder.decode(19770)).build()
    }

    var capturedFiles: ArrayList<File> = ArrayList()

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var cameraController: androidx.camera.view.LifecycleCameraController

    fun setupCamera() {
        // Each setup starts with an empty list, so files from an earlier setup are no longer
        // referenced here.
        capturedFiles = arrayListOf()

        val controller = androidx.camera.view.LifecycleCameraController(requireContext())
        cameraController = controller

        // Switch the camera selector and rebind the use cases if it changed
        val selector = CameraState.IDLE
        ViewFinder.ensureMainThread()
        val previousSelector = controller.a
        // Uses reference comparison, so assigning the same object again skips the rebind.
        if (previousSelector !== selector) {
            controller.a = selector
            val provider = controller.j
            if (provider != null) {
                provider.b(controller.c, controller.d, controller.g_3, controller.h)
                controller.d(u_2(23, controller, previousSelector))
            }
        }

        val analysisController: androidx.camera.view.CameraController = cameraController

        val executor: Executor = ActivityStarter.getExecutor(requireContext())

        val viewBinding = binding
        val faceTracker: FaceTracker
        // With no binding the tracker gets no detectors and no listener, but the analyzer is still
        // attached.
        if (viewBinding == null) {
            Logger2.log("$this${StringDecoder.decode(31970)}")
            faceTracker = FaceTracker(emptyArray<FaceTrack>())
        } else {
            val stateListener = LivenessStateListener(viewBinding, this)
            val detectors = arrayOf<FaceTrack>(
                StillnessDetector(),
                TiltDetector(Random().nextBoolean()),
                FlatSteadyDetector()
            )
            faceTracker = FaceTracker(detectors)
            faceTracker.listener = stateListener
        }

        val analyzer = FaceAnalyzer(faceTracker)

        // Attach the analyzer; when its b() value differs from the previous one,
        // recreate the analysis use case with the same two options
        ViewFinder.ensureMainThread()
        val previousAnalyzer = analysisController.f
        // analyzer is always a fresh instance, so this condition always holds and the block always
        // runs.
        if (previousAnalyzer !== analyzer || analysisController.e !== executor) {
            analysisController.e = executor
            analysisController.f = analyzer
            analysisController.g_3.A(executor, analyzer)
            // Objects.equals also covers a null previousAnalyzer, comparing null with
            // analyzer.b().
            if (!Objects.equals(previousAnalyzer?.b(), analyzer.b())) {
                val firstConfig: UseCaseConfig = analysisController.g_3.f as ImageAnalysisConfig
                val firstOption = ImageAnalysisConfig.z
                // Values 0 and 6 are the fallbacks when the option is unset. Both values are
                // copied into the new builder so the replacement keeps them.
                val firstValue = firstConfig.e(firstOption, 0) as Int
                val secondConfig: UseCaseConfig = analysisController.g_3.f as ImageAnalysisConfig
                val secondOption = ImageAnalysisConfig.A
                val secondValue = secondConfig.e(secondOption, 6) as Int
                ViewFinder.ensureMainThread()
                val provider = analysisController.j
                if (provider != null) {
                    // The old use case is passed to the provider before it is replaced.
                    provider.b(analysisController.g_3)
                }
                val builder = androidx.camera.core.ImageAnalysis.Builder()
                val options: a1 = builder.a
                options.H(firstOption, firstValue)
                options.H(secondOption, secondValue)
                val analysis = builder.e()
                analysisController.g_3 = analysis
                val analysisExecutor = analysisController.e
                if (analysisExecutor != null) {
                    val currentAnalyzer = analysisController.f
                    if (currentAnalyzer != null) {
                        // A freshly built use case has no analyzer, so the current executor and
                        // analyzer are attached again.
                        analysis.A(analysisExecutor, currentAnalyzer)
                    }
                }
                analysisController.d(null)
            }
        }

        // Bind the controller to this fragment's lifecycle
        val lifecycleController = cameraController
        ViewFinder.ensureMainThread()
        lifecycleController.w = this
        lifecycleController.d(null)

        // The preview gets the controller only when the binding exists.
        binding?.cameraPreview?.setController(cameraController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Even without a binding, the permission request still starts and the analytics event is
        // still logged.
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

        livenessController.addListener(this)
        // The result comes back through onPermissionResult, the only place that calls setupCamera.
        livenessController.start()

        analyticsTracker.logEventAsync(StringDecoder.decode(31976))
    }

    override fun onPermissionResult(permissions: ArrayList<String>) {
        // The camera is set up only when allIdentifiers() holds for the returned list. Otherwise
        // the permission layout is shown instead.
        if (permissions.allIdentifiers()) {
            setupCamera()
            binding?.cameraPermissionLayout?.visibility = View.GONE
        } else {
            binding?.cameraPermissionLayout?.visibility = View.VISIBLE

            // setOnClickListener replaces any earlier listener, so repeated denials do not stack
            // handlers.
            binding?.btnGoToSettings?.setOnClickListener {
                gotoAppSettings(requireContext().packageName)
            }
        }
    }
}
