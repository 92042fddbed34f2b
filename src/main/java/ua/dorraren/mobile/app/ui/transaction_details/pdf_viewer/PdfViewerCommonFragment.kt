/*
 * Shows a PDF fetched from a URL on a screen whose toolbar title and colors come from the
 * fragment's arguments. onViewCreated turns the argument Bundle into Args, sets up the toolbar,
 * starts a color animation and wires the share button. If a URL is present, it shows a progress
 * indicator and launches PdfLoadCoroutine on the IO dispatcher, handing it this fragment and the
 * URL. cacheDocument downloads a URL into a temp file and showPdf renders a file into the PDF
 * view; both dismiss the progress indicator on failure. The file held in pdfFile is deleted when
 * the fragment is destroyed.
 */
package ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import anim.ColorUpdateListener
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.AppViewUtils
import app.pager.ViewExtensions
import app.ui.binding2.FragmentPdfViewerCommonBinding
import app.ui.util.dismissProgressForFragment
import app.ui.util.showProgressForFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import insets.WindowInsetsHelper
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Files
import kotlinx.parcelize.Parcelize
import com.github.barteksc.pdfviewer.source.FileSource
import pdfviewer.ui.InjectableFragment
import pdfviewer.ui.PdfLoadCoroutine
import pdfviewer.ui.SharePdfAction
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class PdfViewerCommonFragment : InjectableFragment(R.layout.fragment_pdf_viewer_common) {

    /**
     * Nullable, so each method that uses it checks for null and logs or returns instead of
     * touching views.
     */
    val viewBinding: FragmentPdfViewerCommonBinding? by ViewBindingProperty(FragmentPdfViewerCommonBinding::class.java, this)

    /**
     * Set only in onViewCreated; cacheDocument reads it, so calling that before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args
    @JvmField var pdfFile: File? = null

    /**
     * Deletes the downloaded document, if any.
     **/
    override fun onDestroy() {
        try {
            pdfFile?.delete()
        } catch (e: IOException) {
            // ignore
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val initialBinding = viewBinding
        // Fetched once and reused by both null checks below.
        val missingBindingMessage = StringDecoder.decode(5363)
        if (initialBinding == null) {
            Logger2.w("${this}$missingBindingMessage")
            return
        }

        Logger2.d(StringDecoder.decode(5364) + FragmentPdfViewerCommonBinding::class.java.simpleName)

        // With no arguments every field is null. With a Bundle, a missing or null color key gives
        // 0 from getInt, not null, so startColor and endColor become 0.
        args = arguments.run {
            PdfViewerCommonFragment.Args(
                titleResId = this?.getInt(StringDecoder.decode(5365), 0),
                url = this?.getString(StringDecoder.decode(5366)),
                fileName = this?.getString(StringDecoder.decode(5367)),
                fileExtension = this?.getString(StringDecoder.decode(5368)),
                endColor = this?.getInt(StringDecoder.decode(5369)),
                startColor = this?.getInt(StringDecoder.decode(5370)),
                lightStatusBar = this?.getBoolean(StringDecoder.decode(5371), false)
            )
        }

        applyTopPadding(viewBinding)

        // The binding is read again after applyTopPadding, and setup stops if it is gone.
        val binding = viewBinding ?: run {
            Logger2.w("${this}$missingBindingMessage")
            return
        }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // When no string resolves, the toolbar keeps its existing title.
        AppViewUtils.getStringOrNull(binding.root.context, args.titleResId)?.let {
            binding.toolbar.title = it
        }

        activity?.window?.let { window ->
            val decorView = window.decorView
            val sdkInt = Build.VERSION.SDK_INT
            // Picks the inset helper by API level: 30 and up, 26 to 29, or below 26.
            val insetsHelper = if (sdkInt >= 30) {
                WindowInsetsHelper.Api30Impl(window)
            } else if (sdkInt >= 26) {
                WindowInsetsHelper.Api26Impl(window, decorView)
            } else {
                WindowInsetsHelper.Api20Impl(window, decorView)
            }
            insetsHelper.setLightStatusBars(true)
        }

        // Interpolates ARGB from startColor to endColor over 470 ms, and ColorUpdateListener
        // receives each frame.
        with(ValueAnimator.ofObject(
            ArgbEvaluator(),
            args.startColor,
            args.endColor
        )) {
            duration = 470L
            addUpdateListener(ColorUpdateListener(this@PdfViewerCommonFragment, 3))
            start()
        }

        with(binding.toolbarButtonShare) {
            ViewExtensions.setDebouncedClickListener(this, SharePdfAction(this@PdfViewerCommonFragment) as (View) -> Unit)
        }

        // Without a URL nothing is loaded and no progress indicator is shown.
        val url = args.url
        if (url != null) {
            showProgressForFragment(this)
            // The job belongs to the view lifecycle, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.IO,
                block = PdfLoadCoroutine(this, url, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Returns the downloaded File, or null after an IOException or UnsupportedOperationException.
     * openStream does blocking network I/O, so this must run off the main thread.
     */
    fun cacheDocument(
        url: String
    ) = try {
        val downloadLogPrefix = StringDecoder.decode(5354)
        Logger2.d(StringDecoder.decode(5355) + requireContext().filesDir.toPath())
        val tempPath = requireContext()
            .filesDir
            .toPath()

        // Random characters are inserted between prefix and suffix, so downloads with the same
        // fileName, such as prefix "doc" and suffix ".pdf", still get distinct names.
        val tempFile = Files.createTempFile(
            tempPath,
            args.fileName ?: StringDecoder.decode(5357),
            args.fileExtension ?: StringDecoder.decode(5358)
        )

        Logger2.d(downloadLogPrefix + url)

        // Both use blocks close their streams even if the copy throws partway.
        URL(url)
            .openStream()
            .use { inputStream ->
                Files
                    .newOutputStream(tempFile)
                    .use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
            }

        tempFile.toFile()
    } catch (e: IOException) {
        dismissProgressForFragment(this)
        e.printStackTrace()
        null
    } catch (e: UnsupportedOperationException) {
        dismissProgressForFragment(this)
        e.printStackTrace()
        null
    }

    fun showPdf(
        doc: File
    ) {
        val binding = viewBinding
        if (binding == null) {
            Logger2.w("${this}${StringDecoder.decode(5361)}")
        } else {
            // Pages are drawn 5 apart, and the progress indicator is dismissed on load or on
            // error.
            val configurator = binding.pdfViewer.fromSource(FileSource(doc))
            configurator.spacing(5)
            configurator.onError { dismissProgressForFragment(this) }
            configurator.onLoad { dismissProgressForFragment(this) }
            configurator.load()
        }
    }

    /**
     * Carries the same keys that onViewCreated reads, so a Bundle from toBundle is parsed back
     * into equal fields, except null colors, which come back as 0.
     */
    @Parcelize
    data class Args(
        val titleResId: Int? = null,
        val url: String? = null,
        val fileName: String? = null,
        val fileExtension: String? = null,
        val endColor: Int? = null,
        val startColor: Int? = null,
        val lightStatusBar: Boolean? = false
    ) : Parcelable {
        fun toBundle(): Bundle = bundleOf(
            StringDecoder.decode(5365) to titleResId,
            StringDecoder.decode(5366) to url,
            StringDecoder.decode(5367) to fileName,
            StringDecoder.decode(5368) to fileExtension,
            StringDecoder.decode(5369) to endColor,
            StringDecoder.decode(5370) to startColor,
            StringDecoder.decode(5371) to lightStatusBar
        )
    }
}
