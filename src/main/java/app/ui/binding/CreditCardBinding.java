/*
 * Holds typed references to the views of the view_credit_card layout, so callers can fill in card
 * details without repeating id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and only then calls the
 * constructor. bind can also be called directly on a tree inflated elsewhere. The instance keeps
 * nothing but final view references, all from one tree, and bind throws rather than return a
 * binding with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

/**
 * Exposes the root plus seventeen child views; bind looks up twenty-one children, because three
 * guidelines and numberLabelTextView must exist but are not kept.
 */
public final class CreditCardBinding implements ViewBinding {
    /**
     * The bound tree's root, cast to ConstraintLayout in bind; getRoot hands back this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView backgroundView;

    @NonNull
    public final ImageView cardCopyIconView;

    @NonNull
    public final AppCompatTextView cardNumberTextView;

    @NonNull
    public final ShapeableImageView cardStateBackground;

    @NonNull
    public final ShapeableImageView cardStateIcon;

    @NonNull
    public final ImageView expDateIcon;

    @NonNull
    public final MaterialCardView expDateLayout;

    @NonNull
    public final AppCompatTextView expDateTextView;

    @NonNull
    public final AppCompatTextView holderNameTextView;

    @NonNull
    public final ImageView ibanCopyIconView;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views
     * it references, so this one reference can show or hide several views together.
     */
    @NonNull
    public final Group ibanNumberLayout;

    @NonNull
    public final AppCompatTextView ibanNumberTextView;

    @NonNull
    public final ImageView nfcIcon;

    @NonNull
    public final ImageView paymentSystemIconView;

    @NonNull
    public final AppCompatTextView productNameTextView;

    @NonNull
    public final ShapeableImageView shadowBackgroundView;

    @NonNull
    public final ShapeableImageView walletIcon;

    /**
     * Stores the references as given, with no lookup or null check; bind is the path that checks
     * every view exists before calling this.
     */
    public CreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView backgroundView, @NonNull ImageView cardCopyIconView, @NonNull AppCompatTextView cardNumberTextView, @NonNull ShapeableImageView cardStateBackground, @NonNull ShapeableImageView cardStateIcon, @NonNull ImageView expDateIcon, @NonNull MaterialCardView expDateLayout, @NonNull AppCompatTextView expDateTextView, @NonNull AppCompatTextView holderNameTextView, @NonNull ImageView ibanCopyIconView, @NonNull Group ibanNumberLayout, @NonNull AppCompatTextView ibanNumberTextView, @NonNull ImageView nfcIcon, @NonNull ImageView paymentSystemIconView, @NonNull AppCompatTextView productNameTextView, @NonNull ShapeableImageView shadowBackgroundView, @NonNull ShapeableImageView walletIcon) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.cardCopyIconView = cardCopyIconView;
        this.cardNumberTextView = cardNumberTextView;
        this.cardStateBackground = cardStateBackground;
        this.cardStateIcon = cardStateIcon;
        this.expDateIcon = expDateIcon;
        this.expDateLayout = expDateLayout;
        this.expDateTextView = expDateTextView;
        this.holderNameTextView = holderNameTextView;
        this.ibanCopyIconView = ibanCopyIconView;
        this.ibanNumberLayout = ibanNumberLayout;
        this.ibanNumberTextView = ibanNumberTextView;
        this.nfcIcon = nfcIcon;
        this.paymentSystemIconView = paymentSystemIconView;
        this.productNameTextView = productNameTextView;
        this.shadowBackgroundView = shadowBackgroundView;
        this.walletIcon = walletIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the layout's own root rather than parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.view_credit_card, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays in parent even if bind then throws
            // for a missing id.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, so every failure reaches the single
        // throw below; reaching the return means every lookup succeeded.
        missingId: {
            // Lookups run top to bottom and stop at the first miss, so if both cardNumberTextView
            // and walletIcon were absent, the error would name cardNumberTextView.
            id = R.id.backgroundView;
            ShapeableImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.cardCopyIconView;
            ImageView cardCopyIconView = ViewBindings.findChildViewById(rootView, id);
            if (cardCopyIconView == null) {
                break missingId;
            }

            id = R.id.cardNumberTextView;
            AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTextView == null) {
                break missingId;
            }

            id = R.id.cardStateBackground;
            ShapeableImageView cardStateBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardStateBackground == null) {
                break missingId;
            }

            id = R.id.cardStateIcon;
            ShapeableImageView cardStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardStateIcon == null) {
                break missingId;
            }

            // Required even though no field keeps it, so a layout without this guideline still
            // fails to bind; the same holds for numberLabelTextView, startGuideline and
            // topGuideline.
            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.expDateIcon;
            ImageView expDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (expDateIcon == null) {
                break missingId;
            }

            id = R.id.expDateLayout;
            MaterialCardView expDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (expDateLayout == null) {
                break missingId;
            }

            id = R.id.expDateTextView;
            AppCompatTextView expDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (expDateTextView == null) {
                break missingId;
            }

            id = R.id.holderNameTextView;
            AppCompatTextView holderNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (holderNameTextView == null) {
                break missingId;
            }

            id = R.id.ibanCopyIconView;
            ImageView ibanCopyIconView = ViewBindings.findChildViewById(rootView, id);
            if (ibanCopyIconView == null) {
                break missingId;
            }

            id = R.id.ibanNumberLayout;
            Group ibanNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (ibanNumberLayout == null) {
                break missingId;
            }

            id = R.id.ibanNumberTextView;
            AppCompatTextView ibanNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (ibanNumberTextView == null) {
                break missingId;
            }

            id = R.id.nfcIcon;
            ImageView nfcIcon = ViewBindings.findChildViewById(rootView, id);
            if (nfcIcon == null) {
                break missingId;
            }

            id = R.id.numberLabelTextView;
            AppCompatTextView numberLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberLabelTextView == null) {
                break missingId;
            }

            id = R.id.paymentSystemIconView;
            ImageView paymentSystemIconView = ViewBindings.findChildViewById(rootView, id);
            if (paymentSystemIconView == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            id = R.id.shadowBackgroundView;
            ShapeableImageView shadowBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (shadowBackgroundView == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.walletIcon;
            ShapeableImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new CreditCardBinding((ConstraintLayout) rootView, backgroundView, cardCopyIconView,
                    cardNumberTextView, cardStateBackground, cardStateIcon, expDateIcon, expDateLayout,
                    expDateTextView, holderNameTextView, ibanCopyIconView, ibanNumberLayout,
                    ibanNumberTextView, nfcIcon, paymentSystemIconView, productNameTextView,
                    shadowBackgroundView, walletIcon);
        }
        // getResourceName gives the full package:type/entry form of the failed id, so the message
        // points at exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder text for this key followed by the resource name.
        throw new NullPointerException(StringDecoder.decode(0x2a80).concat(missingId));
    }
}
