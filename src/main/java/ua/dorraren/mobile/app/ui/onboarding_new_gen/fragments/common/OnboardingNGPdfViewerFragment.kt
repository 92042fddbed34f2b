/*
 * Shows a PDF fetched from a URL inside this onboarding flow, with the title, storage location and
 * status-bar colours taken from the fragment arguments. onCreate turns the arguments into Args,
 * onViewCreated sets up the toolbar, footer and status bar and then starts the download on a
 * background coroutine, and showPdf renders the file on the main thread. The downloaded file is
 * kept in pdfFile so onDestroy can delete it. A progress dialog stays up from the start of the
 * download until the viewer reports load or error, or until the download fails.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.FragmentPdfViewerOnboardingNgBinding
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import file.util.TempFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import logging.Logger
import androidx.navigation.fragment.findNavController
import app.ui.onboarding.OnboardingNGPdfViewerHiltFragment
import app.ui.onboarding.SharePdfClickHandler
import app.ui.util.dismissProgressDialog as hideProgress
import app.ui.util.showProgressDialog as showProgress
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.io.path.outputStream

class OnboardingNGPdfViewerFragment :
    OnboardingNGPdfViewerHiltFragment(R.layout.fragment_pdf_viewer_onboarding_ng) {

    private val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    private val viewBinding: FragmentPdfViewerOnboardingNgBinding? by ViewBindingProperty(
        FragmentPdfViewerOnboardingNgBinding::class.java, this
    )

    /**
     * Set in onCreate; every later method reads it, so none of them may run before onCreate.
     */
    lateinit var args: Args
    /**
     * Set by the download coroutine and read by onDestroy.
     */
    @JvmField var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // Each key matches the one Args.toBundle writes for that field. Bundle.getInt returns 0
        // for a missing key, so an absent colour arrives as 0 rather than null.
        args = Args(
            titleRes = bundle?.getInt(StringDecoder.decode(5165), 0),
            pdfUrl = bundle?.getString(StringDecoder.decode(5166)),
            folderName = bundle?.getString(StringDecoder.decode(5167)),
            fileName = bundle?.getString(StringDecoder.decode(5168)),
            endColor = bundle?.getInt(StringDecoder.decode(5169)),
            startColor = bundle?.getInt(StringDecoder.decode(5170)),
        )

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. It hides the toolbar before navigating up, the same as the
        // toolbar's navigation button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewBinding?.toolbar?.setVisibleOrGone(false)
            findNavController().navigateUp()
        }.isEnabled = true
    }

    override fun onDestroy() {
        // Removes the downloaded copy so it does not stay in the files directory after the screen
        // closes.
        try { pdfFile?.delete() } catch (e: IOException) {}
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nullBindingMessage = StringDecoder.decode(5173)
        if (viewBinding == null) {
            Logger.w("$this$nullBindingMessage")
        } else {
            Logger.d(StringDecoder.decode(5174) + FragmentPdfViewerOnboardingNgBinding::class.java.simpleName)
            // A local copy gives the with block a non-null receiver.
            val binding = viewBinding
            if (binding == null) {
                Logger.w("$this$nullBindingMessage")
            } else {
                with(binding) {
                    viewModel.setFooterVisible(false)

                    toolbar.setNavigationOnClickListener {
                        viewBinding?.toolbar?.setVisibleOrGone(false)
                        findNavController().navigateUp()
                    }
                    val context = root.context
                    // The same title string is used as the footer button name and as the toolbar
                    // title.
                    context.getStringOrNull(args.titleRes)?.let {
                        viewModel.setFooterButtonName(it)
                    }
                    context.getStringOrNull(args.titleRes)?.let {
                        toolbar.title = it
                    }

                    // Asks for dark status-bar icons to suit the status-bar colours set below.
                    activity?.window?.let { window ->
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                    }

                    // The status bar fades from startColor to endColor over 470 ms.
                    // ValueAnimator's default accelerate-decelerate curve puts the fraction at
                    // exactly 0.5 at 235 ms.
                    ValueAnimator.ofObject(ArgbEvaluator(), args.startColor, args.endColor).apply {
                        duration = 470L
                        addUpdateListener { animator ->
                            activity?.window?.statusBarColor = animator.animatedValue as Int
                        }
                        start()
                    }

                    // A new handler is built around this fragment on each click.
                    toolbarButtonShare.setDebouncedClickListener { SharePdfClickHandler(this@OnboardingNGPdfViewerFragment).invoke(it) }

                    args.pdfUrl?.let { pdfUrl ->
                        showProgress()
                        // Uses the view lifecycle scope, so the download is cancelled when the
                        // view is destroyed. showPdf switches to Main because it touches views.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // On failure downloadPdf returns null and has already dismissed the
                            // progress dialog, so showPdf is skipped.
                            pdfFile = downloadPdf(pdfUrl)
                            pdfFile?.let { file -> withContext(Dispatchers.Main) { showPdf(file) } }
                        }
                    }
                }
            }
        }
    }

    // Downloads the PDF into the app's files directory; returns null when the download fails.
    fun downloadPdf(pdfUrl: String): File? = try {
        Logger.d(StringDecoder.decode(5158) + requireActivity().filesDir.toPath())
        val destinationPath = requireActivity().filesDir.toPath()
        // Args values that are null fall back to default folder and file names.
        val tempFileDir = args.folderName ?: StringDecoder.decode(5160)
        val tempFileName = args.fileName ?: StringDecoder.decode(5161)
        val pdfPath = TempFiles.createTempFileIn(destinationPath, tempFileDir, tempFileName)
        Logger.d(StringDecoder.decode(5157) + pdfUrl)
        // The use blocks close both streams even if copyTo throws partway through.
        URL(pdfUrl).openStream().use { inputStream ->
            pdfPath.outputStream().use { fileOutputStream -> inputStream.copyTo(fileOutputStream) }
        }
        pdfPath.toFile()
    } catch (e: IOException) {
        // Either failure ends the same way: the progress dialog is dismissed and null is returned.
        hideProgress()
        e.printStackTrace()
        null
    } catch (e: UnsupportedOperationException) {
        hideProgress()
        e.printStackTrace()
        null
    }

    fun showPdf(file: File) {
        val binding = viewBinding
        if (binding == null) {
            Logger.w("$this${StringDecoder.decode(5164)}")
        } else {
            // Both onLoad and onError dismiss the progress dialog shown before the download, so it
            // closes whether or not rendering succeeds.
            binding.pdfViewer.fromFile(file)
                .spacing(5)
                .onLoad { hideProgress() }
                .onError { hideProgress() }
                .load()
        }
    }

    /**
     * Every field is nullable, so a caller sets only the values it has.
     */
    @Parcelize
    data class Args(
        @StringRes val titleRes: Int? = null,
        val pdfUrl: String? = null,
        val folderName: String? = null,
        val fileName: String? = null,
        @ColorInt val endColor: Int? = null,
        @ColorInt val startColor: Int? = null,
    ) : Parcelable {
        /** The arguments under the keys this screen reads them by. */
        fun toBundle() = Bundle().apply {
            // A null Int cannot be put in a Bundle, so null numbers are left out, while null
            // strings are written as null.
            titleRes?.let { putInt(StringDecoder.decode(5165), it) }
            putString(StringDecoder.decode(5166), pdfUrl)
            putString(StringDecoder.decode(5167), folderName)
            putString(StringDecoder.decode(5168), fileName)
            endColor?.let { putInt(StringDecoder.decode(5169), it) }
            startColor?.let { putInt(StringDecoder.decode(5170), it) }
        }
    }
}
