/*
 * Binds the onboarding questions screen, exposing the next button, two LinearLayout containers,
 * email and firm text inputs with their TextInputLayouts, and three OptionItemNGView rows. bind
 * looks up sixteen ids and passes ten of the views, plus the cast root, to the constructor. The
 * root cast happens partway through the lookups instead of at the end. The inflate overloads
 * create the layout, optionally add it to a parent, and route it through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemNGView;

public final class OnbrdNgQuestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Exposed along with containerWorkPosition; the email, income and work-type containers are found
   * during bind but not kept.
   */
  @NonNull
  public final LinearLayout containerWorkPlaceName;

  @NonNull
  public final LinearLayout containerWorkPosition;

  @NonNull
  public final TextInputLayout custEmailInputLayout;

  @NonNull
  public final TextInputEditText editTextCustEmail;

  @NonNull
  public final TextInputEditText editTextFirm;

  @NonNull
  public final TextInputLayout firmInputLayout;

  /**
   * optionIncome, optionWorkPosition and optionWorkType share one class, so only their field names
   * tell them apart.
   */
  @NonNull
  public final OptionItemNGView optionIncome;

  @NonNull
  public final OptionItemNGView optionWorkPosition;

  @NonNull
  public final OptionItemNGView optionWorkType;

  public OnbrdNgQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout containerWorkPlaceName,
      @NonNull LinearLayout containerWorkPosition, @NonNull TextInputLayout custEmailInputLayout,
      @NonNull TextInputEditText editTextCustEmail, @NonNull TextInputEditText editTextFirm,
      @NonNull TextInputLayout firmInputLayout, @NonNull OptionItemNGView optionIncome,
      @NonNull OptionItemNGView optionWorkPosition, @NonNull OptionItemNGView optionWorkType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerWorkPlaceName = containerWorkPlaceName;
    this.containerWorkPosition = containerWorkPosition;
    this.custEmailInputLayout = custEmailInputLayout;
    this.editTextCustEmail = editTextCustEmail;
    this.editTextFirm = editTextFirm;
    this.firmInputLayout = firmInputLayout;
    this.optionIncome = optionIncome;
    this.optionWorkPosition = optionWorkPosition;
    this.optionWorkType = optionWorkType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbrdNgQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // containerEmail, containerIncome and containerWorkType are checked only for presence; a
      // layout lacking any of them fails bind although none is exposed.
      id = R.id.containerEmail;
      LinearLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.containerIncome;
      LinearLayout containerIncome = ViewBindings.findChildViewById(rootView, id);
      if (containerIncome == null) {
        break missingId;
      }

      id = R.id.containerWorkPlaceName;
      LinearLayout containerWorkPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkPlaceName == null) {
        break missingId;
      }

      id = R.id.containerWorkPosition;
      LinearLayout containerWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkPosition == null) {
        break missingId;
      }

      id = R.id.containerWorkType;
      LinearLayout containerWorkType = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkType == null) {
        break missingId;
      }

      id = R.id.custEmailInputLayout;
      TextInputLayout custEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (custEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.editTextCustEmail;
      TextInputEditText editTextCustEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirm;
      TextInputEditText editTextFirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirm == null) {
        break missingId;
      }

      id = R.id.firmInputLayout;
      TextInputLayout firmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmInputLayout == null) {
        break missingId;
      }

      // The cast runs after ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the option views are searched. A missing child among the
      // earlier ten still yields the NullPointerException first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.optionIncome;
      OptionItemNGView optionIncome = ViewBindings.findChildViewById(rootView, id);
      if (optionIncome == null) {
        break missingId;
      }

      id = R.id.optionWorkPosition;
      OptionItemNGView optionWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (optionWorkPosition == null) {
        break missingId;
      }

      id = R.id.optionWorkType;
      OptionItemNGView optionWorkType = ViewBindings.findChildViewById(rootView, id);
      if (optionWorkType == null) {
        break missingId;
      }

      // scrollView4, textView34 and textView35 are the last three checks; their absence fails bind
      // though none of them is stored.
      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two TextInputEditText fields share a type,
      // as do the two TextInputLayout fields and the three OptionItemNGView fields, so swapping
      // any same-typed pair still compiles but wires the wrong view; for example, exchanging
      // optionIncome and optionWorkType would silently swap those rows.
      return new OnbrdNgQuestionsBinding(rootView1, buttonNext,
          containerWorkPlaceName, containerWorkPosition, custEmailInputLayout, editTextCustEmail,
          editTextFirm, firmInputLayout, optionIncome, optionWorkPosition, optionWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text appends the missing id's resource name to the string returned by
    // StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode(38245).concat(missingId));
  }

  @NonNull
  public static OnbrdNgQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbrdNgQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, comes back to be bound.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_ng_ques2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
