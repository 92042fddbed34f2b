/*
 * Holds typed references to the views of the fragment_cards_settings_limits_switch_off layout: a
 * save button, a term switcher and a toolbar under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id, throws a
 * NullPointerException at the first absent one, and otherwise hands the found views to the
 * constructor. bind can also be called directly on a tree inflated elsewhere, as long as its root
 * is a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemTermSwitcherView;

public final class CardsSettingsLimitsSwitchOffBinding implements ViewBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final LimitItemTermSwitcherView termSwitcher;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CardsSettingsLimitsSwitchOffBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton saveButton,
            @NonNull LimitItemTermSwitcherView termSwitcher,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.termSwitcher = termSwitcher;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


    @NonNull
    public static CardsSettingsLimitsSwitchOffBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so layout_
        // attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static CardsSettingsLimitsSwitchOffBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cards_settings_limits_switch_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static CardsSettingsLimitsSwitchOffBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early keeps the id of the first view that was not found.
        missingId: {
            // backgroundView must exist but is only checked and not kept in a field, so removing
            // it from the layout makes bind throw.
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.termSwitcher;
            LimitItemTermSwitcherView termSwitcher = ViewBindings.findChildViewById(rootView, R.id.termSwitcher);
            if (termSwitcher == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new CardsSettingsLimitsSwitchOffBinding((ConstraintLayout) rootView, saveButton, termSwitcher, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with saveButton present and termSwitcher absent, id holds
        // R.id.termSwitcher, toolbar is never searched, and the message is the decoded prefix
        // followed by that id's full resource name.
        throw new NullPointerException(StringDecoder.decode(10776).concat(missingId));
    }
}
