/*
 * Binds fragment_onbrd_success_signing_app_card_created, keeping the ConstraintLayout root and the
 * next button. bind checks five children in order and throws, naming the first missing view,
 * before any binding is built. The background view, the image and the two text views are required
 * but not kept. The inflate overloads produce a detached view, optionally add it to the parent,
 * and return bind's result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdSuccessSigningAppCardCreatedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    public OnbrdSuccessSigningAppCardCreatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdSuccessSigningAppCardCreatedBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw below, with id already set to the failing view's
        // id.
        missingId:
        {
            id = R.id.backgroundView;
            View backgroundView = ViewFinder.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            // The cast requires a MaterialButton; a plain Button under this id makes binding fail
            // with ClassCastException.
            MaterialButton buttonNext = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonNext);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.imageView3);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView10);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a ConstraintLayout for
            // this cast.
            return new OnbrdSuccessSigningAppCardCreatedBinding((ConstraintLayout) rootView,
                    buttonNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing imageView3 yields a message made of the StringDecoder prefix and
        // that view's resource name.
        throw new NullPointerException(StringDecoder.decode(32894).concat(missingId));
    }

    @NonNull
    public static OnbrdSuccessSigningAppCardCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdSuccessSigningAppCardCreatedBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; the view joins it only
        // through the addView call below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_onbrd_success_signing_app_card_created,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
