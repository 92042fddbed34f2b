/*
 * Binds one postoffice list item layout, exposing its name, address and branch index TextViews and
 * the buttonSeeOnMap button. inflate creates R.layout.item_list_delivery_postoffice, attaches it
 * to the parent only on request, and passes the root to bind. bind checks four ids before building
 * the binding, and all four located views are kept. A missing id ends in a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class PostofficeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView branchIndexTextView;

    @NonNull
    public final MaterialButton buttonSeeOnMap;

    @NonNull
    public final TextView nameTextView;

    /**
     * Assigns the views as given without checking; bind calls it only after every lookup has
     * succeeded.
     */
    public PostofficeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressTextView, @NonNull TextView branchIndexTextView,
            @NonNull MaterialButton buttonSeeOnMap, @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.branchIndexTextView = branchIndexTextView;
        this.buttonSeeOnMap = buttonSeeOnMap;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PostofficeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostofficeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, which bind needs; passing
        // the parent lets the inflater derive layout params for it.
        View root = inflater.inflate(R.layout.item_list_delivery_postoffice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostofficeItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks out to the throw. A layout missing both
        // buttonSeeOnMap and nameTextView therefore reports only buttonSeeOnMap, the earlier
        // lookup.
        missingId: {
            id = R.id.addressTextView;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, R.id.addressTextView);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.branchIndexTextView;
            TextView branchIndexTextView = ViewBindings.findChildViewById(rootView, R.id.branchIndexTextView);
            if (branchIndexTextView == null) {
                break missingId;
            }

            id = R.id.buttonSeeOnMap;
            MaterialButton buttonSeeOnMap = ViewBindings.findChildViewById(rootView, R.id.buttonSeeOnMap);
            if (buttonSeeOnMap == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.nameTextView);
            if (nameTextView == null) {
                break missingId;
            }

            // The root itself is not looked up but cast, and a root that is not a ConstraintLayout
            // fails with ClassCastException.
            return new PostofficeItemBinding((ConstraintLayout) rootView, addressTextView,
                    branchIndexTextView, buttonSeeOnMap, nameTextView);
        }
        // id still holds the failed lookup, and getResourceName gives its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30925).concat(missingId));
    }
}
