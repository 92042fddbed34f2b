/*
 * Binds the biometric-step questionnaire layout, keeping typed references to its root, the two
 * buttons buttonNotYet and buttonSetOn, and the toolbar. inflate always inflates
 * R.layout.fragment_startup_questionnarie_step_biometric_ng detached, adds it to the parent only
 * when asked, and passes the root to bind. bind checks seven ids in a fixed order. It either
 * returns a new binding or throws a NullPointerException carrying the resource name of the first
 * id it failed to find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class BiometricStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNotYet;

    @NonNull
    public final MaterialButton buttonSetOn;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Plain assignment with no checks; callers other than bind must supply views already found in
     * the same tree.
     */
    public BiometricStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNotYet, @NonNull MaterialButton buttonSetOn,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNotYet = buttonNotYet;
        this.buttonSetOn = buttonSetOn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BiometricStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BiometricStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done separately so that the value handed to bind is this layout's root, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_startup_questionnarie_step_biometric_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BiometricStepBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null, so when several views are missing only the earliest in
        // this order is named in the error, with buttonNotYet checked first and toolbar last.
        missingId: {
            id = R.id.buttonNotYet;
            MaterialButton buttonNotYet = ViewBindings.findChildViewById(rootView, R.id.buttonNotYet);
            if (buttonNotYet == null) {
                break missingId;
            }

            id = R.id.buttonSetOn;
            MaterialButton buttonSetOn = ViewBindings.findChildViewById(rootView, R.id.buttonSetOn);
            if (buttonSetOn == null) {
                break missingId;
            }

            // contentContainer, imageView15, textView24 and textView45 must be present for bind to
            // succeed, but they are not stored in the binding.
            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, R.id.textView45);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Only three of the seven located views reach the binding. The root is cast to
            // ConstraintLayout, which throws ClassCastException if the layout's root is of another
            // type.
            return new BiometricStepBinding((ConstraintLayout) rootView, buttonNotYet, buttonSetOn,
                    toolbar);
        }
        // Reached only through a break, with id left at the lookup that returned null; its
        // resource name becomes the suffix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(31020).concat(missingId));
    }
}
