/*
 * Binds the fragment_deposit_open_choose_term layout, whose root must be a ConstraintLayout, and
 * exposes only its RecyclerView. bind checks four children in a fixed order and throws on the
 * first one absent. The drag image, subtitle and title text views must therefore exist even though
 * the binding keeps none of them. inflate builds the tree detached, attaches it only when asked,
 * and always delegates to bind.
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
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class MiviRixChooseTermBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public MiviRixChooseTermBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiviRixChooseTermBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so breaking out of the block leaves behind the id of the
        // view that failed.
        int id;
        missingId:
        {
            id = R.id.dragImageView;
            ImageView dragImageView = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.dragImageView);
            if (dragImageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView,
                    R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Only recyclerView is passed on; the other three lookups serve purely as presence
            // checks.
            return new MiviRixChooseTermBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder prefix followed by the absent view's resource name, for
        // example the name of R.id.subtitle when only that view is missing.
        throw new NullPointerException(StringDecoder.decode(33004).concat(missingId));
    }

    @NonNull
    public static MiviRixChooseTermBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiviRixChooseTermBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_open_choose_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
