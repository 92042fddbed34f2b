/*
 * Binds R.layout.item_payment_display_requisites, a LinearLayout holding seven LabeledTextView
 * rows, and exposes the rows both as public final fields and through getter methods. bind looks
 * the rows up in a fixed order that begins with the id ITNLabeledTextView, then builds the object;
 * the first absent id aborts binding with its resource name. The getters return the same objects
 * as the fields, so both access paths reach the same views. No state changes after construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.LabeledTextView;

public final class ItemPaymentDisplayRequisitesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabeledTextView bankLabeledTextView;

  @NonNull
  public final LabeledTextView countryLabeledTextView;

  @NonNull
  public final LabeledTextView customerDocumentLabeledTextView;

  @NonNull
  public final LabeledTextView customerNameLabeledTextView;

  @NonNull
  public final LabeledTextView ibanLabeledTextView;

  @NonNull
  public final LabeledTextView itnLabeledTextView;

  @NonNull
  public final LabeledTextView purposeLabeledTextView;

  /**
   * Parameter order follows bind's lookup order, not the order of the fields, so the ITN row comes
   * right after rootView. All seven parameters share one type, so a caller that swaps two of them
   * still compiles and wires the wrong rows.
   */
  public ItemPaymentDisplayRequisitesBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledTextView itnLabeledTextView,
      @NonNull LabeledTextView bankLabeledTextView,
      @NonNull LabeledTextView countryLabeledTextView,
      @NonNull LabeledTextView customerDocumentLabeledTextView,
      @NonNull LabeledTextView customerNameLabeledTextView,
      @NonNull LabeledTextView ibanLabeledTextView,
      @NonNull LabeledTextView purposeLabeledTextView) {
    // Each field is assigned from the parameter of the same name, so the differing orders of
    // parameters and fields do not matter inside this body.
    this.rootView = rootView;
    this.bankLabeledTextView = bankLabeledTextView;
    this.countryLabeledTextView = countryLabeledTextView;
    this.customerDocumentLabeledTextView = customerDocumentLabeledTextView;
    this.customerNameLabeledTextView = customerNameLabeledTextView;
    this.ibanLabeledTextView = ibanLabeledTextView;
    this.itnLabeledTextView = itnLabeledTextView;
    this.purposeLabeledTextView = purposeLabeledTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDisplayRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDisplayRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the LinearLayout root, which bind casts.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_payment_display_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDisplayRequisitesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The layout id is spelled ITNLabeledTextView in upper case, while the field and getter use
      // itn. Renaming the id in the layout therefore means changing this reference as well.
      id = R.id.ITNLabeledTextView;
      LabeledTextView itnLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (itnLabeledTextView == null) {
        break missingId;
      }

      id = R.id.bankLabeledTextView;
      LabeledTextView bankLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankLabeledTextView == null) {
        break missingId;
      }

      id = R.id.countryLabeledTextView;
      LabeledTextView countryLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryLabeledTextView == null) {
        break missingId;
      }

      id = R.id.customerDocumentLabeledTextView;
      LabeledTextView customerDocumentLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDocumentLabeledTextView == null) {
        break missingId;
      }

      id = R.id.customerNameLabeledTextView;
      LabeledTextView customerNameLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerNameLabeledTextView == null) {
        break missingId;
      }

      id = R.id.ibanLabeledTextView;
      LabeledTextView ibanLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (ibanLabeledTextView == null) {
        break missingId;
      }

      id = R.id.purposeLabeledTextView;
      LabeledTextView purposeLabeledTextView = (LabeledTextView) ViewBindings.findChildViewById(rootView, id);
      if (purposeLabeledTextView == null) {
        break missingId;
      }

      // The ITN row is passed second to match the constructor. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPaymentDisplayRequisitesBinding((LinearLayout) rootView,
          itnLabeledTextView, bankLabeledTextView, countryLabeledTextView,
          customerDocumentLabeledTextView, customerNameLabeledTextView, ibanLabeledTextView,
          purposeLabeledTextView);
    }
    // id is the last id tried. For example, if the IBAN row is absent, the message names
    // ibanLabeledTextView, and purposeLabeledTextView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(7431).concat(missingId));
  }

  // The rows under the names PaymentRequisitesDisplayView reads them by.
  @NonNull
  public LinearLayout getRootLayout() {
    // This returns the same object as getRoot, but typed as LinearLayout so that callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public LabeledTextView getBankView() {
    return bankLabeledTextView;
  }

  @NonNull
  public LabeledTextView getCountryView() {
    return countryLabeledTextView;
  }

  @NonNull
  public LabeledTextView getCustomerDocumentView() {
    return customerDocumentLabeledTextView;
  }

  @NonNull
  public LabeledTextView getCustomerNameView() {
    return customerNameLabeledTextView;
  }

  @NonNull
  public LabeledTextView getIbanView() {
    return ibanLabeledTextView;
  }

  @NonNull
  public LabeledTextView getItnView() {
    // This returns the row that bind found under R.id.ITNLabeledTextView.
    return itnLabeledTextView;
  }

  @NonNull
  public LabeledTextView getPurposeView() {
    return purposeLabeledTextView;
  }
}
