/*
 * Lets the PDF viewer tell its host that loading is done.
 */
package pdfviewer

/** Told when a PDF document has finished loading into the viewer. */
interface DoneCallback {
    fun onPdfLoaded()
}
