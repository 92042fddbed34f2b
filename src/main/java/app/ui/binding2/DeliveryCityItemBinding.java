/*
 * Binds a delivery-city list item layout, R.layout.item_list_delivery_city, to its name and region
 * text views. The inflate methods build the tree and bind checks the two ids in order. bind
 * creates the instance only if both ids are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class DeliveryCityItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView regionTextView;

    public DeliveryCityItemBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView nameTextView,
        @NonNull final TextView regionTextView
    ) {
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
        this.regionTextView = regionTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DeliveryCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryCityItemBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so the item root is returned unattached. Attaching happens below
        // only on request.
        View root = inflater.inflate(R.layout.item_list_delivery_city, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryCityItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // If both ids are missing, nameTextView is the one reported because it is checked
            // first.
            id = R.id.nameTextView;
            TextView nameTextView = ViewFinder.find(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.regionTextView;
            TextView regionTextView = ViewFinder.find(rootView, id);
            if (regionTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DeliveryCityItemBinding(
                (ConstraintLayout) rootView,
                nameTextView,
                regionTextView
            );
        }
        // Converts the missing id to its resource name. The next line joins it after the text from
        // StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(27784).concat(missingId));
    }
}
