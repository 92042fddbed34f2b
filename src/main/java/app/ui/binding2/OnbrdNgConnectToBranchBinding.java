/*
 * Binds the connect-to-branch onboarding layout and exposes only its root ConstraintLayout and the
 * go-to-branches button. inflate creates the view and hands the root to bind. bind requires four
 * children in a fixed order: buttonGoToBranches, imageView7, textView36, textView37. A missing
 * child stops the lookups and its id is reported in the thrown exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdNgConnectToBranchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonGoToBranches;

    public OnbrdNgConnectToBranchBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton buttonGoToBranches
    ) {
        this.rootLayout = rootLayout;
        this.buttonGoToBranches = buttonGoToBranches;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OnbrdNgConnectToBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdNgConnectToBranchBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation; parent only supplies layout params, and
        // bind always receives the inflated root.
        final View root = inflater.inflate(R.layout.fragment_onbrd_ng_connect_to_branch, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnbrdNgConnectToBranchBinding bind(@NonNull View view) {
        // id holds the id of the current lookup, so the exception below names the first child that
        // was not found.
        int id;
        missingId: {
            id = R.id.buttonGoToBranches;
            MaterialButton buttonGoToBranches = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonGoToBranches == null) {
                break missingId;
            }

            id = R.id.imageView7;
            // imageView7, textView36 and textView37 must exist for binding to succeed, but they
            // are dropped after their null checks.
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView37 == null) {
                break missingId;
            }

            // The root is cast only after all four children were found; a root of another type
            // throws ClassCastException here.
            return new OnbrdNgConnectToBranchBinding((ConstraintLayout) view, buttonGoToBranches);
        }
        // Only reached through break; the message is a decoded prefix joined with the missing id's
        // resource name.
        throw new NullPointerException(StringDecoder.decode(30809).concat(view.getResources().getResourceName(id)));
    }
}
