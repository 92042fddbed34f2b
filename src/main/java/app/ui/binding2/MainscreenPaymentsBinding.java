/*
 * Binds the main-screen payments layout, a set of option rows, separators and guidelines under a
 * ConstraintLayout root. bind requires fourteen children to be present, in a fixed order, but
 * keeps only five option views plus the root. The other nine (three option delimiters, the
 * communals delimiter, the communals utility row, two guidelines and two containers) are checked
 * and then dropped. Fields are named without the View suffix their ids carry; for example,
 * R.id.currencyExchOptionItemView fills currencyExchOptionItem. A missing child stops binding with
 * a NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItem4View;
import ua.dorraren.mobile.app.utils.view.OptionItem3View;

public final class MainscreenPaymentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.currencyExchOptionItemView. This field shares the OptionItem3View type with
     * paymentsReqOptionItem and paymentsUtilityOptionItem, so mixing up those three arguments
     * would still compile.
     */
    @NonNull
    public final OptionItem3View currencyExchOptionItem;
    /**
     * This and ixlaRiaOptionItem4 are the only OptionItem4View fields. They share a type, so
     * swapping their constructor arguments would not be caught by the compiler.
     */
    @NonNull
    public final OptionItem4View paymentsOptionItem4;
    @NonNull
    public final OptionItem3View paymentsReqOptionItem;
    @NonNull
    public final OptionItem3View paymentsUtilityOptionItem;
    /**
     * Filled from R.id.ixlaRiaOptionItem4View, the last child bind looks up, so it is reported
     * only if every earlier child was found.
     */
    @NonNull
    public final OptionItem4View ixlaRiaOptionItem4;

    public MainscreenPaymentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull OptionItem3View currencyExchOptionItemArg,
            @NonNull OptionItem4View paymentsOptionItem4Arg,
            @NonNull OptionItem3View paymentsReqOptionItemArg,
            @NonNull OptionItem3View paymentsUtilityOptionItemArg,
            @NonNull OptionItem4View ixlaRiaOptionItem4Arg) {
        this.rootView = rootView;
        this.currencyExchOptionItem = currencyExchOptionItemArg;
        this.paymentsOptionItem4 = paymentsOptionItem4Arg;
        this.paymentsReqOptionItem = paymentsReqOptionItemArg;
        this.paymentsUtilityOptionItem = paymentsUtilityOptionItemArg;
        this.ixlaRiaOptionItem4 = ixlaRiaOptionItem4Arg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainscreenPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is built without parent layout parameters and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainscreenPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching through addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mainscreen_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainscreenPaymentsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.communalsDelimiterUtility;
            // Delimiters are fetched as plain Views with no cast, so any view class under this id
            // passes; only its presence matters.
            View communalsDelimiterUtility = ViewBindings.findChildViewById(rootView, id);
            if (communalsDelimiterUtility == null) {
                break missingId;
            }

            id = R.id.communalsUtilityOptionItemView;
            // The communals utility row must exist but is not kept. paymentsUtilityOptionItem
            // comes from a separate id further down.
            OptionItem3View communalsUtilityOptionItemView = (OptionItem3View) ViewBindings.findChildViewById(rootView, id);
            if (communalsUtilityOptionItemView == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            // constraintLayout6 and linearLayout18 below are containers that must be present but
            // are not exposed as fields.
            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.currencyExchOptionItemView;
            // The cast means the layout must declare an OptionItem3View under this id; any other
            // class throws ClassCastException rather than the missing-id exception.
            OptionItem3View currencyExchOptionItemView = (OptionItem3View) ViewBindings.findChildViewById(rootView, id);
            if (currencyExchOptionItemView == null) {
                break missingId;
            }

            id = R.id.guideline12;
            // Both guidelines are checked only for presence. No field holds them, and they are
            // never passed to the constructor.
            Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline17 == null) {
                break missingId;
            }

            id = R.id.linearLayout18;
            LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout18 == null) {
                break missingId;
            }

            id = R.id.optionDelimiterExchange;
            View optionDelimiterExchange = ViewBindings.findChildViewById(rootView, id);
            if (optionDelimiterExchange == null) {
                break missingId;
            }

            id = R.id.optionDelimiterReq;
            View optionDelimiterReq = ViewBindings.findChildViewById(rootView, id);
            if (optionDelimiterReq == null) {
                break missingId;
            }

            id = R.id.optionDelimiterUtility;
            View optionDelimiterUtility = ViewBindings.findChildViewById(rootView, id);
            if (optionDelimiterUtility == null) {
                break missingId;
            }

            id = R.id.paymentsOptionItem4View;
            // This lookup and the ixlaRia one below are the only OptionItem4View lookups; every
            // other option row is cast to OptionItem3View.
            OptionItem4View paymentsOptionItem4View = (OptionItem4View) ViewBindings.findChildViewById(rootView, id);
            if (paymentsOptionItem4View == null) {
                break missingId;
            }

            id = R.id.paymentsReqOptionItemView;
            OptionItem3View paymentsReqOptionItemView = (OptionItem3View) ViewBindings.findChildViewById(rootView, id);
            if (paymentsReqOptionItemView == null) {
                break missingId;
            }

            id = R.id.paymentsUtilityOptionItemView;
            OptionItem3View paymentsUtilityOptionItemView = (OptionItem3View) ViewBindings.findChildViewById(rootView, id);
            if (paymentsUtilityOptionItemView == null) {
                break missingId;
            }

            id = R.id.ixlaRiaOptionItem4View;
            OptionItem4View ixlaRiaOptionItem4View = (OptionItem4View) ViewBindings.findChildViewById(rootView, id);
            if (ixlaRiaOptionItem4View == null) {
                break missingId;
            }

            // The argument order must match the constructor: currencyExch, paymentsOptionItem4,
            // paymentsReq, paymentsUtility, ixlaRia. Only the first and third slots' neighbours
            // differ in type.
            return new MainscreenPaymentsBinding((ConstraintLayout) rootView, currencyExchOptionItemView, paymentsOptionItem4View, paymentsReqOptionItemView, paymentsUtilityOptionItemView, ixlaRiaOptionItem4View);
        }
        // Because id is left at the first failed lookup, the message names exactly one child even
        // when several are absent. The text is the prefix from StringDecoder.decode joined with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(strings.StringDecoder.decode(16399).concat(missingId));
    }
}
