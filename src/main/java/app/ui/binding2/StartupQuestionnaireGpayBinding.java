/*
 * Binds a questionnaire step layout with a ConstraintLayout root carrying a toolbar, a
 * GPayButtonView, a cancel MaterialButton, and a ViewPager2 alongside an IndicatorView. bind
 * checks eight descendant ids in turn and keeps five; contentContainer, descriptionTextView and
 * headerTextView only need to exist. layout and rootView hold the same root object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zhpan.indicator.IndicatorView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.gpay.view.GPayButtonView;

public final class StartupQuestionnaireGpayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id buttonSetOn.
     */
    @NonNull
    public final GPayButtonView gpayButton;

    @NonNull
    public final MaterialButton cancelButton;

    /**
     * cardViewPager and cardViewPagerIndicator are exposed separately. Nothing in this binding
     * links them, so pairing the pager with the indicator is left to the caller.
     */
    @NonNull
    public final ViewPager2 cardViewPager;

    @NonNull
    public final IndicatorView cardViewPagerIndicator;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialToolbar toolbar;

    public StartupQuestionnaireGpayBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull GPayButtonView gpayButton, @NonNull MaterialButton cancelButton,
                                           @NonNull ViewPager2 cardViewPager, @NonNull IndicatorView cardViewPagerIndicator,
                                           @NonNull ConstraintLayout layout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.gpayButton = gpayButton;
        this.cancelButton = cancelButton;
        this.cardViewPager = cardViewPager;
        this.cardViewPagerIndicator = cardViewPagerIndicator;
        this.layout = layout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StartupQuestionnaireGpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartupQuestionnaireGpayBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. attachToRoot
        // is false and addView does the attaching, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_startup_questionnarie_step_gpay_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartupQuestionnaireGpayBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // id is overwritten before every lookup, so a break leaves it naming the view that was
        // missing. With cancelButton absent, the message names cancelButton even if later ids are
        // missing too.
        missingId: {
            id = R.id.buttonSetOn;
            // findChildViewById is generic, so this assignment is a cast. A view with this id that
            // is not a GPayButtonView throws ClassCastException instead of breaking out.
            GPayButtonView gpayButton = ViewBindings.findChildViewById(rootView, id);
            if (gpayButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cardViewPager;
            ViewPager2 cardViewPager = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPager == null) {
                break missingId;
            }

            id = R.id.cardViewPagerIndicator;
            IndicatorView cardViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPagerIndicator == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            // This cast falls between the headerTextView and toolbar lookups, so a
            // non-ConstraintLayout root throws ClassCastException before toolbar is searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so both rootView and layout hold the
            // same view.
            return new StartupQuestionnaireGpayBinding((ConstraintLayout) rootView, gpayButton,
                    cancelButton, cardViewPager, cardViewPagerIndicator, layout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30042).concat(missingId));
    }
}
