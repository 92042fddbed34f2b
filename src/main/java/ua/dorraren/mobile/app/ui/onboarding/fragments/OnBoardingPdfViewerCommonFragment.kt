/*
 * Displays a PDF in the onboarding flow. onViewCreated reads a resource name from the arguments
 * and launches PdfViewerLoadCoroutine on the IO dispatcher, passing it the name and this fragment.
 * showPdf renders a given stream into the viewer. The toolbar title also comes from the arguments,
 * with a fixed fallback when none is given.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.FragmentOnbrdPdfViewerBinding
import app.dialog.MessageDialogs
import java.io.InputStream
import kotlinx.coroutines.internal.m_2
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.onboarding.base.HiltPdfViewerCommonFragment as BasePdfViewerCommonFragment
import app.onboarding.base.PdfViewerLoadCoroutine
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingPdfViewerCommonFragment : BasePdfViewerCommonFragment(R.layout.fragment_onbrd_pdf_viewer) {

    var pdfLoader: MessageDialogs? = null

    private val binding: FragmentOnbrdPdfViewerBinding? by ViewBindingProperty(FragmentOnbrdPdfViewerBinding::class.java, this)

    private val viewModelDelegate: OnBoardingActivityViewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, StringDecoder.decode(27260)) },
        { m_2.f(this, StringDecoder.decode(27255)) },
        { m_2.c(this, StringDecoder.decode(27233)) },
    )
    val viewModel: OnBoardingActivityViewModel get() = viewModelDelegate

    fun showPdf(stream: InputStream) {
        // A null binding means there is no view, so nothing is rendered and only a warning is
        // logged.
        val binding = this.binding ?: run {
            Logger2.forest.warn("$this${StringDecoder.decode(5472)}")
            return
        }

        binding.pdfViewer
            .fromStream(stream)
            .apply {
                spacing(5)
            }.load()
    }

    override fun onResume() {
        super.onResume()

        viewModelDelegate.toolbarState.value = viewModelDelegate.toolbarState.value?.apply {
            enabled = true
            locked = false
            // A missing arguments bundle and a missing key both fall back to the fixed title.
            title = arguments?.getString(StringDecoder.decode(5473)) ?: StringDecoder.decode(5474)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger2.forest.debug(StringDecoder.decode(5476))
        if (this.binding == null) {
            Logger2.forest.warn("$this${StringDecoder.decode(5477)}")
            return
        }

        // A null name, whether from missing arguments or a missing key, is passed to the loader as
        // an empty string.
        val resourceName = arguments?.getString(StringDecoder.decode(5478))
        // Launched in the view's lifecycle scope, so the load is cancelled when the view is
        // destroyed. Dispatchers.IO keeps the reading off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(
            context = kotlinx.coroutines.Dispatchers.IO,
            block = PdfViewerLoadCoroutine(resourceName ?: "", this@OnBoardingPdfViewerCommonFragment)
        )
    }
}
