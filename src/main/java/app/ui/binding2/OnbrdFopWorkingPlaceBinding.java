/*
 * Binds the onboarding work-place layout: a ConstraintLayout root with a next button, a work-place
 * text field and a list RecyclerView. bind walks nine child ids in alphabetical order and stops at
 * the first missing one, throwing a NullPointerException that names it. Both inflate methods
 * always finish through bind, so a binding exists only when every checked child is present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdFopWorkingPlaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with id R.id.buttonNext.
     */
    @NonNull
    public final MaterialButton nextButton;
    /**
     * Holds the view found under R.id.editTextWorkPlaceName. The field name differs from the id,
     * so search the layout by the id.
     */
    @NonNull
    public final TextInputEditText workPlaceEditText;
    @NonNull
    public final RecyclerView listRecyclerView;

    public OnbrdFopWorkingPlaceBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MaterialButton nextButton,
        @NonNull final TextInputEditText workPlaceEditText,
        @NonNull final RecyclerView listRecyclerView
    ) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.workPlaceEditText = workPlaceEditText;
        this.listRecyclerView = listRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OnbrdFopWorkingPlaceBinding bind(@NonNull final View rootView) {
        int id = R.id.backgroundView;
        missingId: {
            // The (View) cast accepts any view type, so this lookup only tests that the id exists.
            final View backgroundView = (View) ViewBindings.findChildViewById(rootView, id);
            if ((backgroundView == null)) {
                break missingId;
            }

            id = R.id.buttonNext;
            final MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if ((buttonNext == null)) {
                break missingId;
            }

            id = R.id.editTextWorkPlaceName;
            final TextInputEditText editTextWorkPlaceName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if ((editTextWorkPlaceName == null)) {
                break missingId;
            }

            id = R.id.guideline8;
            // Guideline is a View subclass, so findChildViewById can find it like any other child.
            // If it is missing, bind aborts just as for a visible view.
            final Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if ((guideline8 == null)) {
                break missingId;
            }

            id = R.id.guideline9;
            final Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if ((guideline9 == null)) {
                break missingId;
            }

            id = R.id.listRecyclerView;
            final RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if ((listRecyclerView == null)) {
                break missingId;
            }

            id = R.id.textInputLayout;
            final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if ((textInputLayout == null)) {
                break missingId;
            }

            id = R.id.textView13;
            final TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView13 == null)) {
                break missingId;
            }

            id = R.id.textView15;
            final TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView15 == null)) {
                break missingId;
            }

            // The argument order must match the constructor: button, then edit text, then
            // RecyclerView. All three come from the successful lookups above.
            return new OnbrdFopWorkingPlaceBinding(
                (ConstraintLayout) rootView,
                buttonNext,
                editTextWorkPlaceName,
                listRecyclerView
            );
        }
        // This is reached only through a break, with id set to the failing lookup. For example, id
        // is R.id.textInputLayout if every earlier view was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(5509).concat(missingId));
    }

    @NonNull
    public static OnbrdFopWorkingPlaceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdFopWorkingPlaceBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // A non-null parent only shapes the root's layout params here. Passing attachToParent true
        // without a parent cannot add the view.
        final View root = inflater.inflate(R.layout.fragment_onbrd_fop_working_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
