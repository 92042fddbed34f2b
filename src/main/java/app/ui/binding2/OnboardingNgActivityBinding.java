/*
 * Binds the onboarding activity layout, exposing its root ConstraintLayout and a ToolBarNgView.
 * inflate creates the tree and hands the root to bind. bind casts the root first, then requires
 * containerBackground, fragmentContainerView and toolbar, in that order. The root is stored in two
 * fields, so rootLayout and contentLayout always point to the same view.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView;

public final class OnboardingNgActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolBarNgView toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The parameter order (root, content, toolbar) differs from the field order, so callers must
     * pass arguments by this signature.
     */
    public OnboardingNgActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ToolBarNgView toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OnboardingNgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingNgActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done below through addView, so bind always gets the inflated root rather
        // than parent.
        final View root = inflater.inflate(R.layout.activity_onboarding_ng_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingNgActivityBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked; the local holds the root itself, not a
        // child.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        int id;
        missingId: {
            id = R.id.containerBackground;
            // containerBackground and fragmentContainerView are only checked for presence and are
            // not kept in the binding.
            View containerBackground = ViewBindings.findChildViewById(view, id);
            if (containerBackground == null) {
                break missingId;
            }

            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarNgView toolbar = (ToolBarNgView) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same root reference fills both the rootLayout and contentLayout parameters.
            return new OnboardingNgActivityBinding(contentLayout, contentLayout, toolbar);
        }
        // Reached only by break; the message is a decoded prefix plus the resource name of the id
        // that failed.
        throw new NullPointerException(StringDecoder.decode(9645).concat(view.getResources().getResourceName(id)));
    }
}
