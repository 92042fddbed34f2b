/*
 * Callback interface whose one method receives the common PDF viewer fragment.
 */
package app.onboarding.base;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingPdfViewerCommonFragment;

public interface PdfViewerListener {
    void onPdfViewerReady(OnBoardingPdfViewerCommonFragment fragment);
}
