/*
 * Binds the item_deposit_offer layout, whose root is a MaterialCardView, to seven typed view
 * fields: the amount, currency, deposit name, percent and term texts, a background image and a
 * benefits container. inflate builds the tree and calls bind. bind checks twelve child ids in a
 * fixed order and keeps seven of them. It throws a NullPointerException naming the first id it
 * cannot find, so the constructor only ever receives a complete set of views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class DepositOfferItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCardView;
    @NonNull
    public final TextView cardAmount;
    @NonNull
    public final TextView cardCurrency;
    @NonNull
    public final TextView cardDepositName;
    @NonNull
    public final TextView cardPercent;
    @NonNull
    public final ImageView depositBackgroundImage;
    @NonNull
    public final LinearLayout benefitsLayout;
    @NonNull
    public final TextView termTextView;

    public DepositOfferItemBinding(@NonNull MaterialCardView rootCardView,
            @NonNull TextView cardAmount,
            @NonNull TextView cardCurrency,
            @NonNull TextView cardDepositName,
            @NonNull TextView cardPercent,
            @NonNull ImageView depositBackgroundImage,
            @NonNull LinearLayout benefitsLayout,
            @NonNull TextView termTextView) {
        this.rootCardView = rootCardView;
        this.cardAmount = cardAmount;
        this.cardCurrency = cardCurrency;
        this.cardDepositName = cardDepositName;
        this.cardPercent = cardPercent;
        this.depositBackgroundImage = depositBackgroundImage;
        this.benefitsLayout = benefitsLayout;
        this.termTextView = termTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCardView;
    }


    @NonNull
    public static DepositOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the card's XML root produce no
        // layout params.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static DepositOfferItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it while
        // leaving attachment to addView; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_deposit_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static DepositOfferItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early keeps the id of the first view that was not found.
        missingId: {
            // Lookups run in this listed order, so with cardAmount present and cardCurrency absent
            // the block stops at the second check and the message names cardCurrency.
            id = R.id.cardAmount;
            TextView cardAmount = ViewBindings.findChildViewById(rootView, R.id.cardAmount);
            if (cardAmount == null) {
                break missingId;
            }

            id = R.id.cardCurrency;
            TextView cardCurrency = ViewBindings.findChildViewById(rootView, R.id.cardCurrency);
            if (cardCurrency == null) {
                break missingId;
            }

            id = R.id.cardCurrencyBackground;
            // cardCurrencyBackground is required by this check but never passed to the
            // constructor, so the layout must still contain it even though no field exposes it.
            FrameLayout cardCurrencyBackground = ViewBindings.findChildViewById(rootView, R.id.cardCurrencyBackground);
            if (cardCurrencyBackground == null) {
                break missingId;
            }

            id = R.id.cardDepositName;
            TextView cardDepositName = ViewBindings.findChildViewById(rootView, R.id.cardDepositName);
            if (cardDepositName == null) {
                break missingId;
            }

            id = R.id.cardPercent;
            TextView cardPercent = ViewBindings.findChildViewById(rootView, R.id.cardPercent);
            if (cardPercent == null) {
                break missingId;
            }

            id = R.id.ivDepositBackground;
            // The id ivDepositBackground backs the field depositBackgroundImage, and llBenefits
            // backs benefitsLayout, so searching the layout for the field names finds nothing.
            ImageView depositBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.ivDepositBackground);
            if (depositBackgroundImage == null) {
                break missingId;
            }

            id = R.id.llBenefits;
            LinearLayout benefitsLayout = ViewBindings.findChildViewById(rootView, R.id.llBenefits);
            if (benefitsLayout == null) {
                break missingId;
            }

            id = R.id.termTextView;
            TextView termTextView = ViewBindings.findChildViewById(rootView, R.id.termTextView);
            if (termTextView == null) {
                break missingId;
            }

            // textView29, textView30, textView31 and viewDivider are presence checks only, like
            // cardCurrencyBackground; removing any of them from the layout makes every bind of
            // this item throw.
            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textView29);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, R.id.textView30);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, R.id.textView31);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast requires a MaterialCardView, and the seven kept views are passed in
            // the constructor's parameter order, which matches the field list.
            return new DepositOfferItemBinding((MaterialCardView) rootView, cardAmount, cardCurrency, cardDepositName, cardPercent, depositBackgroundImage, benefitsLayout, termTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the prefix decoded from key 7832 with the full resource name of the
        // first absent id, in the package:type/entry form that getResourceName returns.
        throw new NullPointerException(StringDecoder.decode(7832).concat(missingId));
    }
}
