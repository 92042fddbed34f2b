/*
 * Binds the fragment_onbrd_signing_app_prepare_card layout. It exposes the next button, the card
 * image and the name-on-card text, plus the ConstraintLayout root. bind looks up seven views in a
 * fixed order, including a background view, two Guidelines and textView5. These are required but
 * not stored. The inflate overloads create the view tree and complete through bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdSigningAppPrepareCardBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final TextView nameOnCardTextView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The arguments are stored without checks. Whether they are non-null and belong to the same
     * root is ensured by bind.
     */
    public FragmentOnbrdSigningAppPrepareCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton buttonNext,
            @NonNull ImageView cardImageView,
            @NonNull TextView nameOnCardTextView) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.cardImageView = cardImageView;
        this.nameOnCardTextView = nameOnCardTextView;
    }

    @NonNull
    public static FragmentOnbrdSigningAppPrepareCardBinding bind(@NonNull View rootView) {
        // id follows the current lookup through backgroundView, buttonNext, cardImageView,
        // guideline2, guideline3, nameOnCardTextView and textView5. The exception then names the
        // first one that is null.
        int id = R.id.backgroundView;
        // backgroundView is matched as a plain View, so its widget type is not constrained.
        if (ViewBindings.findChildViewById(rootView, R.id.backgroundView) != null) {
            id = R.id.buttonNext;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
            if (materialButton != null) {
                id = R.id.cardImageView;
                ImageView cardImageView = ViewBindings.findChildViewById(rootView, R.id.cardImageView);
                if (cardImageView != null) {
                    // Both Guidelines must exist with these ids. A layout that drops either one
                    // makes bind throw even though the Guidelines are never exposed.
                    id = R.id.guideline2;
                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2)) != null) {
                        id = R.id.guideline3;
                        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3)) != null) {
                            id = R.id.nameOnCardTextView;
                            TextView nameOnCardTextView = ViewBindings.findChildViewById(rootView, R.id.nameOnCardTextView);
                            if (nameOnCardTextView != null) {
                                id = R.id.textView5;
                                // textView5 is the final check. It is only tested for presence.
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView5)) != null) {
                                    // The root cast assumes a ConstraintLayout. The three kept
                                    // views are passed in constructor order.
                                    return new FragmentOnbrdSigningAppPrepareCardBinding(
                                            (ConstraintLayout) rootView, materialButton, cardImageView, nameOnCardTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the decoded prefix with the resource name of id. For example, if
        // guideline3 is absent, the name of guideline3 is appended.
        throw new NullPointerException(StringDecoder.decode(13297).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOnbrdSigningAppPrepareCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOnbrdSigningAppPrepareCardBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the code below, which calls addView only when attachToParent
        // is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_prepare_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
