/*
 * Binds the fragment_onbrd_agreement_receive_question layout and keeps only the
 * ListItemButtonUnderlined and the MaterialButton, besides the ConstraintLayout root. bind runs
 * six lookups in a fixed order and stops at the first absent child, turning its id into a resource
 * name for the exception message. The background view, the image and the two text views are
 * required by bind but are not stored. Both inflate overloads route through bind, so every
 * creation path performs the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;

public final class OnbrdAgreementReceiveQuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ListItemButtonUnderlined agreementNoReceived;

    @NonNull
    public final MaterialButton buttonNext;

    /**
     * Takes buttonNext before agreementNoReceived, the reverse of the field order; bind calls it
     * in exactly this order.
     */
    public OnbrdAgreementReceiveQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNext,
            @NonNull ListItemButtonUnderlined agreementNoReceived) {
        this.rootView = rootView;
        this.agreementNoReceived = agreementNoReceived;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdAgreementReceiveQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed check jump to the single throw after it instead of
        // repeating the message code six times.
        missingId:
        {
            id = R.id.agreementNoReceived;
            // The cast expects the custom underlined list item class; a view of another type under
            // this id makes bind throw ClassCastException rather than the NullPointerException
            // used for absent views.
            ListItemButtonUnderlined agreementNoReceived = (ListItemButtonUnderlined) ViewFinder
                    .findChildViewById(rootView, R.id.agreementNoReceived);
            if (agreementNoReceived == null) {
                break missingId;
            }

            id = R.id.backgroundView;
            View backgroundView = ViewFinder.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonNext);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.imageView3);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView10);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            // Reached only when all six children exist; the four unused lookups are dropped here.
            return new OnbrdAgreementReceiveQuestionBinding((ConstraintLayout) rootView, buttonNext,
                    agreementNoReceived);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(34336).concat(missingId));
    }

    @NonNull
    public static OnbrdAgreementReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdAgreementReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached separately below; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_onbrd_agreement_receive_question, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
