/*
 * Binds the fragment_payment_flow_enter_amount layout, which has two product cards, an amount
 * input with its error text, a next button and a toolbar. inflate builds the tree and hands the
 * root to bind. bind looks up fourteen IDs in a fixed order and stops at the first one missing.
 * Ten of those views, plus the ConstraintLayout root, are passed to the constructor, and getRoot
 * returns that root for the caller to display.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

public final class EnterAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDescription;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  /**
   * A separate TextView under its own ID; bind does not link it to amountTextInputLayout.
   */
  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A LinearLayout child distinct from rootView, which is the outer ConstraintLayout. getRoot
   * returns rootView, not this view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * sourceCardView and targetCardView share the ProductCardView type and differ only by ID. If the
   * two IDs were swapped in the layout, bind would still succeed, with the fields reversed.
   */
  @NonNull
  public final ProductCardView sourceCardView;

  @NonNull
  public final ProductCardView targetCardView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores ten views with no checks. bind is the path that confirms they exist, including the four
   * required views it does not pass in.
   */
  public EnterAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountDescription,
      @NonNull TextInputEditText amountEditText, @NonNull TextInputLayout amountTextInputLayout,
      @NonNull TextView errorMessageTextView, @NonNull MaterialButton nextButton,
      @NonNull LinearLayout rootLayout, @NonNull ProductCardView sourceCardView,
      @NonNull ProductCardView targetCardView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountDescription = amountDescription;
    this.amountEditText = amountEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.sourceCardView = sourceCardView;
    this.targetCardView = targetCardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the parent, if any, to supplying layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_flow_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // amountBlockBackground, buttonSpace and the three title text views are required but not
      // stored. Removing any of them from the layout makes bind throw.
      id = R.id.amountBlockBackground;
      View amountBlockBackground = ViewBindings.findChildViewById(rootView, id);
      if (amountBlockBackground == null) {
        break missingId;
      }

      id = R.id.amountDescription;
      TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
      if (amountDescription == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sourceCardView;
      ProductCardView sourceCardView = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardView == null) {
        break missingId;
      }

      id = R.id.targetCardView;
      ProductCardView targetCardView = ViewBindings.findChildViewById(rootView, id);
      if (targetCardView == null) {
        break missingId;
      }

      id = R.id.titleAmountTextView;
      TextView titleAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAmountTextView == null) {
        break missingId;
      }

      id = R.id.titleFromTextView;
      TextView titleFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFromTextView == null) {
        break missingId;
      }

      id = R.id.titleToTextView;
      TextView titleToTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToTextView == null) {
        break missingId;
      }

      // Looked up last, so a missing toolbar is reported only when all thirteen earlier IDs were
      // found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only on success, and a root of another type throws
      // ClassCastException.
      return new EnterAmountBinding((ConstraintLayout) rootView, amountDescription, amountEditText,
          amountTextInputLayout, errorMessageTextView, nextButton, rootLayout, sourceCardView,
          targetCardView, toolbar);
    }
    // id holds the failing ID, whose full resource name follows the prefix from StringDecoder in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(20).concat(missingId));
  }
}
