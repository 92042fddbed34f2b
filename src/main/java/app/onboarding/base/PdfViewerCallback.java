/*
 * One-method callback interface whose onPdfViewed takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface PdfViewerCallback {
    void onPdfViewed();
}
