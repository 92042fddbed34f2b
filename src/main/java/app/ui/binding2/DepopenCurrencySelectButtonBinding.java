/*
 * Binds the currency select button layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and stops at the first one
 * that is absent. The result exposes the root card and the symbol and description text views. The
 * root card is stored in two fields, so rootCard and currencySelectCard always refer to the same
 * MaterialCardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class DepopenCurrencySelectButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final TextView currencySymbol;

    @NonNull
    public final TextView description;

    @NonNull
    public final MaterialCardView currencySelectCard;

    public DepopenCurrencySelectButtonBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull TextView currencySymbol,
            @NonNull TextView description,
            @NonNull MaterialCardView currencySelectCard
    ) {
        this.rootCard = rootCard;
        this.currencySymbol = currencySymbol;
        this.description = description;
        this.currencySelectCard = currencySelectCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    @NonNull
    public static DepopenCurrencySelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepopenCurrencySelectButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent but is told not to attach, so parent only supplies layout
        // params and the returned view is always the layout's own root, which bind needs.
        final View root = inflater.inflate(R.layout.view_depopen_currency_select_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or addView throws
            // NullPointerException; the one-argument inflate passes null with false and never gets
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepopenCurrencySelectButtonBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup returns null and the block is
        // left, the throw below reports that exact id.
        int id;
        missingId: {
            id = R.id.currencyBackground;
            // currencyBackground is only checked for presence and then dropped; a layout without
            // it still fails to bind although no field keeps it.
            FrameLayout currencyBackground = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (currencyBackground == null) {
                break missingId;
            }

            id = R.id.currencySymbol;
            TextView currencySymbol = (TextView) ViewBindings.findChildViewById(view, id);
            if (currencySymbol == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }

            // The root card is bound both as the root and under its own id.
            MaterialCardView currencySelectCard = (MaterialCardView) view;
            return new DepopenCurrencySelectButtonBinding(currencySelectCard, currencySymbol, description,
                    currencySelectCard);
        }
        // Reached only through break, since each success path returns; the message joins a decoded
        // prefix with the resource name of the missing id, so a layout lacking description reports
        // the name of R.id.description.
        throw new NullPointerException(StringDecoder.decode(30620).concat(view.getResources().getResourceName(id)));
    }
}
