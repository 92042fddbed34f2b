/*
 * Binds the product details screen, whose root is a NestedScrollView. inflate builds the tree and
 * then calls bind, which walks twenty children in a fixed order, keeps fifteen of them with the
 * root, and throws a NullPointerException naming the first missing id. Five children (a background
 * image, a base line, an edit indicator, a barrier and a linear layout) are checked for presence
 * only. Several fields are filled from ids with other names. The card view is stored in two fields
 * that point at one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.view.CardDetailsExtraCardsCarouselView;
import ua.dorraren.mobile.app.ui.view.LabeledTextView;
import ua.dorraren.mobile.app.ui.view.RowTextPairView;
import ua.dorraren.mobile.app.utils.view.CreditCardViewNGDetails;

public final class ProductDetailsNgBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MaterialButton addToGPayButton;
    /**
     * Assigned from the same constructor argument as creditCardView, so any change made through
     * either field reaches the same view.
     */
    @NonNull
    public final CreditCardViewNGDetails cardView;

    /** The same card view, under the name the details screen and its callbacks read. */
    @NonNull
    public final CreditCardViewNGDetails creditCardView;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final LabeledTextView countryLabeledTextView;
    @NonNull
    public final TextView customNameTextView;
    @NonNull
    public final LabeledTextView customerDocumentLabeledTextView;
    @NonNull
    public final CardDetailsExtraCardsCarouselView extraCardsView;
    /**
     * Held as a plain View. bind does no cast for it, so any view class under R.id.fillBottomItem
     * is accepted.
     */
    @NonNull
    public final View fillBottomItem;
    @NonNull
    public final LabeledTextView ibanLabeledTextView;
    @NonNull
    public final LabeledTextView recipientBankLabeledTextView;
    @NonNull
    public final LabeledTextView recipientITNLabeledTextView;
    @NonNull
    public final LabeledTextView recipientLabeledTextView;
    /**
     * Filled from R.id.requisitesMaterialCardView, not from an id matching this field's name.
     */
    @NonNull
    public final MaterialCardView requisitesCardView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Filled from R.id.total_funds_amount_view, the only snake_case id this binding looks up.
     */
    @NonNull
    public final RowTextPairView totalFundsAmountView;

    /**
     * Takes fifteen views plus the root, one parameter fewer than there are view fields, because a
     * single cardView parameter fills both card fields. Six parameters share the LabeledTextView
     * type, so the compiler cannot catch a swap among them.
     */
    public ProductDetailsNgBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton addToGPayButtonArg,
            @NonNull CreditCardViewNGDetails cardViewArg,
            @NonNull RecyclerView contentRecyclerViewArg,
            @NonNull LabeledTextView countryLabeledTextViewArg,
            @NonNull TextView customNameTextViewArg,
            @NonNull LabeledTextView customerDocumentLabeledTextViewArg,
            @NonNull CardDetailsExtraCardsCarouselView extraCardsViewArg,
            @NonNull View fillBottomItemArg,
            @NonNull LabeledTextView ibanLabeledTextViewArg,
            @NonNull LabeledTextView recipientBankLabeledTextViewArg,
            @NonNull LabeledTextView recipientITNLabeledTextViewArg,
            @NonNull LabeledTextView recipientLabeledTextViewArg,
            @NonNull MaterialCardView requisitesCardViewArg,
            @NonNull MaterialToolbar toolbarArg,
            @NonNull RowTextPairView totalFundsAmountViewArg) {
        this.rootView = rootView;
        this.addToGPayButton = addToGPayButtonArg;
        this.cardView = cardViewArg;
        // This second assignment of cardViewArg is what makes cardView and creditCardView the same
        // reference.
        this.creditCardView = cardViewArg;
        this.contentRecyclerView = contentRecyclerViewArg;
        this.countryLabeledTextView = countryLabeledTextViewArg;
        this.customNameTextView = customNameTextViewArg;
        this.customerDocumentLabeledTextView = customerDocumentLabeledTextViewArg;
        this.extraCardsView = extraCardsViewArg;
        this.fillBottomItem = fillBottomItemArg;
        this.ibanLabeledTextView = ibanLabeledTextViewArg;
        this.recipientBankLabeledTextView = recipientBankLabeledTextViewArg;
        this.recipientITNLabeledTextView = recipientITNLabeledTextViewArg;
        this.recipientLabeledTextView = recipientLabeledTextViewArg;
        this.requisitesCardView = requisitesCardViewArg;
        this.toolbar = toolbarArg;
        this.totalFundsAmountView = totalFundsAmountViewArg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsNgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is created without parent layout parameters
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsNgBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The addView below runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_details_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailsNgBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.addToGPayButton;
            // addToGPayButton is checked first, so if several children are missing, this one is
            // the one reported.
            MaterialButton addToGPayButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addToGPayButton == null) {
                break missingId;
            }

            id = R.id.cardBackgroundView;
            // cardBackgroundView and cardMiddleBaseLine below must exist but are not kept. The
            // base line is fetched as a plain View, so its class is not checked.
            ImageView cardBackgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardBackgroundView == null) {
                break missingId;
            }

            id = R.id.cardMiddleBaseLine;
            View cardMiddleBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (cardMiddleBaseLine == null) {
                break missingId;
            }

            id = R.id.cardView;
            // The cast requires a CreditCardViewNGDetails under R.id.cardView. This one reference
            // later fills both cardView and creditCardView.
            CreditCardViewNGDetails cardView = (CreditCardViewNGDetails) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            id = R.id.countryLabeledTextView;
            LabeledTextView countryLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryLabeledTextView == null) {
                break missingId;
            }

            id = R.id.customNameTextView;
            TextView customNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customNameTextView == null) {
                break missingId;
            }

            id = R.id.customerDocumentLabeledTextView;
            LabeledTextView customerDocumentLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (customerDocumentLabeledTextView == null) {
                break missingId;
            }

            id = R.id.editIndicator;
            // editIndicator is checked for presence only; no field keeps it.
            ImageView editIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editIndicator == null) {
                break missingId;
            }

            id = R.id.extraCardsView;
            CardDetailsExtraCardsCarouselView extraCardsView = (CardDetailsExtraCardsCarouselView) ViewBindings.findChildViewById(rootView, id);
            if (extraCardsView == null) {
                break missingId;
            }

            id = R.id.fillBottomItem;
            View fillBottomItem = ViewBindings.findChildViewById(rootView, id);
            if (fillBottomItem == null) {
                break missingId;
            }

            id = R.id.hBarrier;
            // hBarrier is a ConstraintLayout Barrier, written with its full package name. Like
            // linearLayout11 below, it only has to be present.
            androidx.constraintlayout.widget.Barrier hBarrier = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, id);
            if (hBarrier == null) {
                break missingId;
            }

            id = R.id.ibanLabeledTextView;
            LabeledTextView ibanLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (ibanLabeledTextView == null) {
                break missingId;
            }

            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.recipientBankLabeledTextView;
            LabeledTextView recipientBankLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (recipientBankLabeledTextView == null) {
                break missingId;
            }

            id = R.id.recipientITNLabeledTextView;
            LabeledTextView recipientITNLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (recipientITNLabeledTextView == null) {
                break missingId;
            }

            id = R.id.recipientLabeledTextView;
            LabeledTextView recipientLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
            if (recipientLabeledTextView == null) {
                break missingId;
            }

            id = R.id.requisitesMaterialCardView;
            // This view becomes the requisitesCardView field, even though its id carries the
            // MaterialCardView name.
            MaterialCardView requisitesMaterialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (requisitesMaterialCardView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_funds_amount_view;
            // The id is snake_case while the local and the field are camelCase. Renaming the id
            // would break this lookup.
            RowTextPairView totalFundsAmountView = (RowTextPairView) ViewBindings.findChildViewById(rootView, id);
            if (totalFundsAmountView == null) {
                break missingId;
            }

            // The cast requires a NestedScrollView root, so a layout with another root type throws
            // ClassCastException here. The arguments follow the constructor's order, and since six
            // of them are LabeledTextViews, swapping two would compile yet bind the wrong rows.
            return new ProductDetailsNgBinding((NestedScrollView) rootView, addToGPayButton, cardView,
                contentRecyclerView, countryLabeledTextView, customNameTextView,
                customerDocumentLabeledTextView, extraCardsView, fillBottomItem, ibanLabeledTextView,
                recipientBankLabeledTextView, recipientITNLabeledTextView, recipientLabeledTextView,
                requisitesMaterialCardView, toolbar, totalFundsAmountView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the first missing child's id. Its full resource name is appended to the prefix
        // from StringDecoder.decode.
        throw new NullPointerException(strings.StringDecoder.decode(12508).concat(missingId));
    }
}
