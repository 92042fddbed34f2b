package pdfviewer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fileprovider.FileProvider;

import lambdas.LambdaBase;

import strings.StringDecoder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment;

/**
 * Click handler that shares the loaded PDF. It does nothing while pdfFile is null.
 */
public final class SharePdfAction extends LambdaBase implements Function1 {
    public SharePdfAction(final PdfViewerCommonFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final View it = (View)o;
        final PdfViewerCommonFragment fragment = this.fragment;
        final File pdfFile = fragment.pdfFile;
        if (pdfFile != null) {
            final Intent value = new Intent();
            value.setAction(StringDecoder.decode(9583));
            value.setType(StringDecoder.decode(9584));
            final Context context = fragment.D0();
            // Only the name of pdfFile is used. The file must also exist under that name in the
            // files directory.
            final File file = new File(fragment.C0().getFilesDir(), pdfFile.getName());
            // FileProvider gives a content URI under the given authority instead of a raw file
            // path.
            final Uri uri = FileProvider.forAuthority(context, StringDecoder.decode(9585)).getUriForFile(file);
            value.putExtra(StringDecoder.decode(9586), uri);
            fragment.I0(value);
        }
        return Unit.a;
    }

    public final PdfViewerCommonFragment fragment;
}
