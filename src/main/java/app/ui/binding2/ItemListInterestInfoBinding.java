/*
 * Wraps the views of the item_list_interest_info_view layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads create the view tree detached and hand it
 * to bind. bind looks up each required child in a fixed order and either builds the binding or
 * throws. The root must be a ConstraintLayout, and the barrier, the delimiter and the two text
 * views must all be present. The barrier is checked but not kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemListInterestInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View delimiterBottom;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView valueTextView;

    public ItemListInterestInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull View delimiterBottom, @NonNull TextView titleTextView,
            @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.delimiterBottom = delimiterBottom;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListInterestInfoBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup fails the code after the labelled
        // block can name exactly that view.
        int id;
        missingId:
        {
            id = R.id.barrier;
            // The barrier is only checked for presence and has no field, yet a layout without it
            // still fails binding.
            Barrier barrier = (Barrier) ViewFinder.findChildViewById(rootView, R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.delimiterBottom;
            View delimiterBottom = ViewFinder.findChildViewById(rootView, R.id.delimiterBottom);
            if (delimiterBottom == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.valueTextView);
            if (valueTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemListInterestInfoBinding((ConstraintLayout) rootView, delimiterBottom,
                    titleTextView, valueTextView);
        }
        // For example, if titleTextView is absent, id still holds R.id.titleTextView here, so the
        // message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(34072).concat(missingId));
    }

    @NonNull
    public static ItemListInterestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListInterestInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout parameters while
        // the view stays detached; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_list_interest_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
