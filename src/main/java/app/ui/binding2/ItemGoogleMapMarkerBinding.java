/*
 * Binds the item_google_map_marker layout, whose root is a RelativeLayout. bind requires two
 * ImageViews, pinImageView and shadowView, but keeps only the root, so getRoot is the single entry
 * point. The inflate overloads create the tree and check it through bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemGoogleMapMarkerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public ItemGoogleMapMarkerBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @NonNull
    public static ItemGoogleMapMarkerBinding bind(@NonNull View rootView) {
        // i follows the two lookups. If the pin is present but shadowView is not, i equals
        // R.id.shadowView and the exception names it.
        int i = R.id.pinImageView;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.pinImageView)) != null) {
            i = R.id.shadowView;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.shadowView)) != null) {
                // The cast requires the layout root to be a RelativeLayout. The two image views
                // are not stored.
                return new ItemGoogleMapMarkerBinding((RelativeLayout) rootView);
            }
        }
        throw new NullPointerException(StringDecoder.decode(10762).concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemGoogleMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemGoogleMapMarkerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, which runs only when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_google_map_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
