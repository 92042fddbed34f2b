/*
 * Holds typed references to the views of the view_credit_card_ng layout, with the same seventeen
 * child fields as CreditCardBinding. Each inflate overload builds the tree and passes its root to
 * bind. bind looks up twenty-two children in a fixed order and calls the constructor only when all
 * are found. Five of those children are required but not kept in fields: cardShadowImageView,
 * numberLabelTextView and three guidelines. A failed lookup ends in an exception naming the
 * missing id, so bind never returns a partly filled binding.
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
 * Exposes only final view references set once in the constructor; nothing here changes after
 * binding.
 */
public final class CreditCardNgBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, taken from the view passed to bind and cast to
     * ConstraintLayout.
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
     * A ConstraintLayout Group is a helper without drawing; its visibility is applied to every
     * view it references, so toggling it hides or shows that set as one.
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
     * Assigns the references unchecked; bind supplies them only after confirming each one was
     * found.
     */
    public CreditCardNgBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView backgroundView, @NonNull ImageView cardCopyIconView, @NonNull AppCompatTextView cardNumberTextView, @NonNull ShapeableImageView cardStateBackground, @NonNull ShapeableImageView cardStateIcon, @NonNull ImageView expDateIcon, @NonNull MaterialCardView expDateLayout, @NonNull AppCompatTextView expDateTextView, @NonNull AppCompatTextView holderNameTextView, @NonNull ImageView ibanCopyIconView, @NonNull Group ibanNumberLayout, @NonNull AppCompatTextView ibanNumberTextView, @NonNull ImageView nfcIcon, @NonNull ImageView paymentSystemIconView, @NonNull AppCompatTextView productNameTextView, @NonNull ShapeableImageView shadowBackgroundView, @NonNull ShapeableImageView walletIcon) {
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
    public static CreditCardNgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardNgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root and not parent, while
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.view_credit_card_ng, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if bind throws, the inflated view remains a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardNgBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when the labeled block is left early it names the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this block, so all misses share the throw after it and
        // the return inside runs only when none failed.
        missingId: {
            // The first missing id in this order is the one reported; with cardShadowImageView and
            // nfcIcon both absent, the error names cardShadowImageView.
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

            // Must be present for bind to succeed, but no field stores it, so callers cannot reach
            // it through this binding.
            id = R.id.cardShadowImageView;
            ImageView cardShadowImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardShadowImageView == null) {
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

            // endGuideline, startGuideline, topGuideline and numberLabelTextView are checked the
            // same way and likewise left unstored.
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

            // The root must be a ConstraintLayout; a different root type throws ClassCastException
            // here even though all lookups succeeded.
            return new CreditCardNgBinding((ConstraintLayout) rootView, backgroundView,
                    cardCopyIconView, cardNumberTextView, cardStateBackground, cardStateIcon,
                    expDateIcon, expDateLayout, expDateTextView, holderNameTextView, ibanCopyIconView,
                    ibanNumberLayout, ibanNumberTextView, nfcIcon, paymentSystemIconView,
                    productNameTextView, shadowBackgroundView, walletIcon);
        }
        // getResourceName yields the full package:type/entry name of the failed id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the StringDecoder text for this key with the missing resource name
        // appended.
        throw new NullPointerException(StringDecoder.decode(0x2a82).concat(missingId));
    }
}
