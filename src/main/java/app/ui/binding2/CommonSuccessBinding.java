/*
 * Binds the views of R.layout.fragment_common_success to typed fields for a screen with a header,
 * a description, an icon, two buttons, a toolbar and a support chip. The inflate methods create
 * the tree and pass its root to bind. bind looks up seven ids in order and stops at the first one
 * that is absent. Every id that is found is kept in a field, so the layout and the fields match
 * one to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class CommonSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Bound from R.id.tvSupport; the field name does not follow the id.
     */
    @NonNull
    public final Chip supportChip;

    public CommonSuccessBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView descriptionTextView,
        @NonNull final TextView headerTextView,
        @NonNull final ImageView iconImageView,
        @NonNull final MaterialButton primaryButton,
        @NonNull final MaterialButton secondaryButton,
        @NonNull final MaterialToolbar toolbar,
        @NonNull final Chip supportChip
    ) {
        this.rootLayout = rootLayout;
        this.descriptionTextView = descriptionTextView;
        this.headerTextView = headerTextView;
        this.iconImageView = iconImageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.supportChip = supportChip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSuccessBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false, so the returned View is the layout root, as bind expects.
        // Attaching is handled on the next lines.
        View root = inflater.inflate(R.layout.fragment_common_success, parent, false);
        // attachToParent set to true with a null parent fails in addView with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSuccessBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported when several are missing.
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewFinder.find(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewFinder.find(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewFinder.find(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewFinder.find(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewFinder.find(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last check. If it passes, every required view has been found.
            id = R.id.tvSupport;
            Chip supportChip = ViewFinder.find(rootView, id);
            if (supportChip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here. Any other root type throws
            // ClassCastException after all lookups have passed.
            return new CommonSuccessBinding(
                (ConstraintLayout) rootView,
                descriptionTextView,
                headerTextView,
                iconImageView,
                primaryButton,
                secondaryButton,
                toolbar,
                supportChip
            );
        }
        // Converts the failed id to its resource name. Resources throws NotFoundException if it
        // cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded text from StringDecoder.decode is joined in front of the resource name.
        throw new NullPointerException(StringDecoder.decode(29296).concat(missingId));
    }
}
