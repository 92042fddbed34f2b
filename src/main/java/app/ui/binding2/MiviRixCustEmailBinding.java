/*
 * Binds the views of the layout fragment_deposit_open_cust_email into typed fields. The inflate
 * methods build the layout and delegate to bind, which checks ten child ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing. Four of those ids,
 * headerRounded, headerShadow, textInputLayout and textView32, must be present for bind to
 * succeed, but their views are not kept. Only six children plus the root reach the constructor and
 * the public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class MiviRixCustEmailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Filled by casting the view passed to bind, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    /**
     * Looked up under the id agreeTextView.
     */
    @NonNull
    public final TextView agreeText;

    /**
     * Looked up under the id buttonNext.
     */
    @NonNull
    public final MaterialButton nextButton;

    /**
     * Looked up under the id editTextCustEmail.
     */
    @NonNull
    public final TextInputEditText emailInput;

    /**
     * Looked up under the id errorMessageTextView.
     */
    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only assigns its arguments; the presence checks live in bind.
     */
    public MiviRixCustEmailBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialCheckBox agreeCheckBox,
                                        @NonNull final TextView agreeText, @NonNull final MaterialButton nextButton,
                                        @NonNull final TextInputEditText emailInput, @NonNull final TextView errorMessage,
                                        @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeText = agreeText;
        this.nextButton = nextButton;
        this.emailInput = emailInput;
        this.errorMessage = errorMessage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiviRixCustEmailBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiviRixCustEmailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // attachToRoot stays false so the explicit addView below attaches the root; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_deposit_open_cust_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiviRixCustEmailBinding bind(@NonNull final View rootView) {
        // Updated before every lookup, so after a break it still holds the id that failed.
        int viewId;
        // A break jumps past the return to the error path below; no binding is built from a
        // partial set of views.
        missingId: {
        viewId = R.id.agreeCheckBox;
        MaterialCheckBox agreeCheckBox = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (agreeCheckBox == null) {
            break missingId;
        }

        viewId = R.id.agreeTextView;
        TextView agreeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (agreeText == null) {
            break missingId;
        }

        viewId = R.id.buttonNext;
        MaterialButton nextButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (nextButton == null) {
            break missingId;
        }

        viewId = R.id.editTextCustEmail;
        TextInputEditText emailInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (emailInput == null) {
            break missingId;
        }

        viewId = R.id.errorMessageTextView;
        TextView errorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (errorMessage == null) {
            break missingId;
        }

        viewId = R.id.headerRounded;
        // Checked for presence only: the view is not passed on, but if it is absent bind still
        // throws.
        View rvHeaderRounded = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (rvHeaderRounded == null) {
            break missingId;
        }

        viewId = R.id.headerShadow;
        View rvHeaderShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (rvHeaderShadow == null) {
            break missingId;
        }

        viewId = R.id.textInputLayout;
        // Cast to TextInputLayout, so a view of another type under this id throws
        // ClassCastException, even though the reference is then discarded.
        TextInputLayout tilCustEmail = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (tilCustEmail == null) {
            break missingId;
        }

        viewId = R.id.textView32;
        // Looked up under the id textView32 and required, but not stored in any field.
        TextView tvPriv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (tvPriv == null) {
            break missingId;
        }

        viewId = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            break missingId;
        }

        // The cast to ConstraintLayout runs only after all ten lookups have passed.
        return new MiviRixCustEmailBinding((ConstraintLayout) rootView, agreeCheckBox, agreeText, nextButton, emailInput,
                errorMessage, toolbar);
        }
        // For example, if headerShadow is missing, the first six lookups pass and the message ends
        // with a name of the form package:id/headerShadow.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The prefix comes from StringDecoder with a fixed key, with the resource name appended.
        throw new NullPointerException(StringDecoder.decode(36274).concat(missingId));
    }
}
