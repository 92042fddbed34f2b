/*
 * Binds view_onbrd_ng_pair and exposes its two text views as titleTextView and valueTextView,
 * although they are found by the ids R.id.title and R.id.value. bind also requires a bottom
 * delimiter and a guideline, which it checks but does not keep. It throws with the first missing
 * child's resource name. The inflate overloads create the view and pass it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class ViewOnbrdNgPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView valueTextView;

    public ViewOnbrdNgPairBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOnbrdNgPairBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this block, leaving id set to the view that was not
        // found.
        missingId:
        {
            id = R.id.bottomDelimiter;
            View bottomDelimiter = ViewFinder.findChildViewById(rootView, R.id.bottomDelimiter);
            if (bottomDelimiter == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = (Guideline) ViewFinder.findChildViewById(rootView,
                    R.id.guideline16);
            if (guideline16 == null) {
                break missingId;
            }

            // This lookup supplies the titleTextView field, so the field names do not match the
            // layout ids.
            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) ViewFinder.findChildViewById(rootView, R.id.value);
            if (value == null) {
                break missingId;
            }

            // title and value fill titleTextView and valueTextView, in that order; the delimiter
            // and guideline are dropped.
            return new ViewOnbrdNgPairBinding((ConstraintLayout) rootView, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the guideline is missing, id holds R.id.guideline16 and the message
        // ends with its resource name.
        throw new NullPointerException(StringDecoder.decode(34084).concat(missingId));
    }

    @NonNull
    public static ViewOnbrdNgPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOnbrdNgPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; it is added to parent below only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.view_onbrd_ng_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
