/*
 * Binds fragment_onbrd_condition_agreement_tech and exposes only buttonNext besides the
 * ConstraintLayout root. bind requires eight children, among them two guidelines and two
 * ListItemBenefits views. It checks them in lookup order and throws, naming the first one that is
 * missing. Only the button is kept; the rest are checked and discarded. The inflate overloads
 * create the view detached, attach it when asked, and hand it to bind.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemBenefits;

public final class OnbrdConditionAgreementTechBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    public OnbrdConditionAgreementTechBinding(@NonNull ConstraintLayout rootView,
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
    public static OnbrdConditionAgreementTechBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. After a break it names the view that was not
        // found, for example R.id.guideline7 when only that guideline is absent, because the
        // earlier checks have already passed.
        int id;
        missingId:
        {
            id = R.id.backgroundView;
            View backgroundView = ViewFinder.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonNext);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.guideline6;
            // Guidelines only position other views, but they are still required here; a layout
            // variant that drops one fails binding.
            Guideline guideline6 = (Guideline) ViewFinder.findChildViewById(rootView,
                    R.id.guideline6);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = (Guideline) ViewFinder.findChildViewById(rootView,
                    R.id.guideline7);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.imageView2);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.listItemBenefits;
            // Both benefit items must be of the custom ListItemBenefits type; any other view class
            // under these ids makes the cast fail.
            ListItemBenefits listItemBenefits = (ListItemBenefits) ViewFinder
                    .findChildViewById(rootView, R.id.listItemBenefits);
            if (listItemBenefits == null) {
                break missingId;
            }

            id = R.id.listItemBenefits4;
            ListItemBenefits listItemBenefits4 = (ListItemBenefits) ViewFinder
                    .findChildViewById(rootView, R.id.listItemBenefits4);
            if (listItemBenefits4 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            // Reached after all eight checks succeed; only the button is handed to the
            // constructor.
            return new OnbrdConditionAgreementTechBinding((ConstraintLayout) rootView, buttonNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the StringDecoder prefix with the resource name of the absent view;
        // getResourceName itself throws Resources.NotFoundException if id is not a valid resource.
        throw new NullPointerException(StringDecoder.decode(33055).concat(missingId));
    }

    @NonNull
    public static OnbrdConditionAgreementTechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdConditionAgreementTechBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params; the view
        // joins the parent only through the addView call below, and only when requested.
        View root = inflater.inflate(R.layout.fragment_onbrd_condition_agreement_tech, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
