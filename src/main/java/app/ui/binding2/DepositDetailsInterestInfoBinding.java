/*
 * Binds the deposit interest info layout, whose root is a ConstraintLayout, and exposes only its
 * OK button and RecyclerView. inflate creates the tree and hands the root to bind. bind checks
 * five children in a fixed order: buttonOk, dragImageView, recyclerView, subtitleProlong,
 * titleTextView. The first one that is missing ends the lookups and its id names the failure, so
 * the layout must contain all five for binding to succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class DepositDetailsInterestInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonOk;

    @NonNull
    public final RecyclerView recyclerView;

    public DepositDetailsInterestInfoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton buttonOk,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.buttonOk = buttonOk;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DepositDetailsInterestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositDetailsInterestInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to the addView call below, so the view handed to bind is always the
        // inflated root and not parent.
        final View root = inflater.inflate(R.layout.fragment_deposit_details_interest_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositDetailsInterestInfoBinding bind(@NonNull View view) {
        // Each lookup first stores its id here, so if that lookup yields null, the exception below
        // names that id.
        int id;
        missingId: {
            id = R.id.buttonOk;
            MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.dragImageView;
            // dragImageView, subtitleProlong and titleTextView are required for binding but are
            // discarded after their null checks.
            ImageView dragImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (dragImageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitleProlong;
            TextView subtitleProlong = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleProlong == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast only after all five children were found; a root that is not a
            // ConstraintLayout throws ClassCastException here, not the NullPointerException below.
            return new DepositDetailsInterestInfoBinding((ConstraintLayout) view, buttonOk, recyclerView);
        }
        // Only reachable by break; the message is a decoded prefix followed by the resource name
        // of the first missing id.
        throw new NullPointerException(StringDecoder.decode(30791).concat(view.getResources().getResourceName(id)));
    }
}
