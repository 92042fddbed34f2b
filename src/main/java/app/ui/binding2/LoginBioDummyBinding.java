/*
 * Binds the biometric-login dummy layout, keeping its ConstraintLayout root and the back and
 * logout image buttons from its toolbar. bind checks the content container, image, toolbar, both
 * buttons and title text in alphabetical id order, and reports the first id it cannot find. The
 * inflate methods create the view and hand it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class LoginBioDummyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton logoutButton;

    public LoginBioDummyBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageButton backButton,
        @NonNull final ImageButton logoutButton
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginBioDummyBinding bind(@NonNull final View rootView) {
        // id is advanced before each lookup, so after a break it still names the view that
        // returned null. For example, it is R.id.toolbar when the container and image exist but
        // the toolbar does not.
        int id = R.id.contentContainer;
        missingId: {
            final ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if ((contentContainer == null)) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if ((imageView == null)) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the androidx.appcompat Toolbar. A view under this id that is neither that
            // class nor a subclass of it fails the cast rather than the null check.
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if ((toolbar == null)) {
                break missingId;
            }

            id = R.id.toolbarButtonBack;
            final ImageButton toolbarButtonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if ((toolbarButtonBack == null)) {
                break missingId;
            }

            id = R.id.toolbarButtonLogout;
            final ImageButton toolbarButtonLogout = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if ((toolbarButtonLogout == null)) {
                break missingId;
            }

            id = R.id.toolbarTitleTextView;
            final TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if ((toolbarTitleTextView == null)) {
                break missingId;
            }

            // The fields take the buttons found under toolbarButtonBack and toolbarButtonLogout.
            // The other checked views must be present but are not kept.
            return new LoginBioDummyBinding((ConstraintLayout) rootView, toolbarButtonBack, toolbarButtonLogout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(5489).concat(missingId));
    }

    @NonNull
    public static LoginBioDummyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBioDummyBinding inflate(
        @NonNull final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The root is added after inflation instead of by the inflater. Passing attachToParent
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_login_bio_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
