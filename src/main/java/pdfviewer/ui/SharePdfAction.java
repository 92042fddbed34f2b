/*
 * Click handler that shares the fragment's loaded PDF as an Intent carrying a FileProvider URI.
 */
package pdfviewer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment;

public final class SharePdfAction extends Lambda implements Function1 {
    public SharePdfAction(final PdfViewerCommonFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final View it = (View)o;
        final PdfViewerCommonFragment fragment = this.fragment;
        final File pdfFile = fragment.pdfFile;
        // Before a PDF has loaded, pdfFile is null and the click does nothing.
        if (pdfFile != null) {
            final Intent value = new Intent();
            value.setAction(StringDecoder.decode(9583));
            value.setType(StringDecoder.decode(9584));
            final Context context = fragment.requireContext();
            // The URI points at a file of the same name in the app's files directory, not at
            // pdfFile's own path; getUriForFile throws IllegalArgumentException if that path lies
            // outside the provider's roots.
            final File file = new File(fragment.requireContext().getFilesDir(), pdfFile.getName());
            final Uri uri = FileProvider.getUriForFile(context, StringDecoder.decode(9585), file);
            value.putExtra(StringDecoder.decode(9586), uri);
            // Starts the share activity directly, with no chooser.
            fragment.startActivity(value);
        }
        return Unit.INSTANCE;
    }

    public final PdfViewerCommonFragment fragment;
}
