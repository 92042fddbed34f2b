/*
 * Binds view_iconed_shapable_text, whose ConstraintLayout root holds a description TextView and an
 * icon ImageView.
 */
package app.ui.binding;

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

public final class IconedShapableTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    /**
     * Always the same object as rootView for an instance from bind, which passes the root for
     * both.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Parameter order differs from the field order: icon, description, rootView, then layout, so
     * positional callers must follow this order and not the field list.
     */
    public IconedShapableTextBinding(@NonNull ImageView icon, @NonNull TextView description,
                                     @NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.layout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconedShapableTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater ignores the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconedShapableTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; attaching
        // happens only below when asked.
        View root = inflater.inflate(R.layout.view_iconed_shapable_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconedShapableTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // description is checked before icon, so if both are missing the error names
            // description.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Passing rootView twice makes layout and rootView the same view.
            return new IconedShapableTextBinding(icon, description, (ConstraintLayout) rootView, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder text for this key plus the full name of the missing id.
        throw new NullPointerException(StringDecoder.decode(0x29f4).concat(missingId));
    }
}
