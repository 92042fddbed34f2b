/*
 * Binds fragment_onbrd_success_final and keeps only buttonNext next to the ConstraintLayout root.
 * bind requires nine children, including three ListItemBenefits items, a logo image and several
 * text views. It checks them in a fixed order and stops at the first absent one, throwing with its
 * resource name. Every view except the button is looked up only to confirm it exists. Both inflate
 * overloads end in bind, so an inflated layout lacking any of these views cannot produce a
 * binding.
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
import ua.dorraren.mobile.app.utils.view.ListItemBenefits;

public final class OnbrdSuccessFinalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    public OnbrdSuccessFinalBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdSuccessFinalBinding bind(@NonNull View rootView) {
        // Set right before each lookup; after a break it still holds the id of the view that was
        // not found.
        int id;
        missingId:
        {
            // The check order decides the message: if both backgroundView and logoImageView were
            // absent, the message would name backgroundView, because the first failure ends the
            // block.
            id = R.id.backgroundView;
            View backgroundView = ViewFinder.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.bodyTextView;
            TextView bodyTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.bodyTextView);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonNext);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.listItemBenefits1;
            // The three benefit items are required as a group; each must exist and be a
            // ListItemBenefits, or the cast throws ClassCastException before the null check runs.
            ListItemBenefits listItemBenefits1 = (ListItemBenefits) ViewFinder
                    .findChildViewById(rootView, R.id.listItemBenefits1);
            if (listItemBenefits1 == null) {
                break missingId;
            }

            id = R.id.listItemBenefits2;
            ListItemBenefits listItemBenefits2 = (ListItemBenefits) ViewFinder
                    .findChildViewById(rootView, R.id.listItemBenefits2);
            if (listItemBenefits2 == null) {
                break missingId;
            }

            id = R.id.listItemBenefits3;
            ListItemBenefits listItemBenefits3 = (ListItemBenefits) ViewFinder
                    .findChildViewById(rootView, R.id.listItemBenefits3);
            if (listItemBenefits3 == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.logoImageView);
            if (logoImageView == null) {
                break missingId;
            }

            // Looked up by R.id.text_subtitle_text_view; only its presence matters, since it is
            // not stored.
            id = R.id.text_subtitle_text_view;
            TextView textSubtitleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.text_subtitle_text_view);
            if (textSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached after all nine checks pass; only the button is handed on.
            return new OnbrdSuccessFinalBinding((ConstraintLayout) rootView, buttonNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The StringDecoder prefix is concatenated with the absent view's resource name to form
        // the NullPointerException message.
        throw new NullPointerException(StringDecoder.decode(34100).concat(missingId));
    }

    @NonNull
    public static OnbrdSuccessFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdSuccessFinalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; adding the view to it happens below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onbrd_success_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
