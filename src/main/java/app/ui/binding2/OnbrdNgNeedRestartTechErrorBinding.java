/*
 * Binds fragment_onbrd_ng_need_restart_tech_error and exposes the restart button plus the title
 * and subtitle text views, so callers can set both texts. bind looks up four children in order and
 * throws with the first missing one's resource name. The image view is checked but not stored. The
 * inflate overloads inflate the layout detached, attach it on request, and return bind's result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdNgNeedRestartTechErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonRestart;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * The two text views come first and the root and button last, unlike the field order; bind
     * calls it in exactly this order, so reordering the parameters means changing that call too.
     */
    public OnbrdNgNeedRestartTechErrorBinding(@NonNull TextView subTitleTextView,
            @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonRestart) {
        this.rootView = rootView;
        this.buttonRestart = buttonRestart;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdNgNeedRestartTechErrorBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the shared throw below, and id tells that
        // throw which view was missing.
        missingId:
        {
            id = R.id.buttonRestart;
            MaterialButton buttonRestart = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonRestart);
            if (buttonRestart == null) {
                break missingId;
            }

            id = R.id.imageView7;
            // Required for binding, but not kept as a field.
            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.imageView7);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            TextView subTitleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.subTitleTextView);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's own order, subtitle first, not the order of the
            // lookups.
            return new OnbrdNgNeedRestartTechErrorBinding(subTitleTextView, titleTextView,
                    (ConstraintLayout) rootView, buttonRestart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only subTitleTextView is missing, the lookups of buttonRestart and
        // imageView7 have already succeeded and the message names R.id.subTitleTextView.
        throw new NullPointerException(StringDecoder.decode(32858).concat(missingId));
    }

    @NonNull
    public static OnbrdNgNeedRestartTechErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdNgNeedRestartTechErrorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that attachment happens only through the explicit addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_need_restart_tech_error, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
