/*
 * Binds the "data in progress" layout,
 * R.layout.fragment_onbrd_success_data_received_2_step_data_in_progress, exposing only its title
 * and progress text. bind requires nine child ids to be present, but it keeps two of them. The
 * other seven are checked only so that a layout missing any of them is rejected. The inflate
 * methods create the tree and pass the root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class DataInProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView progressTextView;

    @NonNull
    public final TextView titleTextView;

    public DataInProgressBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView progressTextView,
        @NonNull final TextView titleTextView
    ) {
        this.rootLayout = rootLayout;
        this.progressTextView = progressTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DataInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataInProgressBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so the returned View is the layout root itself, which bind needs.
        // The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_onbrd_success_data_received_2_step_data_in_progress, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataInProgressBinding bind(@NonNull View rootView) {
        // id tracks the id under test so the error can name the view that failed.
        int id;
        missingId:
        {
            // backgroundView, imageView3, progressBar, textView10, textView16, textView17 and view
            // are only checked for presence. Each must still exist or bind throws.
            id = R.id.backgroundView;
            View backgroundView = ViewFinder.find(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView = ViewFinder.find(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewFinder.find(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // One of the two views kept in a field. The other is titleTextView below.
            id = R.id.progressTextView;
            TextView progressTextView = ViewFinder.find(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewFinder.find(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewFinder.find(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewFinder.find(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewFinder.find(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Only the root and the two kept views reach the constructor. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DataInProgressBinding(
                (ConstraintLayout) rootView,
                progressTextView,
                titleTextView
            );
        }
        // Maps the missing id to its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The text from StringDecoder.decode is put in front of the resource name.
        throw new NullPointerException(StringDecoder.decode(27891).concat(missingId));
    }
}
