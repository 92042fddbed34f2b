/*
 * Binds the small item_onbrd_ng_photo_identification_instruction layout: a ConstraintLayout root
 * holding a logo image and a title text. inflate builds it and calls bind. bind finds both child
 * ids and throws a NullPointerException naming whichever is missing first.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class PhotoIdentificationInstructionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * The root comes last in this constructor's argument list, and bind passes it in that
     * position.
     */
    public PhotoIdentificationInstructionBinding(
            @NonNull ImageView logoImageView,
            @NonNull TextView titleTextView,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;

        this.logoImageView = logoImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoIdentificationInstructionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used for layout parameters during inflation; it is added to only when
     * attachToParent is true, so it must be non-null then.
     */
    @NonNull
    public static PhotoIdentificationInstructionBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_onbrd_ng_photo_identification_instruction,
                parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoIdentificationInstructionBinding bind(
            @NonNull View rootView
    ) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
        // ClassCastException even when both child views exist.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;

        // Both ids must resolve; the first null breaks out to the error path with id holding that
        // id.
        missingViewException: {
            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewFinder.find(rootView, id);
            if (logoImageView == null) {
                break missingViewException;
            }
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingViewException;
            }
            return new PhotoIdentificationInstructionBinding(logoImageView, titleTextView,
                    layout);
        }

        // The failed id's resource name is appended to the StringDecoder.decode prefix and thrown
        // as a NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(8706).concat(resourceName));
    }
}
