/*
 * Binds the main screen layout, R.layout.activity_main_screen, exposing its bottom navigation bar
 * and the root that hosts navigation. Lookups here use ViewBindings.findChildViewById, which
 * searches the root's children for the id. bind requires both the bottom navigation view and the
 * nav host fragment container to exist, but it does not keep the fragment container.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both fields.
     */
    @NonNull
    public final ConstraintLayout navHostContainer;

    public MainScreenBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final BottomNavigationView bottomNavigationView,
        @NonNull final ConstraintLayout navHostContainer
    ) {
        this.rootLayout = rootLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false, so the returned View is the layout root and can be passed
        // straight to bind.
        View root = inflater.inflate(R.layout.activity_main_screen, parent, false);
        // Attaching with a null parent fails with NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it still names the failed id after a break.
        int id;
        missingId:
        {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            // The fragment container is only checked for presence. It is not kept in a field.
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The root is cast twice, once for rootLayout and once for navHostContainer. A root
            // that is not a ConstraintLayout throws ClassCastException.
            return new MainScreenBinding(
                (ConstraintLayout) rootView,
                bottomNavigationView,
                (ConstraintLayout) rootView
            );
        }
        // Resolves the failed id to its resource name for the message. The next line joins it
        // after the text from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(9976).concat(missingId));
    }
}
