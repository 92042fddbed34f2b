/*
 * Binds the limit-type panel item layout, whose root is exposed twice, as rootView and as
 * contentLayout. inflate creates the tree and then calls bind. bind checks five children by id
 * plus a title, keeps all but the left guideline, and reuses the root for contentLayout. A missing
 * child makes bind throw a NullPointerException carrying the resource name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.dorraren.mobile.app.pbu.R;

public final class LimitTypePanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView limitAmount;
    @NonNull
    public final TextView limitOperationsTotal;
    @NonNull
    public final TextView limitTerm;
    /**
     * This is the same object as rootView, because bind passes the root cast to ConstraintLayout
     * for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView title;

    public LimitTypePanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconArg,
            @NonNull TextView limitAmountArg,
            @NonNull TextView limitOperationsTotalArg,
            @NonNull TextView limitTermArg,
            @NonNull ConstraintLayout contentLayoutArg,
            @NonNull TextView titleArg) {
        this.rootView = rootView;
        this.icon = iconArg;
        this.limitAmount = limitAmountArg;
        this.limitOperationsTotal = limitOperationsTotalArg;
        this.limitTerm = limitTermArg;
        this.contentLayout = contentLayoutArg;
        this.title = titleArg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LimitTypePanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so no parent layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitTypePanelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters. If attachToParent is true, the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_limit_type_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LimitTypePanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.guidelineLeft;
            // guidelineLeft is required to be present but no field keeps it.
            Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.limitAmount;
            TextView limitAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitAmount == null) {
                break missingId;
            }

            id = R.id.limitOperationsTotal;
            TextView limitOperationsTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitOperationsTotal == null) {
                break missingId;
            }

            id = R.id.limitTerm;
            TextView limitTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (limitTerm == null) {
                break missingId;
            }

            // No lookup happens at this step, so id stays at R.id.limitTerm and this step can
            // never break out. contentLayout is simply the root view.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both ConstraintLayout arguments are the same root, so any change made through
            // contentLayout also shows through rootView. The three TextView arguments share a
            // type, so their order is checked only by reading.
            return new LimitTypePanelBinding((ConstraintLayout) rootView, icon, limitAmount,
                limitOperationsTotal, limitTerm, contentLayout, title);
        }
        // The exception text is the prefix from StringDecoder.decode followed by the full resource
        // name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(strings.StringDecoder.decode(12483).concat(missingId));
    }
}
