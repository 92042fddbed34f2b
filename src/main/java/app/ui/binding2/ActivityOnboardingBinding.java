/*
 * Gives typed access to the activity_onboarding layout: its ConstraintLayout root and a toolbar
 * wrapped through ElementToolbar.bind. Both inflate overloads inflate the layout and pass the root
 * to bind, which checks the required children and throws as soon as one is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ElementToolbar toolbar;

    public ActivityOnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ElementToolbar elementToolbar) {
        this.rootView = constraintLayout;
        this.toolbar = elementToolbar;
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        int i = R.id.fragmentContainerView;
        // The fragment container must exist, but no field keeps it; only its presence is tested.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainerView)) != null) {
            i = R.id.toolbar;
            View find = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (find != null) {
                // The cast needs the bound view itself to be a ConstraintLayout; if it is not, a
                // ClassCastException is thrown instead of the missing-view exception.
                return new ActivityOnboardingBinding((ConstraintLayout) view, ElementToolbar.bind(find));
            }
        }
        // i holds the id of the first view that was not found
        throw new NullPointerException(strings.StringDecoder.decode(9660).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_onboarding, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
