/*
 * Binds the app-info screen, R.layout.fragment_more_app_info, exposing the app name text, the
 * version text and the toolbar. bind checks four ids in order and stops at the first one missing.
 * The logo banner must be present but is not kept. The inflate methods create the tree and pass
 * its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class MoreAppInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.appNameText, a shorter id than the field name.
     */
    @NonNull
    public final TextView appNameTextView;

    /**
     * Bound from R.id.appVersionText.
     */
    @NonNull
    public final TextView appVersionTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    public MoreAppInfoBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView appNameTextView,
        @NonNull final TextView appVersionTextView,
        @NonNull final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.appNameTextView = appNameTextView;
        this.appVersionTextView = appVersionTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MoreAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreAppInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so the layout root itself comes back, as bind expects. A non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_more_app_info, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreAppInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.appNameText;
            TextView appNameTextView = ViewFinder.find(rootView, id);
            if (appNameTextView == null) {
                break missingId;
            }

            id = R.id.appVersionText;
            TextView appVersionTextView = ViewFinder.find(rootView, id);
            if (appVersionTextView == null) {
                break missingId;
            }

            // logoBanner is only checked for presence. Without it, bind throws even though no
            // field uses it.
            id = R.id.logoBanner;
            ImageView logoBanner = ViewFinder.find(rootView, id);
            if (logoBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout. The cast is reached only after all four lookups succeed.
            return new MoreAppInfoBinding(
                (ConstraintLayout) rootView,
                appNameTextView,
                appVersionTextView,
                toolbar
            );
        }
        // Turns the failed id into its package:type/entry name. The next line joins it after the
        // text from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(29162).concat(missingId));
    }
}
