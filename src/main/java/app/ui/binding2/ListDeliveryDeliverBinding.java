/*
 * Binds a list item layout with a ConstraintLayout root to its logo image and name text. inflate
 * creates the view and passes it to bind. bind requires exactly two children, logoImageView and
 * nameTextView, looks them up in that order and fails on the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ListDeliveryDeliverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView nameTextView;

    public ListDeliveryDeliverBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView logoImageView,
            @NonNull TextView nameTextView
    ) {
        this.rootLayout = rootLayout;
        this.logoImageView = logoImageView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListDeliveryDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDeliveryDeliverBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is not attached during inflation; parent only provides layout params, and the
        // view bind receives is always the item root.
        final View root = inflater.inflate(R.layout.item_list_delivery_deliver, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDeliveryDeliverBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the exception below names whichever of the two ids
        // was not found.
        int id;
        missingId: {
            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameTextView == null) {
                break missingId;
            }

            // The cast of the root runs only after both children are found; a root of another type
            // throws ClassCastException.
            return new ListDeliveryDeliverBinding((ConstraintLayout) view, logoImageView, nameTextView);
        }
        // Only reached through break; the message joins a decoded prefix and the missing id's
        // resource name.
        throw new NullPointerException(StringDecoder.decode(30596).concat(view.getResources().getResourceName(id)));
    }
}
