/*
 * Binds the second-step data-received result layout and exposes only its root ConstraintLayout and
 * next button. inflate creates the tree and passes the root to bind. bind checks five children in
 * order: backgroundView, buttonNext, imageView3, textView10, textView6. These are the same ids, in
 * the same order, that OnbrdSuccessDataReceivedBinding checks. The first absent child stops
 * binding, and its id appears in the exception.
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

public final class OnbrdSuccessDataReceived2StepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonNext;

    public OnbrdSuccessDataReceived2StepBinding(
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
    public static OnbrdSuccessDataReceived2StepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdSuccessDataReceived2StepBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the view detached, so parent only provides layout params and bind
        // gets the layout root.
        final View root = inflater.inflate(R.layout.fragment_onbrd_success_data_received_2_step_report_rezult, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnbrdSuccessDataReceived2StepBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the exception names the id whose lookup returned
        // null, for example imageView3 when only that child is missing.
        int id;
        missingId: {
            id = R.id.backgroundView;
            // backgroundView is looked up as a plain View with no cast, so any view type with this
            // id passes the check.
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
            // imageView3, textView10 and textView6 are required but not kept after their null
            // checks.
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

            // The root cast runs only after every child is found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new OnbrdSuccessDataReceived2StepBinding((ConstraintLayout) view, buttonNext);
        }
        // Reached only through break; the message joins a decoded prefix and the resource name of
        // the missing id.
        throw new NullPointerException(StringDecoder.decode(28558).concat(view.getResources().getResourceName(id)));
    }
}
