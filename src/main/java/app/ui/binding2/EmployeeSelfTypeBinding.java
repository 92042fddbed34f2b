/*
 * Maps the fragment_onbrd_employee_self_type layout onto typed fields: a next button, and three
 * rows (lawyer, notary, other), each with a LinearLayout and a SmoothCheckBox, plus the title and
 * text input used for the other choice. Both inflate overloads end in bind, which looks up
 * seventeen ids in order. It builds the binding only when all seventeen are present and of the
 * cast type. Only the rows, check boxes, input views and button become fields; the guidelines,
 * background and title texts are checked for presence and then dropped.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox;

public final class EmployeeSelfTypeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout lawyerLinearLayout;

  @NonNull
  public final SmoothCheckBox lawyerSmoothCheckBox;

  @NonNull
  public final LinearLayout notaryLinearLayout;

  @NonNull
  public final SmoothCheckBox notarySmoothCheckBox;

  @NonNull
  public final TextView otherEditTitleTextView;

  /**
   * Filled from the view whose id is spelled otherEmploeeTypeEditText in the layout, so searches
   * by the field name will not find that id.
   */
  @NonNull
  public final TextInputEditText otherEmployeeTypeEditText;

  @NonNull
  public final LinearLayout otherLinearLayout;

  @NonNull
  public final SmoothCheckBox otherSmoothCheckBox;

  /**
   * The wrapper layout around the edit text; it is looked up separately from
   * otherEmployeeTypeEditText by its own id, textInputLayout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stores the references exactly as given. bind is the only caller in this class, and it passes
   * views it has already checked to be non-null.
   */
  public EmployeeSelfTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout lawyerLinearLayout,
      @NonNull SmoothCheckBox lawyerSmoothCheckBox, @NonNull LinearLayout notaryLinearLayout,
      @NonNull SmoothCheckBox notarySmoothCheckBox, @NonNull TextView otherEditTitleTextView,
      @NonNull TextInputEditText otherEmployeeTypeEditText, @NonNull LinearLayout otherLinearLayout,
      @NonNull SmoothCheckBox otherSmoothCheckBox, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.lawyerLinearLayout = lawyerLinearLayout;
    this.lawyerSmoothCheckBox = lawyerSmoothCheckBox;
    this.notaryLinearLayout = notaryLinearLayout;
    this.notarySmoothCheckBox = notarySmoothCheckBox;
    this.otherEditTitleTextView = otherEditTitleTextView;
    this.otherEmployeeTypeEditText = otherEmployeeTypeEditText;
    this.otherLinearLayout = otherLinearLayout;
    this.otherSmoothCheckBox = otherSmoothCheckBox;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeSelfTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false so the parent only lends its layout params.
   * Attaching, if asked, is done with addView, which needs parent to be non-null. bind then runs
   * on the new root whether or not it was attached.
   */
  @NonNull
  public static EmployeeSelfTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onbrd_employee_self_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeSelfTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // backgroundView is taken as a plain View with no cast, so any view type with this id
      // passes. Like the two guidelines below it, it is only required to exist.
      id = R.id.backgroundView;
      View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Guideline views are part of the tree, so findChildViewById finds them and a missing one
      // fails bind just as a missing button would.
      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.lawyerLinearLayout;
      LinearLayout lawyerLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lawyerLinearLayout == null) {
        break missingId;
      }

      id = R.id.lawyerSmoothCheckBox;
      SmoothCheckBox lawyerSmoothCheckBox = (SmoothCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lawyerSmoothCheckBox == null) {
        break missingId;
      }

      // lawyerTitleTextView, notaryTitleTextView, otherTitleTextView and textView13 are required
      // by bind but not exposed, so code needing those titles has to find them itself.
      id = R.id.lawyerTitleTextView;
      TextView lawyerTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lawyerTitleTextView == null) {
        break missingId;
      }

      id = R.id.notaryLinearLayout;
      LinearLayout notaryLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notaryLinearLayout == null) {
        break missingId;
      }

      id = R.id.notarySmoothCheckBox;
      SmoothCheckBox notarySmoothCheckBox = (SmoothCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notarySmoothCheckBox == null) {
        break missingId;
      }

      id = R.id.notaryTitleTextView;
      TextView notaryTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.otherEditTitleTextView;
      TextView otherEditTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherEditTitleTextView == null) {
        break missingId;
      }

      id = R.id.otherEmploeeTypeEditText;
      TextInputEditText otherEmployeeTypeEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherEmployeeTypeEditText == null) {
        break missingId;
      }

      id = R.id.otherLinearLayout;
      LinearLayout otherLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherLinearLayout == null) {
        break missingId;
      }

      id = R.id.otherSmoothCheckBox;
      SmoothCheckBox otherSmoothCheckBox = (SmoothCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherSmoothCheckBox == null) {
        break missingId;
      }

      id = R.id.otherTitleTextView;
      TextView otherTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherTitleTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is unchecked; a layout with another top view type
      // throws ClassCastException here, after all seventeen lookups have already passed.
      return new EmployeeSelfTypeBinding((ConstraintLayout) rootView, buttonNext, lawyerLinearLayout,
          lawyerSmoothCheckBox, notaryLinearLayout, notarySmoothCheckBox, otherEditTitleTextView,
          otherEmployeeTypeEditText, otherLinearLayout, otherSmoothCheckBox, textInputLayout);
    }
    // The break leaves id at the first absent view. For instance, a layout lacking guideline9
    // stops the chain right after guideline9 is assigned, so the exception message ends in
    // guideline9's full resource name, not in any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4584).concat(missingId));
  }
}
