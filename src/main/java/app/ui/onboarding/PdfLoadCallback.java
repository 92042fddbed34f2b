/*
 * Single-method callback signalling that a document has finished loading.
 */
package app.ui.onboarding;

public interface PdfLoadCallback {
    void onDocumentLoaded();
}
