/*
 * Binds the views of fragment_payments_company_details and exposes seven of them, plus the root,
 * as public final fields. The inflate overloads build the tree, attach it to a parent if asked,
 * and then call bind. bind checks nine ids in order and constructs the binding only when all of
 * them resolve. A missing id ends in a NullPointerException whose message names that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.view.OptionItemUtilityBillerView;
import views.ViewFinder;

public final class PaymentsCompanyDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip buttonBillerDetails;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputLayout customerNameInputLayout;

  @NonNull
  public final TextInputEditText customerNameTextSearch;

  /**
   * Typed as the custom biller option view; bind casts to that class, so the layout must declare
   * it, or a subclass of it, at this id.
   */
  @NonNull
  public final OptionItemUtilityBillerView paymentsUtilityOptionItemView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInputTitle;

  /**
   * Assigns each field only; the lookups and null checks that justify the NonNull annotations
   * happen in bind.
   */
  public PaymentsCompanyDetailsBinding(
          @NonNull ConstraintLayout rootView, @NonNull Chip buttonBillerDetails,
          @NonNull MaterialButton buttonNext,
          @NonNull TextInputLayout customerNameInputLayout,
          @NonNull TextInputEditText customerNameTextSearch,
          @NonNull OptionItemUtilityBillerView paymentsUtilityOptionItemView,
          @NonNull MaterialToolbar toolbar, @NonNull TextView tvInputTitle
  ) {
    this.rootView = rootView;

    this.buttonBillerDetails = buttonBillerDetails;
    this.buttonNext = buttonNext;
    this.customerNameInputLayout = customerNameInputLayout;
    this.customerNameTextSearch = customerNameTextSearch;
    this.paymentsUtilityOptionItemView = paymentsUtilityOptionItemView;
    this.toolbar = toolbar;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root.
   */
  @NonNull
  public static PaymentsCompanyDetailsBinding inflate(
          @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating, so attachToParent set to true with a null parent
   * calls addView on null.
   */
  @NonNull
  public static PaymentsCompanyDetailsBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.fragment_payments_company_details, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cardViewContainer and divider must exist in the layout even though the binding keeps no field
   * for them; losing either makes bind throw.
   */
  @NonNull
  public static PaymentsCompanyDetailsBinding bind(
          @NonNull View rootView
  ) {
    int id;

    // Each null result breaks out of this block, and id then names the lookup that failed.
    missingViewException: {
      id = R.id.buttonBillerDetails;
      Chip buttonBillerDetails = (Chip) ViewFinder.find(rootView, id);
      if (buttonBillerDetails == null) {
        break missingViewException;
      }
      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) ViewFinder.find(rootView, id);
      if (buttonNext == null) {
        break missingViewException;
      }
      id = R.id.cardViewContainer;
      CardView cardViewContainer = (CardView) ViewFinder.find(rootView, id);
      if (cardViewContainer == null) {
        break missingViewException;
      }
      id = R.id.customerNameInputLayout;
      TextInputLayout customerNameInputLayout = (TextInputLayout) ViewFinder.find(rootView, id);
      if (customerNameInputLayout == null) {
        break missingViewException;
      }
      id = R.id.customerNameTextSearch;
      TextInputEditText customerNameTextSearch = (TextInputEditText) ViewFinder.find(rootView, id);
      if (customerNameTextSearch == null) {
        break missingViewException;
      }
      // Looked up as a plain View, so any view class at this id passes; only its absence matters.
      id = R.id.divider;
      View divider = ViewFinder.find(rootView, id);
      if (divider == null) {
        break missingViewException;
      }
      id = R.id.paymentsUtilityOptionItemView;
      OptionItemUtilityBillerView paymentsUtilityOptionItemView =
              (OptionItemUtilityBillerView) ViewFinder.find(rootView, id);
      if (paymentsUtilityOptionItemView == null) {
        break missingViewException;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingViewException;
      }
      id = R.id.tvInputTitle;
      TextView tvInputTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvInputTitle == null) {
        break missingViewException;
      }
      // Reached only after all nine lookups return views; rootView is cast here, so a root of
      // another type throws a ClassCastException.
      return new PaymentsCompanyDetailsBinding((ConstraintLayout) rootView, buttonBillerDetails,
              buttonNext, customerNameInputLayout, customerNameTextSearch,
              paymentsUtilityOptionItemView, toolbar, tvInputTitle);
    }

    // Resolves the failed id to its resource name for the message; if several views are missing,
    // this is the earliest in the order above.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(9216).concat(resourceName));
  }
}
