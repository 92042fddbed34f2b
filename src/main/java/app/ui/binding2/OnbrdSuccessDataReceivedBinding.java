/*
 * Binds the data-received onboarding layout to its root ConstraintLayout and next button. inflate
 * creates the view and hands the root to bind. bind requires five children, looked up in order:
 * backgroundView, buttonNext, imageView3, textView10, textView6. Only buttonNext is kept; the
 * other four only have to be present. The first missing child ends binding with an exception that
 * names its id.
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

public final class OnbrdSuccessDataReceivedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonNext;

    public OnbrdSuccessDataReceivedBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton buttonNext
    ) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OnbrdSuccessDataReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdSuccessDataReceivedBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is not attached during inflation, so bind always receives the inflated root and
        // parent only supplies layout params.
        final View root = inflater.inflate(R.layout.fragment_onbrd_success_data_received, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnbrdSuccessDataReceivedBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so after a break it still holds the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.backgroundView;
            // backgroundView has no cast, so only its presence matters, not its view type.
            View backgroundView = ViewBindings.findChildViewById(view, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a root of another type throws
            // ClassCastException here.
            return new OnbrdSuccessDataReceivedBinding((ConstraintLayout) view, buttonNext);
        }
        // Only reached by break; the exception message is a decoded prefix plus the missing id's
        // resource name.
        throw new NullPointerException(StringDecoder.decode(30969).concat(view.getResources().getResourceName(id)));
    }
}
