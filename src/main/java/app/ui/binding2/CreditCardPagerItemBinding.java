/*
 * Binds the card pager item layout, whose FrameLayout root holds a single CreditCardViewNG exposed
 * as creditCardView. Both inflate methods produce the view and delegate to bind, which does the
 * only lookup and fails at once when the card view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.CreditCardViewNG;

public final class CreditCardPagerItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CreditCardViewNG creditCardView;

    public CreditCardPagerItemBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final CreditCardViewNG creditCardView
    ) {
        this.rootView = rootView;
        this.creditCardView = creditCardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CreditCardPagerItemBinding bind(@NonNull final View rootView) {
        // Only one child is required, so a plain null check takes the place of a labelled block.
        // The exception message ends with the full resource name of R.id.creditCard.
        final int id = R.id.creditCard;
        final CreditCardViewNG creditCardView = (CreditCardViewNG) ViewBindings.findChildViewById(rootView, id);
        if ((creditCardView == null)) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(5548).concat(missingId));
        }

        // A root that is not a FrameLayout fails at this cast with a ClassCastException.
        return new CreditCardPagerItemBinding((FrameLayout) rootView, creditCardView);
    }

    @NonNull
    public static CreditCardPagerItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardPagerItemBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater never attaches the view itself. Attachment happens only through addView,
        // and only when asked, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_card_pager_recycler_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
