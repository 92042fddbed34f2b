/*
 * Binds the transaction details layout fragment_transaction_details, a ConstraintLayout root with
 * twenty-five required children, into typed fields. The inflate methods build the layout and pass
 * it to bind. bind looks up the children one by one in a fixed order and casts each to its widget
 * class, among them the app's OptionItemView, ProductCardView and PaymentRequisitesDisplayView.
 * The first missing id ends the search with a NullPointerException naming it; otherwise every view
 * goes to the constructor. The getters at the end return some of the same fields under other
 * names, so a field and its getter always give the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemView;
import ua.dorraren.mobile.app.ui.view.ProductCardView;
import ua.dorraren.mobile.app.utils.view.PaymentRequisitesDisplayView;

public final class TransactionDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Filled from rootView2 in bind, which is the view passed to bind cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under the id amount2OperationTextView; the field name drops the TextView suffix.
     */
    @NonNull
    public final TextView amount2Operation;

    /**
     * Looked up under the id amountOperationTextView.
     */
    @NonNull
    public final TextView amountOperation;

    /**
     * Looked up under the id appBarSubTitle, whose capital T the field name lacks.
     */
    @NonNull
    public final TextView appBarSubtitle;

    @NonNull
    public final TextView appBarTitle;

    /**
     * A LinearLayout; bind throws ClassCastException if the view under buttonContainer is of
     * another type.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Also returned by getToolbarLayout.
     */
    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Also returned by getColoredLayout.
     */
    @NonNull
    public final LinearLayout coloredLinearLayout;

    /**
     * Kept as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View coloredOverscrollBackground;

    /**
     * Looked up under the id dateOperationTextView.
     */
    @NonNull
    public final TextView dateOperation;

    /**
     * Also returned by getErrorMessage.
     */
    @NonNull
    public final TextView errorMessageTextView;

    /**
     * Also returned by getFee.
     */
    @NonNull
    public final TextView feeTextView;

    /**
     * A ShapeableImageView; a plain ImageView under logoImage would fail the cast in bind.
     */
    @NonNull
    public final ShapeableImageView logoImage;

    /**
     * Also returned by getRate.
     */
    @NonNull
    public final TextView rateTextView;

    /**
     * An OptionItemView; also returned by getRepeatPaymentItem.
     */
    @NonNull
    public final OptionItemView repeatPaymentItemView;

    /**
     * An OptionItemView; also returned by getSendReceiptItem.
     */
    @NonNull
    public final OptionItemView sendReceiptItemView;

    /**
     * Also returned by getSourceInstrumentCard; targetInstrumentCardView has the same type and is
     * returned by getTargetInstrumentCard.
     */
    @NonNull
    public final ProductCardView sourceInstrumentCardView;

    @NonNull
    public final TextView sourceInstrumentTitle;

    /**
     * A PaymentRequisitesDisplayView, the same type as targetRequisites.
     */
    @NonNull
    public final PaymentRequisitesDisplayView sourceRequisites;

    @NonNull
    public final Chip statusChip;

    /**
     * Also returned by getSubtitleShaped.
     */
    @NonNull
    public final TextView subtitleShapedTextView;

    /**
     * Also returned by getDataContainer.
     */
    @NonNull
    public final ScrollView svContainerData;

    @NonNull
    public final ProductCardView targetInstrumentCardView;

    @NonNull
    public final TextView targetInstrumentTitle;

    @NonNull
    public final PaymentRequisitesDisplayView targetRequisites;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes the root first, then the twenty-five children in the order bind looks them up, which
     * follows their ids alphabetically. Arguments are stored without checks, and many neighbours
     * share the TextView type, so swapping two of them still compiles but binds the wrong views.
     */
    public TransactionDetailsBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final TextView amount2Operation,
                                      @NonNull final TextView amountOperation,
                                      @NonNull final TextView appBarSubtitle,
                                      @NonNull final TextView appBarTitle,
                                      @NonNull final LinearLayout buttonContainer,
                                      @NonNull final ConstraintLayout clToolbar,
                                      @NonNull final LinearLayout coloredLinearLayout,
                                      @NonNull final View coloredOverscrollBackground,
                                      @NonNull final TextView dateOperation,
                                      @NonNull final TextView errorMessageTextView,
                                      @NonNull final TextView feeTextView,
                                      @NonNull final ShapeableImageView logoImage,
                                      @NonNull final TextView rateTextView,
                                      @NonNull final OptionItemView repeatPaymentItemView,
                                      @NonNull final OptionItemView sendReceiptItemView,
                                      @NonNull final ProductCardView sourceInstrumentCardView,
                                      @NonNull final TextView sourceInstrumentTitle,
                                      @NonNull final PaymentRequisitesDisplayView sourceRequisites,
                                      @NonNull final Chip statusChip,
                                      @NonNull final TextView subtitleShapedTextView,
                                      @NonNull final ScrollView svContainerData,
                                      @NonNull final ProductCardView targetInstrumentCardView,
                                      @NonNull final TextView targetInstrumentTitle,
                                      @NonNull final PaymentRequisitesDisplayView targetRequisites,
                                      @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.amount2Operation = amount2Operation;
        this.amountOperation = amountOperation;
        this.appBarSubtitle = appBarSubtitle;
        this.appBarTitle = appBarTitle;
        this.buttonContainer = buttonContainer;
        this.clToolbar = clToolbar;
        this.coloredLinearLayout = coloredLinearLayout;
        this.coloredOverscrollBackground = coloredOverscrollBackground;
        this.dateOperation = dateOperation;
        this.errorMessageTextView = errorMessageTextView;
        this.feeTextView = feeTextView;
        this.logoImage = logoImage;
        this.rateTextView = rateTextView;
        this.repeatPaymentItemView = repeatPaymentItemView;
        this.sendReceiptItemView = sendReceiptItemView;
        this.sourceInstrumentCardView = sourceInstrumentCardView;
        this.sourceInstrumentTitle = sourceInstrumentTitle;
        this.sourceRequisites = sourceRequisites;
        this.statusChip = statusChip;
        this.subtitleShapedTextView = subtitleShapedTextView;
        this.svContainerData = svContainerData;
        this.targetInstrumentCardView = targetInstrumentCardView;
        this.targetInstrumentTitle = targetInstrumentTitle;
        this.targetRequisites = targetRequisites;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        // Inflated with attachToRoot false and attached by the addView below; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionDetailsBinding bind(@NonNull final View rootView) {
        // Set before every lookup, so after a break it still holds the id that failed.
        int viewId;
        // Any break jumps to the error path after this block; the only successful exit is the
        // return inside it.
        missingId: {
        viewId = R.id.amount2OperationTextView;
        // Lookups search below the root; a view of the wrong class under an id throws
        // ClassCastException rather than being reported as missing.
        TextView amount2Operation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (amount2Operation == null) {
            break missingId;
        }

        viewId = R.id.amountOperationTextView;
        TextView amountOperation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (amountOperation == null) {
            break missingId;
        }

        viewId = R.id.appBarSubTitle;
        TextView appBarSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (appBarSubtitle == null) {
            break missingId;
        }

        viewId = R.id.appBarTitle;
        TextView appBarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (appBarTitle == null) {
            break missingId;
        }

        viewId = R.id.buttonContainer;
        LinearLayout buttonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (buttonContainer == null) {
            break missingId;
        }

        viewId = R.id.clToolbar;
        ConstraintLayout clToolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (clToolbar == null) {
            break missingId;
        }

        viewId = R.id.coloredLinearLayout;
        LinearLayout coloredLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (coloredLinearLayout == null) {
            break missingId;
        }

        viewId = R.id.coloredOverscrollBackground;
        View coloredOverscrollBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (coloredOverscrollBackground == null) {
            break missingId;
        }

        viewId = R.id.dateOperationTextView;
        TextView dateOperation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (dateOperation == null) {
            break missingId;
        }

        viewId = R.id.errorMessageTextView;
        TextView errorMessageTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (errorMessageTextView == null) {
            break missingId;
        }

        viewId = R.id.feeTextView;
        TextView feeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (feeTextView == null) {
            break missingId;
        }

        viewId = R.id.logoImage;
        ShapeableImageView logoImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (logoImage == null) {
            break missingId;
        }

        viewId = R.id.rateTextView;
        TextView rateTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (rateTextView == null) {
            break missingId;
        }

        viewId = R.id.repeatPaymentItemView;
        // Fourteenth lookup; the root cast comes right after it.
        OptionItemView repeatPaymentItemView = (OptionItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (repeatPaymentItemView == null) {
            break missingId;
        }

        // The root cast sits between lookups: a non-ConstraintLayout root throws
        // ClassCastException only after the first fourteen lookups pass, and a missing id among
        // those fourteen is reported first.
        ConstraintLayout rootView2 = (ConstraintLayout)rootView;
        viewId = R.id.sendReceiptItemView;
        OptionItemView sendReceiptItemView = (OptionItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (sendReceiptItemView == null) {
            break missingId;
        }

        viewId = R.id.sourceInstrumentCardView;
        ProductCardView sourceInstrumentCardView = (ProductCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (sourceInstrumentCardView == null) {
            break missingId;
        }

        viewId = R.id.sourceInstrumentTitle;
        TextView sourceInstrumentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (sourceInstrumentTitle == null) {
            break missingId;
        }

        viewId = R.id.sourceRequisites;
        PaymentRequisitesDisplayView sourceRequisites = (PaymentRequisitesDisplayView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (sourceRequisites == null) {
            break missingId;
        }

        viewId = R.id.statusChip;
        Chip statusChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (statusChip == null) {
            break missingId;
        }

        viewId = R.id.subtitleShapedTextView;
        TextView subtitleShapedTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (subtitleShapedTextView == null) {
            break missingId;
        }

        viewId = R.id.svContainerData;
        ScrollView svContainerData = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (svContainerData == null) {
            break missingId;
        }

        viewId = R.id.targetInstrumentCardView;
        ProductCardView targetInstrumentCardView = (ProductCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (targetInstrumentCardView == null) {
            break missingId;
        }

        viewId = R.id.targetInstrumentTitle;
        TextView targetInstrumentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (targetInstrumentTitle == null) {
            break missingId;
        }

        viewId = R.id.targetRequisites;
        // Last lookup but one; only toolbar follows.
        PaymentRequisitesDisplayView targetRequisites = (PaymentRequisitesDisplayView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (targetRequisites == null) {
            break missingId;
        }

        viewId = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            break missingId;
        }

        // rootView2 is the same object as rootView, passed as the binding's root.
        return new TransactionDetailsBinding(rootView2, amount2Operation, amountOperation, appBarSubtitle, appBarTitle,
                buttonContainer, clToolbar, coloredLinearLayout, coloredOverscrollBackground, dateOperation, errorMessageTextView, feeTextView,
                logoImage, rateTextView, repeatPaymentItemView, sendReceiptItemView, sourceInstrumentCardView, sourceInstrumentTitle,
                sourceRequisites, statusChip, subtitleShapedTextView, svContainerData, targetInstrumentCardView, targetInstrumentTitle,
                targetRequisites, toolbar);
        }
        // For example, if statusChip is absent, the first eighteen lookups pass and the message
        // ends with a name of the form package:id/statusChip.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The prefix comes from StringDecoder with a fixed key, and the resource name is appended.
        throw new NullPointerException(StringDecoder.decode(32866).concat(missingId));
    }

    // The views under the names the screen's handlers and binder read them by.
    @NonNull
    public OptionItemView getSendReceiptItem() {
        // The same object as the public field sendReceiptItemView; either may be used.
        return sendReceiptItemView;
    }

    @NonNull
    public OptionItemView getRepeatPaymentItem() {
        // The same object as repeatPaymentItemView.
        return repeatPaymentItemView;
    }

    @NonNull
    public ScrollView getDataContainer() {
        // Returns the ScrollView found under svContainerData.
        return svContainerData;
    }

    @NonNull
    public ConstraintLayout getToolbarLayout() {
        // Returns clToolbar, the ConstraintLayout that is separate from the MaterialToolbar in
        // toolbar.
        return clToolbar;
    }

    @NonNull
    public LinearLayout getColoredLayout() {
        // Returns coloredLinearLayout, not the coloredOverscrollBackground view.
        return coloredLinearLayout;
    }

    @NonNull
    public ProductCardView getSourceInstrumentCard() {
        // Returns the source card; getTargetInstrumentCard returns the other card of the same
        // type.
        return sourceInstrumentCardView;
    }

    @NonNull
    public ProductCardView getTargetInstrumentCard() {
        // Returns the target card found under targetInstrumentCardView.
        return targetInstrumentCardView;
    }

    @NonNull
    public TextView getRate() {
        // The same object as rateTextView.
        return rateTextView;
    }

    @NonNull
    public TextView getFee() {
        // The same object as feeTextView.
        return feeTextView;
    }

    @NonNull
    public TextView getSubtitleShaped() {
        // The same object as subtitleShapedTextView.
        return subtitleShapedTextView;
    }

    @NonNull
    public TextView getErrorMessage() {
        // The same object as errorMessageTextView.
        return errorMessageTextView;
    }
}
