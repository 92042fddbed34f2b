/*
 * Gives typed access to the views of the fragment_onbrd_ng_signing_app_cust_data layout. Callers
 * either inflate the layout with one of the two inflate methods, which both hand the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each expected child by id
 * in a fixed order, stops at the first one absent and throws with that id's resource name;
 * otherwise it builds the binding from the views it found. The fields are final and set once, and
 * getRoot returns that same root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.view.OnbrdNgPairView;
import ua.dorraren.mobile.app.ui.view.OptionItemNGView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class FragmentOnbrdNgSigningAppCustDataBinding implements ViewBinding {
  /**
   * The layout's top view; bind sets it to the root it was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OnbrdNgPairView address;

  @NonNull
  public final OnbrdNgPairView birthDate;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final OnbrdNgPairView citizenResidency;

  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView email;

  @NonNull
  public final OnbrdNgPairView finPhone;

  @NonNull
  public final OnbrdNgPairView income;

  @NonNull
  public final OnbrdNgPairView incomeMonth;

  @NonNull
  public final OnbrdNgPairView ipn;

  @NonNull
  public final OptionItemNGView optionAnketa;

  @NonNull
  public final OptionItemNGView optionFGFO;

  @NonNull
  public final OnbrdNgPairView passportIssue;

  @NonNull
  public final OnbrdNgPairView passportNo;

  @NonNull
  public final OnbrdNgPairView product;

  /**
   * Only assigns and checks nothing, so a direct caller must pass the right views. bind calls it
   * by position, so changing the parameter order means changing that call as well.
   */
  public FragmentOnbrdNgSigningAppCustDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnbrdNgPairView address, @NonNull OnbrdNgPairView birthDate,
      @NonNull MaterialButton buttonNext, @NonNull OnbrdNgPairView citizenResidency,
      @NonNull TextView custName, @NonNull TextView email, @NonNull OnbrdNgPairView finPhone,
      @NonNull OnbrdNgPairView income, @NonNull OnbrdNgPairView incomeMonth,
      @NonNull OnbrdNgPairView ipn, @NonNull OptionItemNGView optionAnketa,
      @NonNull OptionItemNGView optionFGFO, @NonNull OnbrdNgPairView passportIssue,
      @NonNull OnbrdNgPairView passportNo, @NonNull OnbrdNgPairView product) {
    this.rootView = rootView;
    this.address = address;
    this.birthDate = birthDate;
    this.buttonNext = buttonNext;
    this.citizenResidency = citizenResidency;
    this.custName = custName;
    this.email = email;
    this.finPhone = finPhone;
    this.income = income;
    this.incomeMonth = incomeMonth;
    this.ipn = ipn;
    this.optionAnketa = optionAnketa;
    this.optionFGFO = optionFGFO;
    this.passportIssue = passportIssue;
    this.passportNo = passportNo;
    this.product = product;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOnbrdNgSigningAppCustDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOnbrdNgSigningAppCustDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the layout's root; passing parent still gives the root the parent's layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_signing_app_cust_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. The root must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentOnbrdNgSigningAppCustDataBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // the order below. With both passportNo and product absent, for example, the check on
    // passportNo breaks first and only passportNo is reported.
    missingId: {
      id = R.id.address;
      OnbrdNgPairView address = ViewFinder.findChildView(rootView, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthDate;
      OnbrdNgPairView birthDate = ViewFinder.findChildView(rootView, R.id.birthDate);
      if (birthDate == null) {
        break missingId;
      }

      // bottomLine gets no field, yet the layout must still contain it or bind throws;
      // linearLayout15 and textView35 below are held to the same rule.
      id = R.id.bottomLine;
      View bottomLine = ViewFinder.findChildView(rootView, R.id.bottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewFinder.findChildView(rootView, R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.citizenResidency;
      OnbrdNgPairView citizenResidency = ViewFinder.findChildView(rootView, R.id.citizenResidency);
      if (citizenResidency == null) {
        break missingId;
      }

      id = R.id.custName;
      TextView custName = ViewFinder.findChildView(rootView, R.id.custName);
      if (custName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewFinder.findChildView(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.finPhone;
      OnbrdNgPairView finPhone = ViewFinder.findChildView(rootView, R.id.finPhone);
      if (finPhone == null) {
        break missingId;
      }

      id = R.id.income;
      OnbrdNgPairView income = ViewFinder.findChildView(rootView, R.id.income);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeMonth;
      OnbrdNgPairView incomeMonth = ViewFinder.findChildView(rootView, R.id.incomeMonth);
      if (incomeMonth == null) {
        break missingId;
      }

      id = R.id.ipn;
      OnbrdNgPairView ipn = ViewFinder.findChildView(rootView, R.id.ipn);
      if (ipn == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewFinder.findChildView(rootView, R.id.linearLayout15);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.optionAnketa;
      OptionItemNGView optionAnketa = ViewFinder.findChildView(rootView, R.id.optionAnketa);
      if (optionAnketa == null) {
        break missingId;
      }

      id = R.id.optionFGFO;
      OptionItemNGView optionFGFO = ViewFinder.findChildView(rootView, R.id.optionFGFO);
      if (optionFGFO == null) {
        break missingId;
      }

      id = R.id.passportIssue;
      OnbrdNgPairView passportIssue = ViewFinder.findChildView(rootView, R.id.passportIssue);
      if (passportIssue == null) {
        break missingId;
      }

      id = R.id.passportNo;
      OnbrdNgPairView passportNo = ViewFinder.findChildView(rootView, R.id.passportNo);
      if (passportNo == null) {
        break missingId;
      }

      id = R.id.product;
      OnbrdNgPairView product = ViewFinder.findChildView(rootView, R.id.product);
      if (product == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewFinder.findChildView(rootView, R.id.textView35);
      if (textView35 == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new FragmentOnbrdNgSigningAppCustDataBinding((ConstraintLayout) rootView, address,
          birthDate, buttonNext, citizenResidency, custName, email, finPhone, income, incomeMonth,
          ipn, optionAnketa, optionFGFO, passportIssue, passportNo, product);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // view as the layout does rather than by field.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed decoded prefix followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode(692).concat(missingId));
  }
}
