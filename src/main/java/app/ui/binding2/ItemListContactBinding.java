/*
 * Binds a contact list row: avatar title text, contact image, and name and phone texts on a
 * ConstraintLayout root. bind nests its checks instead of using a labelled block, and each level
 * records the id it is about to look up. As a result, when an inner lookup fails, id already names
 * the missing child. The root is exposed twice, as rootView and rootLayout.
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
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemListContactBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView avatarTitleTextView;

    @NonNull
    public final ImageView contactImageView;

    @NonNull
    public final TextView contactNameTextView;

    @NonNull
    public final TextView contactPhoneTextView;

    /**
     * Holds the same object as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemListContactBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView avatarTitleTextView,
                                  @NonNull ImageView contactImageView,
                                  @NonNull TextView contactNameTextView,
                                  @NonNull TextView contactPhoneTextView,
                                  @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.avatarTitleTextView = avatarTitleTextView;
        this.contactImageView = contactImageView;
        this.contactNameTextView = contactNameTextView;
        this.contactPhoneTextView = contactPhoneTextView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToRoot) {
        // parent only supplies layout params; when attachToRoot is true parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.item_list_contact, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListContactBinding bind(@NonNull View rootView) {
        // Every path that reaches the throw assigns id. The else branch sets it when the first
        // lookup fails; otherwise the level whose lookup returned null has set it.
        int id;
        // This first lookup passes the constant directly without storing it, which is why the else
        // branch must set id for this case.
        TextView avatarTitleTextView = ViewFinder.findChildView(rootView, R.id.avatarTitleTextView);
        if (avatarTitleTextView != null) {
            id = R.id.contactImageView;
            ImageView contactImageView = ViewFinder.findChildView(rootView, id);
            if (contactImageView != null) {
                id = R.id.contactNameTextView;
                TextView contactNameTextView = ViewFinder.findChildView(rootView, id);
                if (contactNameTextView != null) {
                    id = R.id.contactPhoneTextView;
                    TextView contactPhoneTextView = ViewFinder.findChildView(rootView, id);
                    if (contactPhoneTextView != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // after all four lookups have passed.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        return new ItemListContactBinding((ConstraintLayout) rootView, avatarTitleTextView, contactImageView, contactNameTextView, contactPhoneTextView, rootLayout);
                    }
                }
            }
        } else {
            id = R.id.avatarTitleTextView;
        }
        // For example, if contactNameTextView is missing, id was set at the third level, so the
        // message ends with that resource name.
        throw new NullPointerException(StringDecoder.decode(25601).concat(rootView.getResources().getResourceName(id)));
    }
}
