/*
 * Binds the previous-app password screen layout, exposing its root ConstraintLayout, two buttons,
 * the password field with its input layout, a toolbar and a support chip. inflate creates the tree
 * and passes the root to bind. bind looks up nine children in a fixed order and stops at the first
 * one that is missing. Three of them, contentContainer, imageView14 and linearLayout6, are
 * required for binding but are not kept. Every lookup must succeed before the binding object is
 * built, so a partial binding is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class RegistryPrevAppPassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonEnter;

    @NonNull
    public final MaterialButton buttonForgotPass;

    @NonNull
    public final TextInputEditText passEditText;

    @NonNull
    public final TextInputLayout passTextInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Chip tvSupport;

    /**
     * Arguments are stored in the order given, so callers must keep this seven-parameter order.
     */
    public RegistryPrevAppPassBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton buttonEnter,
            @NonNull MaterialButton buttonForgotPass,
            @NonNull TextInputEditText passEditText,
            @NonNull TextInputLayout passTextInputLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull Chip tvSupport
    ) {
        this.rootLayout = rootLayout;
        this.buttonEnter = buttonEnter;
        this.buttonForgotPass = buttonForgotPass;
        this.passEditText = passEditText;
        this.passTextInputLayout = passTextInputLayout;
        this.toolbar = toolbar;
        this.tvSupport = tvSupport;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RegistryPrevAppPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistryPrevAppPassBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens only through the addView call below, so bind always receives the
        // inflated root rather than parent.
        final View root = inflater.inflate(R.layout.fragment_registry_prev_app_pass, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistryPrevAppPassBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the exception below reports the first of the
        // nine ids whose lookup returned null.
        int id;
        missingId: {
            id = R.id.buttonEnter;
            MaterialButton buttonEnter = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonEnter == null) {
                break missingId;
            }

            id = R.id.buttonForgotPass;
            MaterialButton buttonForgotPass = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonForgotPass == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            // contentContainer is cast to ConstraintLayout, so a child with this id but of another
            // type throws ClassCastException instead of the missing-view exception.
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.imageView14;
            // imageView14 and linearLayout6, like contentContainer, only need to be present and
            // are discarded after their checks.
            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.passEditText;
            // passEditText and passTextInputLayout are looked up separately by their own ids, and
            // the binding keeps both.
            TextInputEditText passEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (passEditText == null) {
                break missingId;
            }

            id = R.id.passTextInputLayout;
            TextInputLayout passTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (passTextInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is cast to MaterialToolbar, so the layout's view with this id must be
            // that type or a subclass of it.
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            // tvSupport is cast to Chip; a view of any other type with this id throws
            // ClassCastException.
            Chip tvSupport = (Chip) ViewBindings.findChildViewById(view, id);
            if (tvSupport == null) {
                break missingId;
            }

            // The root is cast only after all nine children were found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RegistryPrevAppPassBinding((ConstraintLayout) view, buttonEnter, buttonForgotPass, passEditText,
                    passTextInputLayout, toolbar, tvSupport);
        }
        // Reached only through break; the message joins a decoded prefix with the resource name of
        // the missing id, for example tvSupport when only the chip is absent.
        throw new NullPointerException(StringDecoder.decode(28588).concat(view.getResources().getResourceName(id)));
    }
}
