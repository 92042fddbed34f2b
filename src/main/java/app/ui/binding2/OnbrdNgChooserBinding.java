/*
 * Binds the onboarding chooser item, a ConstraintLayout whose root is exposed twice, as rootView
 * and as containerLayout, next to the title text view. bind needs only the child with id
 * R.id.title. The inflate methods build the layout and pass it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdNgChooserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Filled from R.id.title, not from an id named titleTextView.
     */
    @NonNull
    public final TextView titleTextView;

    public OnbrdNgChooserBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout containerLayout,
        @NonNull final TextView titleTextView
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OnbrdNgChooserBinding bind(@NonNull final View rootView) {
        // The cast runs before the title lookup, so a root of another type throws
        // ClassCastException before any missing-id check.
        final ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        final int id = R.id.title;
        final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if ((titleTextView == null)) {
            final String missingId = rootView.getResources().getResourceName(id);
            // The message is a decoded prefix followed by the full resource name of R.id.title.
            throw new NullPointerException(StringDecoder.decode(5556).concat(missingId));
        }

        // The root layout doubles as the container view.
        return new OnbrdNgChooserBinding(
            containerLayout,
            containerLayout,
            titleTextView
        );
    }

    @NonNull
    public static OnbrdNgChooserBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdNgChooserBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflates without attaching. addView runs only when attachToParent is true, and in that
        // case parent must be non-null.
        final View root = inflater.inflate(R.layout.item_onbrd_ng_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
