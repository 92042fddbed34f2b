/*
 * Binds the fragment_pdf_viewer_onboarding_ng layout. The fields match
 * FragmentPdfViewerCommonBinding: a PDFView, a MaterialToolbar, its share button and the
 * ConstraintLayout root. The lookup order is the same, so the two layouts must use the same ids.
 * bind finds each view and stores it, and the inflate overloads build the tree and pass it to
 * bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentPdfViewerOnboardingNgBinding implements ViewBinding {
    @NonNull
    public final PDFView pdfViewer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageButton toolbarButtonShare;

    /**
     * The fields are assigned from the arguments without checks. Only bind verifies that each view
     * exists.
     */
    public FragmentPdfViewerOnboardingNgBinding(
            @NonNull ConstraintLayout root,
            @NonNull PDFView pdfViewer,
            @NonNull MaterialToolbar toolbar,
            @NonNull ImageButton toolbarButtonShare) {
        this.root = root;
        this.pdfViewer = pdfViewer;
        this.toolbar = toolbar;
        this.toolbarButtonShare = toolbarButtonShare;
    }

    @NonNull
    public static FragmentPdfViewerOnboardingNgBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view. For example, if
        // only toolbarButtonShare is absent, id equals R.id.toolbarButtonShare at the throw.
        int id = R.id.pdfViewer;
        PDFView pdfViewer = ViewBindings.findChildViewById(rootView, R.id.pdfViewer);
        if (pdfViewer != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.toolbarButtonShare;
                ImageButton toolbarButtonShare = ViewBindings.findChildViewById(rootView, R.id.toolbarButtonShare);
                if (toolbarButtonShare != null) {
                    // All three lookups succeeded. The cast assumes the layout root is a
                    // ConstraintLayout.
                    return new FragmentPdfViewerOnboardingNgBinding(
                            (ConstraintLayout) rootView, pdfViewer, toolbar, toolbarButtonShare);
                }
            }
        }
        // The message is a decoded prefix joined with the resource name of id. Because lookups
        // stop at the first null, only one missing view is ever reported.
        throw new NullPointerException(StringDecoder.decode(13916).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPdfViewerOnboardingNgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentPdfViewerOnboardingNgBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while parent still supplies layout
        // params. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_pdf_viewer_onboarding_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
