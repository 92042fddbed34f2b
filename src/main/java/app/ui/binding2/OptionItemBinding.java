/*
 * Binds the option item layout view_option_item3, whose root is a MaterialCardView, into typed
 * fields. The inflate methods build the layout and delegate to bind, which requires six children
 * by id and throws a NullPointerException naming the first one that is missing. The root is
 * exposed twice, as rootView and as optionItemView, and both fields hold the same object. Because
 * that card is taken from the root by cast and not by lookup, it can never be reported as missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OptionItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Also stored in optionItemView; getRoot returns this one.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView chevronImageView;

    @NonNull
    public final TextView featureStatus;

    @NonNull
    public final ImageView iconImageView;

    /**
     * Kept as a plain View: bind only requires that it exists as a child, and callers get View
     * methods only.
     */
    @NonNull
    public final View minHeightDeterminant;

    /**
     * The same object as rootView, not a separate child view.
     */
    @NonNull
    public final MaterialCardView optionItemView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores its arguments without checks; bind passes the root for both rootView and
     * optionItemView.
     */
    public OptionItemBinding(@NonNull final MaterialCardView rootView, @NonNull final ImageView chevronImageView,
                              @NonNull final TextView featureStatus, @NonNull final ImageView iconImageView,
                              @NonNull final View minHeightDeterminant, @NonNull final MaterialCardView optionItemView,
                              @NonNull final TextView subtitleTextView, @NonNull final TextView titleTextView) {
        this.rootView = rootView;
        this.chevronImageView = chevronImageView;
        this.featureStatus = featureStatus;
        this.iconImageView = iconImageView;
        this.minHeightDeterminant = minHeightDeterminant;
        this.optionItemView = optionItemView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means no attachment and no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                            final boolean attachToParent) {
        // The root is inflated unattached and added by hand below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_option_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull final View rootView) {
        // Reassigned before each lookup so the error path can name the id that failed.
        int viewId;
        // The first failed lookup breaks out to the error path; on success the block returns.
        missingId: {
        viewId = R.id.chevronImageView;
        ImageView chevronImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (chevronImageView == null) {
            break missingId;
        }

        viewId = R.id.featureStatus;
        TextView featureStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (featureStatus == null) {
            break missingId;
        }

        viewId = R.id.iconImageView;
        ImageView iconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (iconImageView == null) {
            break missingId;
        }

        viewId = R.id.minHeightDeterminant;
        View minHeightDeterminant = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (minHeightDeterminant == null) {
            break missingId;
        }

        // Taken by casting the root rather than by lookup; if the root is not a MaterialCardView
        // this throws ClassCastException after the first four lookups and before the subtitle and
        // title lookups run.
        MaterialCardView optionItemView = (MaterialCardView) rootView;
        viewId = R.id.subtitleTextView;
        TextView subtitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (subtitleTextView == null) {
            break missingId;
        }

        viewId = R.id.titleTextView;
        TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (titleTextView == null) {
            break missingId;
        }

        // Casts the same root again, so the constructor receives one object in two argument
        // positions.
        return new OptionItemBinding((MaterialCardView) rootView, chevronImageView, featureStatus,
                iconImageView, minHeightDeterminant, optionItemView, subtitleTextView, titleTextView);
        }
        // For example, if only titleTextView is absent, five lookups pass and the message ends
        // with a name of the form package:id/titleTextView.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The prefix comes from StringDecoder with a fixed key, with the resource name appended.
        throw new NullPointerException(StringDecoder.decode(32405).concat(missingId));
    }
}
