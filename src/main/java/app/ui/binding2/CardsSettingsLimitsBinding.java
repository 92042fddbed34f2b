/*
 * Wraps the views of the fragment_cards_settings_limits layout in one object whose public fields
 * are typed and non-null. Callers either inflate the layout, which then goes through bind, or hand
 * bind a root that is already inflated. bind looks up every required id in a fixed order and
 * builds the binding only when all of them resolve. If any lookup comes back null, it throws a
 * NullPointerException naming the first missing id, so a binding that exists holds every one of
 * its fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemPanelView;
import ua.dorraren.mobile.app.ui.view.OptionItemView;
import views.ViewFinder;

public final class CardsSettingsLimitsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LimitItemPanelView cardPaymentLimitPanel;

  @NonNull
  public final LimitItemPanelView cashPaymentLimitPanel;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final OptionItemView limitDefaultItemView;

  @NonNull
  public final OptionItemView limitOffItemView;

  @NonNull
  public final OptionItemView limitSetupItemView;

  @NonNull
  public final Group termGroup;

  @NonNull
  public final TextView termLimit;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the views it is given and does no lookups or checks of its own; the NonNull
   * annotations are not checked at run time, so callers that skip bind must supply matching views
   * themselves.
   */
  public CardsSettingsLimitsBinding(
          @NonNull ConstraintLayout rootView, @NonNull LimitItemPanelView cardPaymentLimitPanel,
          @NonNull LimitItemPanelView cashPaymentLimitPanel,
          @NonNull ConstraintLayout contentContainer,
          @NonNull OptionItemView limitDefaultItemView, @NonNull OptionItemView limitOffItemView,
          @NonNull OptionItemView limitSetupItemView, @NonNull Group termGroup,
          @NonNull TextView termLimit, @NonNull TextView titleTextView,
          @NonNull MaterialToolbar toolbar
  ) {
    this.rootView = rootView;

    this.cardPaymentLimitPanel = cardPaymentLimitPanel;
    this.cashPaymentLimitPanel = cashPaymentLimitPanel;
    this.contentContainer = contentContainer;
    this.limitDefaultItemView = limitDefaultItemView;
    this.limitOffItemView = limitOffItemView;
    this.limitSetupItemView = limitSetupItemView;
    this.termGroup = termGroup;
    this.termLimit = termLimit;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and false, so the root gets no layout parameters from a parent
   * and stays detached.
   */
  @NonNull
  public static CardsSettingsLimitsBinding inflate(
          @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true, and the root is then
   * added by hand; passing parent still lets the inflater build layout parameters for it. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CardsSettingsLimitsBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.fragment_cards_settings_limits, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The layout must contain every id checked below, including backgroundView, textView12,
   * textView2, textView22, textView23 and toolbarButtonInfo, which get no field in the binding;
   * removing any of them makes bind throw.
   */
  @NonNull
  public static CardsSettingsLimitsBinding bind(
          @NonNull View rootView
  ) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;

    // Labeled block: each failed lookup breaks out to the error path after it, and the return at
    // its end is reached only when all sixteen lookups succeed.
    missingViewException: {
      id = R.id.backgroundView;
      View backgroundView = ViewFinder.find(rootView, id);
      if (backgroundView == null) {
        break missingViewException;
      }
      id = R.id.cardPaymentLimitPanel;
      LimitItemPanelView cardPaymentLimitPanel = (LimitItemPanelView) ViewFinder.find(rootView, id);
      if (cardPaymentLimitPanel == null) {
        break missingViewException;
      }
      id = R.id.cashPaymentLimitPanel;
      LimitItemPanelView cashPaymentLimitPanel = (LimitItemPanelView) ViewFinder.find(rootView, id);
      if (cashPaymentLimitPanel == null) {
        break missingViewException;
      }
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (contentContainer == null) {
        break missingViewException;
      }
      id = R.id.limit_default_item_view;
      OptionItemView limitDefaultItemView = (OptionItemView) ViewFinder.find(rootView, id);
      if (limitDefaultItemView == null) {
        break missingViewException;
      }
      id = R.id.limitOffItemView;
      OptionItemView limitOffItemView = (OptionItemView) ViewFinder.find(rootView, id);
      if (limitOffItemView == null) {
        break missingViewException;
      }
      id = R.id.limitSetupItemView;
      OptionItemView limitSetupItemView = (OptionItemView) ViewFinder.find(rootView, id);
      if (limitSetupItemView == null) {
        break missingViewException;
      }
      id = R.id.termGroup;
      Group termGroup = (Group) ViewFinder.find(rootView, id);
      if (termGroup == null) {
        break missingViewException;
      }
      id = R.id.termLimit;
      TextView termLimit = (TextView) ViewFinder.find(rootView, id);
      if (termLimit == null) {
        break missingViewException;
      }
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one; with both textView12 and toolbar absent, the error reports textView12.
      id = R.id.textView12;
      TextView textView12 = (TextView) ViewFinder.find(rootView, id);
      if (textView12 == null) {
        break missingViewException;
      }
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.find(rootView, id);
      if (textView2 == null) {
        break missingViewException;
      }
      id = R.id.textView22;
      TextView textView22 = (TextView) ViewFinder.find(rootView, id);
      if (textView22 == null) {
        break missingViewException;
      }
      id = R.id.textView23;
      TextView textView23 = (TextView) ViewFinder.find(rootView, id);
      if (textView23 == null) {
        break missingViewException;
      }
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
      if (titleTextView == null) {
        break missingViewException;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingViewException;
      }
      id = R.id.toolbarButtonInfo;
      ImageButton toolbarButtonInfo = (ImageButton) ViewFinder.find(rootView, id);
      if (toolbarButtonInfo == null) {
        break missingViewException;
      }
      // rootView is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout ends in a ClassCastException instead of the missing-view error.
      return new CardsSettingsLimitsBinding((ConstraintLayout) rootView, cardPaymentLimitPanel,
              cashPaymentLimitPanel, contentContainer, limitDefaultItemView, limitOffItemView,
              limitSetupItemView, termGroup, termLimit, titleTextView, toolbar);
    }

    // Turns the failed numeric id into its resource name through the root's Resources, so the
    // message names the view instead of giving a bare number.
    String resourceName = rootView.getResources().getResourceName(id);
    // The prefix from StringDecoder.decode is joined to that name; throwing here instead of
    // returning null keeps bind's NonNull result.
    throw new NullPointerException(StringDecoder.decode(10800).concat(resourceName));
  }
}
