/*
 * Gives typed access to the views of the fragment_onbrd_condition_agreement_v2 layout. inflate
 * builds the view tree from that layout and passes its root to bind, which finds each required
 * child by id and hands the found views to the constructor. After construction the instance only
 * holds final references, and getRoot returns the layout root. bind can also be called on a tree
 * inflated elsewhere, but it fails unless the root is a ConstraintLayout holding every id it
 * checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;

public final class ConditionAgreementBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the given root to that class; getRoot returns
   * the same object typed as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialCheckBox checkBoxAgree;

  @NonNull
  public final MaterialCheckBox checkBoxIsResident;

  @NonNull
  public final MaterialCheckBox checkBoxNoForeignCompany;

  @NonNull
  public final TextView checkBoxPersonalDataTextView;

  @NonNull
  public final MaterialCheckBox checkBoxPublicPerson;

  @NonNull
  public final TextView checkBoxPublicPersonTextView;

  @NonNull
  public final ListItemButtonUnderlined showMore;

  /**
   * Stores the views exactly as given and checks nothing itself; the non-null promise of each
   * field rests on the caller, which in bind is the chain of null checks that runs before this
   * constructor.
   */
  public ConditionAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialCheckBox checkBoxAgree,
      @NonNull MaterialCheckBox checkBoxIsResident,
      @NonNull MaterialCheckBox checkBoxNoForeignCompany,
      @NonNull TextView checkBoxPersonalDataTextView,
      @NonNull MaterialCheckBox checkBoxPublicPerson,
      @NonNull TextView checkBoxPublicPersonTextView,
      @NonNull ListItemButtonUnderlined showMore) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkBoxAgree = checkBoxAgree;
    this.checkBoxIsResident = checkBoxIsResident;
    this.checkBoxNoForeignCompany = checkBoxNoForeignCompany;
    this.checkBoxPersonalDataTextView = checkBoxPersonalDataTextView;
    this.checkBoxPublicPerson = checkBoxPublicPerson;
    this.checkBoxPublicPersonTextView = checkBoxPublicPersonTextView;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionAgreementBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a check breaks out it still holds the id that was not
    // found.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below. Lookups run
    // top to bottom and stop at the first miss: if both checkBoxAgree and showMore were absent,
    // the break would come with id equal to R.id.checkBoxAgree, the message would name that id,
    // and showMore would never be searched.
    missingId: {
      id = R.id.backgroundView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view with the id exists.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The barriers, backgroundView, the two guidelines and the three plain text views are looked
      // up and null-checked but not kept, so the layout must still contain them even though no
      // field exposes them.
      id = R.id.barier1;
      Barrier barier1 = ViewBindings.findChildViewById(rootView, id);
      if (barier1 == null) {
        break missingId;
      }

      id = R.id.barier2;
      Barrier barier2 = ViewBindings.findChildViewById(rootView, id);
      if (barier2 == null) {
        break missingId;
      }

      id = R.id.barier3;
      Barrier barier3 = ViewBindings.findChildViewById(rootView, id);
      if (barier3 == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      MaterialCheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.checkBoxIsResident;
      MaterialCheckBox checkBoxIsResident = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIsResident == null) {
        break missingId;
      }

      id = R.id.checkBoxNoForeignCompany;
      MaterialCheckBox checkBoxNoForeignCompany = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNoForeignCompany == null) {
        break missingId;
      }

      id = R.id.checkBoxPersonalDataTextView;
      TextView checkBoxPersonalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPersonalDataTextView == null) {
        break missingId;
      }

      id = R.id.checkBoxPublicPerson;
      MaterialCheckBox checkBoxPublicPerson = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPublicPerson == null) {
        break missingId;
      }

      id = R.id.checkBoxPublicPersonTextView;
      TextView checkBoxPublicPersonTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPublicPersonTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.showMore;
      ListItemButtonUnderlined showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ConditionAgreementBinding((ConstraintLayout) rootView, buttonNext, checkBoxAgree,
          checkBoxIsResident, checkBoxNoForeignCompany, checkBoxPersonalDataTextView,
          checkBoxPublicPerson, checkBoxPublicPersonTextView, showMore);
    }
    // Turns the failing numeric id into its resource name for the message, which joins a string
    // from StringDecoder with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode(36320).concat(missingId));
  }

  @NonNull
  public static ConditionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; passing true
    // would return parent instead, which bind could not use. A non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_onbrd_condition_agreement_v2, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
