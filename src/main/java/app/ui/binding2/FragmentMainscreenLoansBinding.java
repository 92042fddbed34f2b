/*
 * Binds the fragment_mainscreen_loans layout. bind looks for the toolbar, its back and logout
 * buttons and its title text below a ConstraintLayout root. It stores none of them and keeps only
 * the root, so the binding fails when any is absent but exposes nothing except getRoot. The
 * inflate overloads create the tree and hand it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentMainscreenLoansBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public FragmentMainscreenLoansBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static FragmentMainscreenLoansBinding bind(@NonNull View rootView) {
        // The four lookups run in a fixed order and stop at the first null. For example, if the
        // back button is missing, id still equals R.id.toolbarButtonBack when the exception is
        // built, and the lookups after it are skipped.
        int id = R.id.toolbar;
        if (((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar)) != null) {
            id = R.id.toolbarButtonBack;
            if (((ImageButton) ViewBindings.findChildViewById(rootView, R.id.toolbarButtonBack)) != null) {
                id = R.id.toolbarButtonLogout;
                if (((ImageButton) ViewBindings.findChildViewById(rootView, R.id.toolbarButtonLogout)) != null) {
                    id = R.id.toolbarTitleTextView;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitleTextView)) != null) {
                        // The cast assumes the layout root is a ConstraintLayout. Any other root
                        // type raises ClassCastException here instead of the NullPointerException
                        // below.
                        return new FragmentMainscreenLoansBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        // The message joins the decoded prefix with getResourceName(id), which has the form
        // package:id/name.
        throw new NullPointerException(StringDecoder.decode(13959).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMainscreenLoansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMainscreenLoansBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent still supplies layout params.
        // Attaching happens only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_mainscreen_loans, parent, false);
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
