/*
 * Gives typed access to the views of the fragment_payment_flow_checkout layout: row pairs,
 * labelled texts, two product cards, a toolbar, a text and a button. Both inflate methods end in
 * bind, which can also take a root inflated elsewhere. bind checks twenty-six ids one after
 * another and stops at the first that finds no view, throwing with that id's name. When all are
 * present it keeps eighteen of them, plus the root, in final fields; the other eight only have to
 * exist in the layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.LabeledTextView;
import ua.dorraren.mobile.app.ui.view.ProductCardView;
import ua.dorraren.mobile.app.ui.view.RowTextPairView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Field names are shorter than the ids they come from: countryView is read from
 * countryLabeledTextView, errorMessage from errorMessageTextView, amountView1 from amount_view_1.
 * Search the layout by the id shown in bind, not by the field name.
 */
public final class FragmentPaymentFlowCheckoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind sets it to the root it was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RowTextPairView amountView1;

  @NonNull
  public final RowTextPairView amountView2;

  @NonNull
  public final RowTextPairView amountView3;

  @NonNull
  public final LabeledTextView countryView;

  @NonNull
  public final LabeledTextView customerDocumentView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LabeledTextView ibanView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LabeledTextView purposeView;

  @NonNull
  public final RowTextPairView rateView;

  @NonNull
  public final LabeledTextView recipientBankView;

  @NonNull
  public final LabeledTextView recipientItnView;

  @NonNull
  public final LabeledTextView recipientView;

  @NonNull
  public final LinearLayout requisitesLayout;

  @NonNull
  public final ProductCardView sourceCardView;

  @NonNull
  public final ProductCardView targetCardView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RowTextPairView totalAmountView;

  /**
   * Stores the views without checking them. Its parameter order follows the fields, not the lookup
   * order in bind, and bind passes them by position, so both must change together.
   */
  public FragmentPaymentFlowCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTextPairView amountView1, @NonNull RowTextPairView amountView2,
      @NonNull RowTextPairView amountView3, @NonNull LabeledTextView countryView,
      @NonNull LabeledTextView customerDocumentView, @NonNull TextView errorMessage,
      @NonNull LabeledTextView ibanView, @NonNull MaterialButton nextButton,
      @NonNull LabeledTextView purposeView, @NonNull RowTextPairView rateView,
      @NonNull LabeledTextView recipientBankView, @NonNull LabeledTextView recipientItnView,
      @NonNull LabeledTextView recipientView, @NonNull LinearLayout requisitesLayout,
      @NonNull ProductCardView sourceCardView, @NonNull ProductCardView targetCardView,
      @NonNull MaterialToolbar toolbar, @NonNull RowTextPairView totalAmountView) {
    this.rootView = rootView;
    this.amountView1 = amountView1;
    this.amountView2 = amountView2;
    this.amountView3 = amountView3;
    this.countryView = countryView;
    this.customerDocumentView = customerDocumentView;
    this.errorMessage = errorMessage;
    this.ibanView = ibanView;
    this.nextButton = nextButton;
    this.purposeView = purposeView;
    this.rateView = rateView;
    this.recipientBankView = recipientBankView;
    this.recipientItnView = recipientItnView;
    this.recipientView = recipientView;
    this.requisitesLayout = requisitesLayout;
    this.sourceCardView = sourceCardView;
    this.targetCardView = targetCardView;
    this.toolbar = toolbar;
    this.totalAmountView = totalAmountView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentPaymentFlowCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static FragmentPaymentFlowCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here because the inflater would then return the parent, not the
    // layout's root; the view is added by hand afterwards so bind still gets the root.
    View root = inflater.inflate(R.layout.fragment_payment_flow_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast comes only after every child lookup has
   * succeeded, so a wrong root type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static FragmentPaymentFlowCheckoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Each check sets id first, so on a break id names the view that stopped bind. Lookups run in
    // the order written; if both scroller and toolbar were absent, scroller is checked earlier and
    // is the one reported.
    missingId: {
      // amountBlockBackground is only checked for presence and kept in no field; barierView,
      // bottom_amounts_space, buttonBackground, scroller, titleFromTextView, titleToTextView and
      // top_amounts_space are treated the same way, so deleting any of them from the layout makes
      // bind throw.
      id = R.id.amountBlockBackground;
      LinearLayout amountBlockBackground = ViewFinder.findChildView(rootView, R.id.amountBlockBackground);
      if (amountBlockBackground == null) {
        break missingId;
      }

      id = R.id.amount_view_1;
      RowTextPairView amountView1 = ViewFinder.findChildView(rootView, R.id.amount_view_1);
      if (amountView1 == null) {
        break missingId;
      }

      id = R.id.amount_view_2;
      RowTextPairView amountView2 = ViewFinder.findChildView(rootView, R.id.amount_view_2);
      if (amountView2 == null) {
        break missingId;
      }

      id = R.id.amount_view_3;
      RowTextPairView amountView3 = ViewFinder.findChildView(rootView, R.id.amount_view_3);
      if (amountView3 == null) {
        break missingId;
      }

      id = R.id.barierView;
      View barierView = ViewFinder.findChildView(rootView, R.id.barierView);
      if (barierView == null) {
        break missingId;
      }

      id = R.id.bottom_amounts_space;
      View bottomAmountsSpace = ViewFinder.findChildView(rootView, R.id.bottom_amounts_space);
      if (bottomAmountsSpace == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      View buttonBackground = ViewFinder.findChildView(rootView, R.id.buttonBackground);
      if (buttonBackground == null) {
        break missingId;
      }

      // Read from countryLabeledTextView but exposed as countryView; the other LabeledTextView
      // fields follow the same pattern of shorter names.
      id = R.id.countryLabeledTextView;
      LabeledTextView countryView = ViewFinder.findChildView(rootView, R.id.countryLabeledTextView);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.customerDocumentLabeledTextView;
      LabeledTextView customerDocumentView = ViewFinder.findChildView(rootView, R.id.customerDocumentLabeledTextView);
      if (customerDocumentView == null) {
        break missingId;
      }

      // errorMessage is taken from errorMessageTextView; like every other id here it must exist in
      // the layout whether or not an error is ever shown, since bind requires all of them.
      id = R.id.errorMessageTextView;
      TextView errorMessage = ViewFinder.findChildView(rootView, R.id.errorMessageTextView);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ibanLabeledTextView;
      LabeledTextView ibanView = ViewFinder.findChildView(rootView, R.id.ibanLabeledTextView);
      if (ibanView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewFinder.findChildView(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.purposeLabeledTextView;
      LabeledTextView purposeView = ViewFinder.findChildView(rootView, R.id.purposeLabeledTextView);
      if (purposeView == null) {
        break missingId;
      }

      id = R.id.rate_view;
      RowTextPairView rateView = ViewFinder.findChildView(rootView, R.id.rate_view);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.recipientBankLabeledTextView;
      LabeledTextView recipientBankView = ViewFinder.findChildView(rootView, R.id.recipientBankLabeledTextView);
      if (recipientBankView == null) {
        break missingId;
      }

      id = R.id.recipientITNLabeledTextView;
      LabeledTextView recipientItnView = ViewFinder.findChildView(rootView, R.id.recipientITNLabeledTextView);
      if (recipientItnView == null) {
        break missingId;
      }

      id = R.id.recipientLabeledTextView;
      LabeledTextView recipientView = ViewFinder.findChildView(rootView, R.id.recipientLabeledTextView);
      if (recipientView == null) {
        break missingId;
      }

      id = R.id.requisitesLinearLayout;
      LinearLayout requisitesLayout = ViewFinder.findChildView(rootView, R.id.requisitesLinearLayout);
      if (requisitesLayout == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewFinder.findChildView(rootView, R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sourceCardView;
      ProductCardView sourceCardView = ViewFinder.findChildView(rootView, R.id.sourceCardView);
      if (sourceCardView == null) {
        break missingId;
      }

      id = R.id.targetCardView;
      ProductCardView targetCardView = ViewFinder.findChildView(rootView, R.id.targetCardView);
      if (targetCardView == null) {
        break missingId;
      }

      id = R.id.titleFromTextView;
      TextView titleFromTextView = ViewFinder.findChildView(rootView, R.id.titleFromTextView);
      if (titleFromTextView == null) {
        break missingId;
      }

      id = R.id.titleToTextView;
      TextView titleToTextView = ViewFinder.findChildView(rootView, R.id.titleToTextView);
      if (titleToTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_amounts_space;
      View topAmountsSpace = ViewFinder.findChildView(rootView, R.id.top_amounts_space);
      if (topAmountsSpace == null) {
        break missingId;
      }

      id = R.id.total_amount_view;
      RowTextPairView totalAmountView = ViewFinder.findChildView(rootView, R.id.total_amount_view);
      if (totalAmountView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the eight presence-only views are
      // left out here.
      return new FragmentPaymentFlowCheckoutBinding((ConstraintLayout) rootView, amountView1,
          amountView2, amountView3, countryView, customerDocumentView, errorMessage, ibanView,
          nextButton, purposeView, rateView, recipientBankView, recipientItnView, recipientView,
          requisitesLayout, sourceCardView, targetCardView, toolbar, totalAmountView);
    }
    // The id left by the failed check is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed decoded prefix plus that name becomes the NullPointerException message.
    throw new NullPointerException(StringDecoder.decode(719).concat(missingId));
  }
}
