/*
 * Binds the registry activity layout and exposes the root, the same root again as layout, the
 * toolbar's back and phone ImageButtons and a language selector item. inflate creates
 * R.layout.activity_registry detached, adds it to the parent only when asked, then calls bind.
 * bind requires seven ids to resolve, including a FragmentContainerView, a logo image, the toolbar
 * and its title, but keeps only three of them. The first missing id is reported through a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;

public final class RegistryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind derives it by casting the root.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * backButton and phoneButton hold the views with ids toolbarButtonBack and toolbarButtonPhone.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton phoneButton;

    /**
     * Holds the view with id toolbarLanguageListItemButtonUnderlined.
     */
    @NonNull
    public final ListItemButtonUnderlined languageSelector;

    public RegistryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageButton backButton, @NonNull ImageButton phoneButton,
            @NonNull ListItemButtonUnderlined languageSelector) {
        this.rootView = rootView;
        this.layout = layout;
        this.backButton = backButton;
        this.phoneButton = phoneButton;
        this.languageSelector = languageSelector;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the activity layout's root rather than the parent, so bind
        // can cast it; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_registry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistryBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-view check runs.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // fragmentContainerView, logoWinbankImage, toolbar and toolbarTitleTextView must
            // exist, but they are not kept in the binding.
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.logoWinbankImage;
            ImageView logoWinbankImage = ViewBindings.findChildViewById(rootView, R.id.logoWinbankImage);
            if (logoWinbankImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarButtonBack;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.toolbarButtonBack);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.toolbarButtonPhone;
            ImageButton phoneButton = ViewBindings.findChildViewById(rootView, R.id.toolbarButtonPhone);
            if (phoneButton == null) {
                break missingId;
            }

            id = R.id.toolbarLanguageListItemButtonUnderlined;
            ListItemButtonUnderlined languageSelector = ViewBindings.findChildViewById(rootView, R.id.toolbarLanguageListItemButtonUnderlined);
            if (languageSelector == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTextView;
            TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, R.id.toolbarTitleTextView);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            // rootView and layout receive the same cast root.
            return new RegistryBinding((ConstraintLayout) rootView, layout, backButton, phoneButton,
                    languageSelector);
        }
        // Reached only by a break, with id set to the first lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(9581).concat(missingId));
    }
}
