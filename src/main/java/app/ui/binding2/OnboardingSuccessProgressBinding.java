/*
 * Binds a progress screen layout with a ConstraintLayout root and exposes only its ProgressBar and
 * a progress TextView. bind requires eight descendants in all. backgroundView, imageView3,
 * textView16, textView17, view and waitingTextView must exist but are not kept, so code that needs
 * them has to look them up itself. Since inflate always ends in bind, a layout lacking any of the
 * eight fails as soon as it is inflated through this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingSuccessProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTextView;

    public OnboardingSuccessProgressBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ProgressBar progressBar, @NonNull TextView progressTextView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingSuccessProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens afterwards
        // through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onbrd_success_data_received_data_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingSuccessProgressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in a fixed order and stop at the first null. For instance, with both
        // textView16 and waitingTextView absent, id holds textView16 when the block is left, so
        // only that name is reported.
        missingId: {
            id = R.id.backgroundView;
            // Typed as plain View, this lookup accepts any view class with the id. Typed lookups
            // such as progressBar below throw ClassCastException when the class does not match.
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressTextView;
            TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.waitingTextView;
            TextView waitingTextView = ViewBindings.findChildViewById(rootView, id);
            if (waitingTextView == null) {
                break missingId;
            }

            // Only the root, progressBar and progressTextView reach the constructor; the cast
            // assumes a ConstraintLayout root.
            return new OnboardingSuccessProgressBinding((ConstraintLayout) rootView, progressBar,
                    progressTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30008).concat(missingId));
    }
}
