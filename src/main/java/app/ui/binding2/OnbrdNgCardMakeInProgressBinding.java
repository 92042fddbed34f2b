/*
 * Binds the card-in-progress onboarding screen while exposing nothing but its ConstraintLayout
 * root. bind still requires seven descendants to exist under their ids, including two Lottie
 * animation views, two images and two texts. A layout that drops any of them fails at bind time
 * with a NullPointerException naming the first absent id. Because the binding holds no child
 * references, code that needs those children has to look them up from getRoot().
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

import com.airbnb.lottie.LottieAnimationView;

import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdNgCardMakeInProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only constructor argument is the root; every child that bind checks is left out.
     */
    public OnbrdNgCardMakeInProgressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdNgCardMakeInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent layout parameters are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdNgCardMakeInProgressBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters to the root. The addView below runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_card_make_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnbrdNgCardMakeInProgressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.animContainer;
            // animContainer is checked first. If it were absent along with the animations below,
            // only its name would be reported.
            ConstraintLayout animContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (animContainer == null) {
                break missingId;
            }

            id = R.id.animationViewBand;
            // Casting to LottieAnimationView means the layout must declare that class under this
            // id; a view of another type throws ClassCastException.
            LottieAnimationView animationViewBand = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationViewBand == null) {
                break missingId;
            }

            id = R.id.animationViewSpinner;
            LottieAnimationView animationViewSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationViewSpinner == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            // Every child looked up above is discarded; only the cast root is stored.
            return new OnbrdNgCardMakeInProgressBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the prefix from StringDecoder.decode followed by the full resource name
        // of the first child not found.
        throw new NullPointerException(strings.StringDecoder.decode(16551).concat(missingId));
    }
}
