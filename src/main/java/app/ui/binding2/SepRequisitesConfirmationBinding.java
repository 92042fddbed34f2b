/*
 * Binds the SEP requisites confirmation screen of the payment flow, a layout with a
 * ConstraintLayout root. The binding exposes the toolbar, the requisites card, the LabeledTextView
 * rows for recipient, recipient bank, recipient ITN, IBAN, country and customer document, a custom
 * name text, the purpose-of-payment editor and the next button. bind looks up eighteen child ids
 * in alphabetical order and aborts at the first missing one with a NullPointerException carrying
 * that id's resource name. Both inflate methods feed their view into bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.LabeledTextInputLayout;
import ua.dorraren.mobile.app.ui.view.LabeledTextView;

public final class SepRequisitesConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LabeledTextView countryLabeledTextView;
    @NonNull
    public final TextView customNameTextView;
    @NonNull
    public final LabeledTextView customerDocumentLabeledTextView;
    @NonNull
    public final LabeledTextView ibanLabeledTextView;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final LabeledTextInputLayout purposeOfPaymentEditor;
    @NonNull
    public final LabeledTextView recipientBankLabeledTextView;
    @NonNull
    public final LabeledTextView recipientITNLabeledTextView;
    @NonNull
    public final LabeledTextView recipientLabeledTextView;
    /**
     * Filled from R.id.requisitesMaterialCardView. The field and id names differ, so search the
     * layout by the id.
     */
    @NonNull
    public final MaterialCardView requisitesCardView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional, and several share the LabeledTextView type, so swapping two of
     * them in a call still compiles. bind passes them in field order.
     */
    public SepRequisitesConfirmationBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final LabeledTextView countryLabeledTextView,
        @NonNull final TextView customNameTextView,
        @NonNull final LabeledTextView customerDocumentLabeledTextView,
        @NonNull final LabeledTextView ibanLabeledTextView,
        @NonNull final MaterialButton nextButton,
        @NonNull final LabeledTextInputLayout purposeOfPaymentEditor,
        @NonNull final LabeledTextView recipientBankLabeledTextView,
        @NonNull final LabeledTextView recipientITNLabeledTextView,
        @NonNull final LabeledTextView recipientLabeledTextView,
        @NonNull final MaterialCardView requisitesCardView,
        @NonNull final MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.countryLabeledTextView = countryLabeledTextView;
        this.customNameTextView = customNameTextView;
        this.customerDocumentLabeledTextView = customerDocumentLabeledTextView;
        this.ibanLabeledTextView = ibanLabeledTextView;
        this.nextButton = nextButton;
        this.purposeOfPaymentEditor = purposeOfPaymentEditor;
        this.recipientBankLabeledTextView = recipientBankLabeledTextView;
        this.recipientITNLabeledTextView = recipientITNLabeledTextView;
        this.recipientLabeledTextView = recipientLabeledTextView;
        this.requisitesCardView = requisitesCardView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SepRequisitesConfirmationBinding bind(@NonNull final View rootView) {
        // id starts at the first lookup and is reassigned before each later one, so the error path
        // always reports the lookup that failed. For example, with amountBlockBackgroundL through
        // customNameTextView present and customerDocumentLabeledTextView absent, the message names
        // R.id.customerDocumentLabeledTextView.
        int id = R.id.amountBlockBackgroundL;
        missingId: {
            // amountBlockBackgroundL, barierView, cardBackgroundView, editIndicator,
            // linearLayout11, scrollView and titleAmountTextView are checked only for presence.
            // None of them reaches the constructor.
            final LinearLayout amountBlockBackgroundL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if ((amountBlockBackgroundL == null)) {
                break missingId;
            }

            id = R.id.barierView;
            // Casting to View accepts any type, so only a missing barierView id can fail here.
            final View barierView = (View) ViewBindings.findChildViewById(rootView, id);
            if ((barierView == null)) {
                break missingId;
            }

            id = R.id.cardBackgroundView;
            final ImageView cardBackgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if ((cardBackgroundView == null)) {
                break missingId;
            }

            id = R.id.countryLabeledTextView;
            final LabeledTextView countryLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((countryLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.customNameTextView;
            final TextView customNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((customNameTextView == null)) {
                break missingId;
            }

            id = R.id.customerDocumentLabeledTextView;
            final LabeledTextView customerDocumentLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((customerDocumentLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.editIndicator;
            final ImageView editIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if ((editIndicator == null)) {
                break missingId;
            }

            id = R.id.ibanLabeledTextView;
            final LabeledTextView ibanLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((ibanLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.linearLayout11;
            final LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if ((linearLayout11 == null)) {
                break missingId;
            }

            id = R.id.nextButton;
            final MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if ((nextButton == null)) {
                break missingId;
            }

            id = R.id.purposeOfPaymentEditor;
            // The lookup returns the LabeledTextInputLayout itself. A view of another class under
            // this id fails the cast with a ClassCastException rather than the null check.
            final LabeledTextInputLayout purposeOfPaymentEditor = (LabeledTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if ((purposeOfPaymentEditor == null)) {
                break missingId;
            }

            id = R.id.recipientBankLabeledTextView;
            final LabeledTextView recipientBankLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((recipientBankLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.recipientITNLabeledTextView;
            final LabeledTextView recipientITNLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((recipientITNLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.recipientLabeledTextView;
            final LabeledTextView recipientLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if ((recipientLabeledTextView == null)) {
                break missingId;
            }

            id = R.id.requisitesMaterialCardView;
            final MaterialCardView requisitesMaterialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if ((requisitesMaterialCardView == null)) {
                break missingId;
            }

            id = R.id.scrollView;
            final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if ((scrollView == null)) {
                break missingId;
            }

            id = R.id.titleAmountTextView;
            final TextView titleAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((titleAmountTextView == null)) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is the last lookup, so reaching it means every other required child was
            // found. If it is absent, the error reports R.id.toolbar.
            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if ((toolbar == null)) {
                break missingId;
            }

            // The lookups never check the root's type. A root that is not a ConstraintLayout
            // therefore throws a ClassCastException here, even after all eighteen children were
            // found.
            return new SepRequisitesConfirmationBinding(
                (ConstraintLayout) rootView,
                countryLabeledTextView,
                customNameTextView,
                customerDocumentLabeledTextView,
                ibanLabeledTextView,
                nextButton,
                purposeOfPaymentEditor,
                recipientBankLabeledTextView,
                recipientITNLabeledTextView,
                recipientLabeledTextView,
                requisitesMaterialCardView,
                toolbar
            );
        }
        // getResourceName resolves id through the root's resources to its full package:type/entry
        // form, and concat appends that to the decoded prefix.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(5485).concat(missingId));
    }

    @NonNull
    public static SepRequisitesConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root has no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SepRequisitesConfirmationBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // A given parent only informs the layout params during inflation. addView runs only when
        // attachToParent is true, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_payment_flow_sep_requisites_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
