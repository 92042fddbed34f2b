/*
 * Binds layout fragment_product_requisites, exposing a share button, a content RecyclerView and a
 * MaterialToolbar under a ConstraintLayout root. The inflate overloads inflate unattached,
 * optionally add the result to the parent, and pass it to bind. bind resolves the three children
 * in order and constructs the binding, or throws naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ProductRequisitesBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonShare;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialToolbar toolbar;

    public ProductRequisitesBinding(@NonNull ConstraintLayout root2, @NonNull MaterialButton buttonShare2, @NonNull RecyclerView contentRecyclerView2, @NonNull MaterialToolbar toolbar2) {
        this.root = root2;
        this.buttonShare = buttonShare2;
        this.contentRecyclerView = contentRecyclerView2;
        this.toolbar = toolbar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ProductRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductRequisitesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root. A true
        // attachToParent with a null parent fails at addView.
        View root2 = inflater.inflate(R.layout.fragment_product_requisites, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ProductRequisitesBinding bind(@NonNull View rootView) {
        // id is set before each lookup: buttonShare, then contentRecyclerView, then toolbar.
        // Whichever lookup first returns null leaves its id for the error message.
        int id = R.id.buttonShare;
        MaterialButton buttonShare2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonShare);
        if (buttonShare2 != null) {
            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.contentRecyclerView);
            if (contentRecyclerView2 != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar2 != null) {
                    // The root is cast to ConstraintLayout, so a root of another type causes a
                    // ClassCastException here instead of the NullPointerException below.
                    return new ProductRequisitesBinding((ConstraintLayout) rootView, buttonShare2, contentRecyclerView2, toolbar2);
                }
            }
        }
        // The message is StringDecoder's text for 16309 followed by the resource name of id. For
        // example, if buttonShare is found but contentRecyclerView is missing, the message ends
        // with contentRecyclerView's name.
        throw new NullPointerException(StringDecoder.decode(16309).concat(rootView.getResources().getResourceName(id)));
    }
}
