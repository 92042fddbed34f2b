/*
 * Binds an activity layout whose ConstraintLayout root hosts a FragmentContainerView. With a
 * single required child, bind needs no labeled block. It casts the root, looks up
 * fragmentContainerView, and throws with that id's resource name if the container is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class StartupQuestionnaireBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public StartupQuestionnaireBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout layout,
                                       @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.layout = layout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StartupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_startup_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartupQuestionnaireBinding bind(@NonNull View rootView) {

        // layout is the root itself, so rootView and layout refer to the same ConstraintLayout.
        // Casting first means a root of another type throws ClassCastException before the
        // container lookup.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        id = R.id.fragmentContainerView;
        // Searches the root's descendants for the container; a null result takes the error branch
        // below.
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The thrown message is the decoded prefix followed by the package:type/entry name of
            // fragmentContainerView.
            throw new NullPointerException(StringDecoder.decode(10373).concat(missingId));
        }

        return new StartupQuestionnaireBinding((ConstraintLayout) rootView, layout, fragmentContainer);
    }
}
