/*
 * Binds the fragment_pdf_viewer_common layout. It exposes the PDFView, the MaterialToolbar and its
 * share button, plus the ConstraintLayout root. bind finds these three views in order and passes
 * each to the constructor, so every view it requires is also kept. The inflate overloads build the
 * tree and return whatever bind produces.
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

public final class FragmentPdfViewerCommonBinding implements ViewBinding {
    @NonNull
    public final PDFView pdfViewer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageButton toolbarButtonShare;

    /**
     * The constructor stores the views as given. bind is what guarantees they are non-null.
     */
    public FragmentPdfViewerCommonBinding(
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
    public static FragmentPdfViewerCommonBinding bind(@NonNull View rootView) {
        // i holds the id being looked up. If pdfViewer is found but the toolbar is not, i is
        // R.id.toolbar at the throw, and the share button is not checked.
        int i = R.id.pdfViewer;
        PDFView pdfViewer = ViewBindings.findChildViewById(rootView, R.id.pdfViewer);
        if (pdfViewer != null) {
            i = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                i = R.id.toolbarButtonShare;
                ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.toolbarButtonShare);
                if (imageButton != null) {
                    // The root cast assumes a ConstraintLayout. A different root type raises
                    // ClassCastException rather than the NullPointerException below.
                    return new FragmentPdfViewerCommonBinding((ConstraintLayout) rootView, pdfViewer, toolbar, imageButton);
                }
            }
        }
        // The message is a decoded prefix followed by the full resource name of i.
        throw new NullPointerException(StringDecoder.decode(10801).concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPdfViewerCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentPdfViewerCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives false so that parent only shapes layout params. addView runs only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_pdf_viewer_common, parent, false);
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
