/*
 * Binds a button layout made of a MaterialCardView root and a ConstraintLayout child with id
 * rootLayout, the only view kept besides the root. Before reaching that child, bind checks that
 * iconImageView and minHeightDeterminant exist. A layout lacking either of them therefore fails
 * when it is bound, not later when the views are used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class GpayButtonViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public GpayButtonViewBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GpayButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gpay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpayButtonViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.minHeightDeterminant;
            View minHeightDeterminant = ViewBindings.findChildViewById(rootView, id);
            if (minHeightDeterminant == null) {
                break missingId;
            }

            // The cast sits between lookups, after iconImageView and minHeightDeterminant have
            // been checked. A root of another type throws ClassCastException before rootLayout is
            // searched.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.rootLayout;
            // rootLayout is a descendant found by id; the binding's root is the card cast above.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            return new GpayButtonViewBinding(cardView, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the full resource name of the last id
        // tried.
        throw new NullPointerException(StringDecoder.decode(30149).concat(missingId));
    }
}
