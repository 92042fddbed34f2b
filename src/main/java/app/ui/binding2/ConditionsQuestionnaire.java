/*
 * Wraps the inflated conditions-questionnaire layout so callers get typed references to its two
 * buttons and five text views without repeated lookups. The inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind checks every required child id in a fixed
 * order, casts the root to ConstraintLayout and builds an immutable holder. If any child is
 * absent, bind throws NullPointerException naming the first missing resource, so a layout edit
 * that drops or renames an id fails at bind time rather than at first use.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/** The implementation of {@link ViewBinding} to work with {@code fragment_onbrd_ng_ques2_conditions)} layout. */
public final class ConditionsQuestionnaire implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton buttonConditionsNo;

  @NonNull public final MaterialButton buttonConditionsOk;

  @NonNull public final TextView citizenTextView;

  @NonNull public final TextView citizenUSAPEPTextView;

  @NonNull public final TextView foreignCompanyTextView;

  @NonNull public final TextView noRuCommunicationsTextView;

  @NonNull public final TextView taxResidentTextView;

  /**
   * Stores the given views as they are, with no checks. Only bind verifies that each argument is
   * non-null and came from one root.
   */
  public ConditionsQuestionnaire(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConditionsNo, @NonNull MaterialButton buttonConditionsOk,
      @NonNull TextView citizenTextView, @NonNull TextView citizenUSAPEPTextView,
      @NonNull TextView foreignCompanyTextView, @NonNull TextView noRuCommunicationsTextView,
      @NonNull TextView taxResidentTextView) {
    this.rootView = rootView;
    this.buttonConditionsNo = buttonConditionsNo;
    this.buttonConditionsOk = buttonConditionsOk;
    this.citizenTextView = citizenTextView;
    this.citizenUSAPEPTextView = citizenUSAPEPTextView;
    this.foreignCompanyTextView = foreignCompanyTextView;
    this.noRuCommunicationsTextView = noRuCommunicationsTextView;
    this.taxResidentTextView = taxResidentTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsQuestionnaire inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsQuestionnaire inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag stays false so the returned view is the layout's own root, not the parent; attaching
    // happens below on request.
    var root = inflater.inflate(R.layout.fragment_onbrd_ng_ques2_conditions, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsQuestionnaire bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the lookup that
    // failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.buttonConditionsNo;
      MaterialButton buttonConditionsNo = ViewFinder.findChildViewById(rootView, id);
      if (buttonConditionsNo == null) {
        break missingId;
      }
      id = R.id.buttonConditionsOk;
      MaterialButton buttonConditionsOk = ViewFinder.findChildViewById(rootView, id);
      if (buttonConditionsOk == null) {
        break missingId;
      }
      id = R.id.citizenTextView;
      TextView citizenTextView = ViewFinder.findChildViewById(rootView, id);
      if (citizenTextView == null) {
        break missingId;
      }
      id = R.id.citizenUALayout;
      // citizenUALayout is not kept in a field, like the other layouts, the scroll view and
      // textView34 checked here, yet its absence still makes bind fail.
      LinearLayout citizenUALayout = ViewFinder.findChildViewById(rootView, id);
      if (citizenUALayout == null) {
        break missingId;
      }
      id = R.id.citizenUSA_PEPLayout;
      LinearLayout citizenUSAPEPLayout = ViewFinder.findChildViewById(rootView, id);
      if (citizenUSAPEPLayout == null) {
        break missingId;
      }
      id = R.id.citizenUSAPEPTextView;
      TextView citizenUSAPEPTextView = ViewFinder.findChildViewById(rootView, id);
      if (citizenUSAPEPTextView == null) {
        break missingId;
      }
      id = R.id.foreignCompanyLayout;
      LinearLayout foreignCompanyLayout = ViewFinder.findChildViewById(rootView, id);
      if (foreignCompanyLayout == null) {
        break missingId;
      }
      id = R.id.foreignCompanyTextView;
      TextView foreignCompanyTextView = ViewFinder.findChildViewById(rootView, id);
      if (foreignCompanyTextView == null) {
        break missingId;
      }
      // The root is cast only after the first eight lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      var __this__ = (ConstraintLayout) rootView;
      id = R.id.noRuСommunicationsLayout;
      LinearLayout noRuСommunicationsLayout = ViewFinder.findChildViewById(rootView, id);
      if (noRuСommunicationsLayout == null) {
        break missingId;
      }
      id = R.id.noRuСommunicationsTextView;
      TextView noRuСommunicationsTextView = ViewFinder.findChildViewById(rootView, id);
      if (noRuСommunicationsTextView == null) {
        break missingId;
      }
      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewFinder.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }
      id = R.id.taxResidentLayout;
      LinearLayout taxResidentLayout = ViewFinder.findChildViewById(rootView, id);
      if (taxResidentLayout == null) {
        break missingId;
      }
      id = R.id.taxResidentTextView;
      TextView taxResidentTextView = ViewFinder.findChildViewById(rootView, id);
      if (taxResidentTextView == null) {
        break missingId;
      }
      id = R.id.textView34;
      TextView textView34 = ViewFinder.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }
      return new ConditionsQuestionnaire(__this__, buttonConditionsNo, buttonConditionsOk,
          citizenTextView, citizenUSAPEPTextView, foreignCompanyTextView, noRuСommunicationsTextView,
          taxResidentTextView);
    }
    // id still holds the first failed lookup; its full resource name, in package:type/entry form,
    // is appended to the decoded message prefix.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(36586).concat(missingId));
  }
}
