/*
 * Wraps the inflated card-lock welcome layout in a ViewBinding that holds its root
 * ConstraintLayout, its OK button and its toolbar. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass a view that is already inflated
 * straight to bind. bind first confirms that every expected child id exists under the root, and
 * only then builds the binding. The first missing id aborts with a NullPointerException that names
 * that resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class CardLockWelcomeBinding implements ViewBinding {
    /**
     * This is the same view that getRoot returns. bind fills it by casting the view it was given,
     * so it is the layout's top-level view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonOk;
    @NonNull
    public final MaterialToolbar toolbar;

    public CardLockWelcomeBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MaterialButton buttonOk,
        @NonNull final MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardLockWelcomeBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress. When a lookup fails and breaks out of
        // the labelled block, the code after the block can therefore name exactly that view.
        int id = R.id.buttonOk;
        // Each null result jumps past the return to the error path below. Lookups run in
        // alphabetical order of id name: with buttonOk present but constraintLayout2 absent, id is
        // R.id.constraintLayout2 when the exception is built.
        missingId: {
            final MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if ((buttonOk == null)) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            // constraintLayout2 and the children after it are fetched only to prove they exist.
            // The constructor receives just the button and the toolbar.
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if ((constraintLayout2 == null)) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            final ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if ((constraintLayout4 == null)) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            final ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if ((constraintLayout5 == null)) {
                break missingId;
            }

            id = R.id.imageView6;
            final ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if ((imageView6 == null)) {
                break missingId;
            }

            id = R.id.messageTextView;
            final TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((messageTextView == null)) {
                break missingId;
            }

            id = R.id.space2;
            final Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
            if ((space2 == null)) {
                break missingId;
            }

            id = R.id.textView25;
            final TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView25 == null)) {
                break missingId;
            }

            id = R.id.textView26;
            final TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView26 == null)) {
                break missingId;
            }

            id = R.id.textView27;
            final TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView27 == null)) {
                break missingId;
            }

            id = R.id.textView28;
            final TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView28 == null)) {
                break missingId;
            }

            id = R.id.titleTextView;
            final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((titleTextView == null)) {
                break missingId;
            }

            id = R.id.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if ((toolbar == null)) {
                break missingId;
            }

            id = R.id.typeDialogImageView;
            final ImageView typeDialogImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if ((typeDialogImageView == null)) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout. Any other root type
            // fails here with a ClassCastException instead of the missing-view error.
            return new CardLockWelcomeBinding((ConstraintLayout) rootView, buttonOk, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the failing id, which is
        // appended to a decoded message prefix.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(10624).concat(missingId));
    }

    @NonNull
    public static CardLockWelcomeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Use this for a standalone view: with no parent, the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLockWelcomeBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing false still lets a non-null parent supply layout params for the root, while the
        // addView below decides attachment. Passing attachToParent true requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.fragment_card_lock_unlock_lock_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
