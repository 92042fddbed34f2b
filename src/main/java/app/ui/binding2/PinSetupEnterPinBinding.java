/*
 * Binds item_card_pin_setup_enter_pin, whose root is a ScrollView, and exposes five child views.
 * inflate creates the tree and calls bind. bind looks up the five ids in order and keeps every
 * view it finds. The first null stops the lookups and raises a NullPointerException naming that
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class PinSetupEnterPinBinding implements ViewBinding {
    /**
     * A ScrollView, not a ConstraintLayout; bind casts the view it is given to this type.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView errorMessageTextView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * OtpView comes from the com.mukesh library; bind casts the view at pinEnterView to it, so the
     * layout must use that class there.
     */
    @NonNull
    public final OtpView pinEnterView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Takes the root first and the children after it, and stores them without checks.
     */
    public PinSetupEnterPinBinding(
            @NonNull ScrollView rootView, @NonNull TextView errorMessageTextView,
            @NonNull TextView messageTextView, @NonNull MaterialButton nextButton,
            @NonNull OtpView pinEnterView, @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;

        this.errorMessageTextView = errorMessageTextView;
        this.messageTextView = messageTextView;
        this.nextButton = nextButton;
        this.pinEnterView = pinEnterView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinSetupEnterPinBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent after inflating, so parent must be
     * non-null; with false, parent only shapes the layout parameters.
     */
    @NonNull
    public static PinSetupEnterPinBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_card_pin_setup_enter_pin,
                parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view it looks up is also stored, so the binding holds all five children plus the root.
     */
    @NonNull
    public static PinSetupEnterPinBinding bind(
            @NonNull View rootView
    ) {
        int id;

        // Labeled block: a break skips the constructor call at its end and falls through to the
        // throw, with id holding the failed lookup's id.
        missingViewException: {
            id = R.id.errorMessageTextView;
            TextView errorMessageTextView = (TextView) ViewFinder.find(rootView, id);
            if (errorMessageTextView == null) {
                break missingViewException;
            }
            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewFinder.find(rootView, id);
            if (messageTextView == null) {
                break missingViewException;
            }
            id = R.id.nextButton;
            MaterialButton nextButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (nextButton == null) {
                break missingViewException;
            }
            id = R.id.pinEnterView;
            OtpView pinEnterView = (OtpView) ViewFinder.find(rootView, id);
            if (pinEnterView == null) {
                break missingViewException;
            }
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingViewException;
            }
            // The ScrollView cast comes after all lookups, so a root of the wrong type is reported
            // only once every child has been found.
            return new PinSetupEnterPinBinding(
                    (ScrollView) rootView,
                    errorMessageTextView,
                    messageTextView,
                    nextButton,
                    pinEnterView,
                    titleTextView
            );
        }

        // Lookups start with errorMessageTextView, so if it and titleTextView are both missing,
        // the message names errorMessageTextView.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(8663).concat(resourceName));
    }
}
