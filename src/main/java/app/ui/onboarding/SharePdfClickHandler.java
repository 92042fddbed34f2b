/*
 * Click lambda on the PDF viewer that shares the downloaded PDF. If the fragment's pdfFile is set,
 * it builds an Intent with a decoded action and MIME type. It turns a file of the same name under
 * the activity's files directory into a content Uri through FileProvider with a decoded authority,
 * attaches that Uri as an extra and starts the activity. With no file loaded, the click does
 * nothing.
 */
package app.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment;

public final class SharePdfClickHandler extends Lambda implements Function1 {
    public final OnboardingNGPdfViewerFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        OnboardingNGPdfViewerFragment owner = this.fragment;
        File pdfFile = owner.pdfFile;
        // pdfFile stays null until LoadPdfCoroutine stores a download, so earlier clicks are
        // ignored.
        if (pdfFile != null) {
            final Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(23356));
            intent.setType(StringDecoder.decode(23357));
            Context context = owner.requireContext();
            // Only the name of pdfFile is used; the shared file is resolved inside getFilesDir, so
            // the Uri points there whatever directory pdfFile names.
            File file = new File(owner.requireActivity().getFilesDir(), pdfFile.getName());
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, StringDecoder.decode(9585), file);
            intent.putExtra(StringDecoder.decode(23359), uri);
            owner.startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public SharePdfClickHandler(OnboardingNGPdfViewerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
