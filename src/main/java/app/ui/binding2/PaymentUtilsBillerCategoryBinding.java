/*
 * Binds the item_payment_utils_biller_category layout, a ConstraintLayout root holding one
 * OptionItemUtilityBillerView, to a binding with that view and the root as its fields. inflate
 * builds the tree and calls bind. With a single lookup, bind throws directly instead of tracking a
 * missing id in a labelled block.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.view.OptionItemUtilityBillerView;

public final class PaymentUtilsBillerCategoryBinding implements ViewBinding {
    @NonNull
    public final OptionItemUtilityBillerView utilityOptionItemView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentUtilsBillerCategoryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull OptionItemUtilityBillerView utilityOptionItemView) {
        this.rootLayout = rootLayout;
        this.utilityOptionItemView = utilityOptionItemView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


    @NonNull
    public static PaymentUtilsBillerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PaymentUtilsBillerCategoryBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the inflated root is attached by
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.item_payment_utils_biller_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static PaymentUtilsBillerCategoryBinding bind(@NonNull View rootView) {
        // The id is paymentsUtilityOptionItemView while the field is utilityOptionItemView;
        // renaming the id in the layout means changing this lookup and the error path together.
        OptionItemUtilityBillerView utilityOptionItemView = ViewBindings.findChildViewById(
            rootView, R.id.paymentsUtilityOptionItemView);
        if (utilityOptionItemView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.paymentsUtilityOptionItemView);
            throw new NullPointerException(StringDecoder.decode(7851).concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new PaymentUtilsBillerCategoryBinding((ConstraintLayout) rootView, utilityOptionItemView);
    }
}
