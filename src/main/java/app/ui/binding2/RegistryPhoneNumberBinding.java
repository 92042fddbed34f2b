/*
 * Binds the phone-number entry screen, R.layout.fragment_registry_phone_number, exposing the
 * bottom message, the next button, the phone input field and the support chip. bind checks nine
 * ids in order and keeps four of them. The input layout, two text views, the toolbar and view4
 * must exist but are not kept. The inflate methods build the tree and pass its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class RegistryPhoneNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bottomMessageTextView;

    /**
     * Bound from R.id.buttonNext.
     */
    @NonNull
    public final MaterialButton nextButton;

    /**
     * The editable field itself, from R.id.phoneTextInputEditText, not its surrounding
     * TextInputLayout.
     */
    @NonNull
    public final TextInputEditText phoneEditText;

    /**
     * Bound from R.id.tvSupport.
     */
    @NonNull
    public final Chip supportChip;

    public RegistryPhoneNumberBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView bottomMessageTextView,
        @NonNull final MaterialButton nextButton,
        @NonNull final TextInputEditText phoneEditText,
        @NonNull final Chip supportChip
    ) {
        this.rootLayout = rootLayout;
        this.bottomMessageTextView = bottomMessageTextView;
        this.nextButton = nextButton;
        this.phoneEditText = phoneEditText;
        this.supportChip = supportChip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RegistryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistryPhoneNumberBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the layout root itself. Attaching, when asked
        // for, happens below.
        View root = inflater.inflate(R.layout.fragment_registry_phone_number, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistryPhoneNumberBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error can name the view that failed.
        int id;
        missingId:
        {
            id = R.id.bottomMessageTextView;
            TextView bottomMessageTextView = ViewFinder.find(rootView, id);
            if (bottomMessageTextView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton nextButton = ViewFinder.find(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // phoneNumberTextInputLayoutNG is only checked for presence. Callers reach the text
            // through phoneEditText instead.
            id = R.id.phoneNumberTextInputLayoutNG;
            TextInputLayout phoneNumberTextInputLayoutNG = ViewFinder.find(rootView, id);
            if (phoneNumberTextInputLayoutNG == null) {
                break missingId;
            }

            id = R.id.phoneTextInputEditText;
            TextInputEditText phoneEditText = ViewFinder.find(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            // The locals headerTextView and descriptionTextView, from textView3 and textView4, are
            // presence checks only. This class has no fields for them.
            id = R.id.textView3;
            TextView headerTextView = ViewFinder.find(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView descriptionTextView = ViewFinder.find(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // toolbar is required in the layout but is not kept in a field here.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            Chip supportChip = ViewFinder.find(rootView, id);
            if (supportChip == null) {
                break missingId;
            }

            // view4 is the last check. If it passes, all nine ids have been found.
            id = R.id.view4;
            View view = ViewFinder.find(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Four of the nine found views reach the constructor. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new RegistryPhoneNumberBinding(
                (ConstraintLayout) rootView,
                bottomMessageTextView,
                nextButton,
                phoneEditText,
                supportChip
            );
        }
        // Converts the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The result of StringDecoder.decode comes first, followed by the resource name.
        throw new NullPointerException(StringDecoder.decode(27950).concat(missingId));
    }
}
