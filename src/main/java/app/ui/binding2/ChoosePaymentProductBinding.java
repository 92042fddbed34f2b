/*
 * Builds the choose-payment-product screen's view holder, which exposes the root, a list and a
 * title as final fields. Callers either call inflate, which always ends in bind, or call bind on a
 * root they already inflated. bind checks that three children exist but keeps only two of them, so
 * the drag handle must exist even though no field holds it. The order of the lookups decides which
 * id is reported when several children are missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.dorraren.mobile.app.pbu.R;

public final class ChoosePaymentProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;

    public ChoosePaymentProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewArg,
            @NonNull TextView titleTextViewArg) {
        this.rootView = rootView;
        this.recyclerView = recyclerViewArg;
        this.titleTextView = titleTextViewArg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoosePaymentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is never added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePaymentProductBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root can take layout parameters from it,
        // and the inflater does not attach the root. Attaching happens in the branch below, so a
        // true attachToParent needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.fragment_choose_payment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoosePaymentProductBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.dragImageView;
            // dragImageView has to be present even though no field keeps it, so a layout without
            // it still fails to bind.
            ImageView dragImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dragImageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-id exception.
            return new ChoosePaymentProductBinding((ConstraintLayout) rootView, recyclerView,
                titleTextView);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into a package:type/entry name, which is then appended to the prefix returned by
        // StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(strings.StringDecoder.decode(10844).concat(missingId));
    }
}
