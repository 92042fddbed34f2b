/*
 * Binds the onboarding customer-signature layout, exposing its ConstraintLayout root, the next
 * button, the clear text view and the SignaturePadView. bind checks eight child ids in
 * alphabetical order, where string sorting puts textView16 before textView6, and throws on the
 * first one missing. Each inflate path ends in bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.SignaturePadView;

public final class OnbrdSigningCustSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final TextView clearTextView;
    /**
     * Comes from the child with id R.id.signaturePad, not from the R.id.signature FrameLayout
     * checked just before it.
     */
    @NonNull
    public final SignaturePadView signaturePadView;

    public OnbrdSigningCustSignBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MaterialButton buttonNext,
        @NonNull final TextView clearTextView,
        @NonNull final SignaturePadView signaturePadView
    ) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.clearTextView = clearTextView;
        this.signaturePadView = signaturePadView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OnbrdSigningCustSignBinding bind(@NonNull final View rootView) {
        int id = R.id.backgroundView;
        missingId: {
            final View backgroundView = (View) ViewBindings.findChildViewById(rootView, id);
            if ((backgroundView == null)) {
                break missingId;
            }

            id = R.id.buttonNext;
            final MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if ((buttonNext == null)) {
                break missingId;
            }

            id = R.id.clearTextView;
            final TextView clearTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((clearTextView == null)) {
                break missingId;
            }

            // The signature FrameLayout must exist but is not passed to the binding. Only the pad
            // under R.id.signaturePad is passed.
            id = R.id.signature;
            final FrameLayout signature = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if ((signature == null)) {
                break missingId;
            }

            id = R.id.signaturePad;
            // A view under this id that is not a SignaturePadView fails the cast with a
            // ClassCastException before the null check is reached.
            final SignaturePadView signaturePad = (SignaturePadView) ViewBindings.findChildViewById(rootView, id);
            if ((signaturePad == null)) {
                break missingId;
            }

            id = R.id.textView16;
            final TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView16 == null)) {
                break missingId;
            }

            id = R.id.textView6;
            final TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((textView6 == null)) {
                break missingId;
            }

            id = R.id.view;
            // R.id.view is cast to a plain View, so any view type passes. Only its absence
            // matters.
            final View view = (View) ViewBindings.findChildViewById(rootView, id);
            if ((view == null)) {
                break missingId;
            }

            return new OnbrdSigningCustSignBinding((ConstraintLayout) rootView, buttonNext, clearTextView, signaturePad);
        }
        // If signaturePad is missing, id is R.id.signaturePad here, and its full resource name
        // ends the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(5442).concat(missingId));
    }

    @NonNull
    public static OnbrdSigningCustSignBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdSigningCustSignBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The view is inflated detached and added to parent only on request. A request to attach
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_onbrd_sgning_app_cust_sign_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
