/*
 * Binds the fragment_choose_language layout so callers get typed access to its list. bind checks
 * that the drag image, the RecyclerView and the title text all exist below a ConstraintLayout
 * root, and keeps only the root and the RecyclerView. Both inflate overloads build the view tree
 * and then call bind, so a binding made either way goes through the same checks. getRoot returns
 * the root view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentChooseLanguageBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    public FragmentChooseLanguageBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
        // i holds the id of the view being checked, so the exception names the first one missing.
        // For example, if the drag image is found but the recycler is not, i is R.id.recyclerView
        // at the throw.
        int i = R.id.dragImageView;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.dragImageView)) != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.titleTextView;
                // The title text is checked but not stored, so a layout without it still fails to
                // bind even though no field uses it.
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView)) != null) {
                    return new FragmentChooseLanguageBinding((ConstraintLayout) rootView, recyclerView);
                }
            }
        }
        // The message is a decoded prefix followed by the full resource name of the failing id.
        // The lookup order decides which view is reported when several are absent.
        throw new NullPointerException(StringDecoder.decode(10934).concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout params. The view is added by
        // hand below, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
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
