/*
 * Wraps an inflated limits-editing layout in an object whose final fields give typed access to two
 * LimitItemEditorView editors, the save button, the term switcher and the toolbar. An instance
 * comes from inflate, which inflates R.layout.fragment_cards_settings_limits_edit and passes the
 * new root to bind, or from bind called on a view that is already inflated. bind checks every
 * expected child id in a fixed order and builds the object only when all of them are found. Every
 * field is therefore non-null, and each is set once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemEditorView;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view.LimitItemTermSwitcherView;

public final class FragmentCardsSettingsLimitsEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LimitItemEditorView cardsLimitItemEditorView;

  @NonNull
  public final LimitItemEditorView cashLimitItemEditorView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LimitItemTermSwitcherView termSwitcher;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentCardsSettingsLimitsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LimitItemEditorView cardsLimitItemEditorView,
      @NonNull LimitItemEditorView cashLimitItemEditorView,
      @NonNull MaterialButton saveButton,
      @NonNull LimitItemTermSwitcherView termSwitcher,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardsLimitItemEditorView = cardsLimitItemEditorView;
    this.cashLimitItemEditorView = cashLimitItemEditorView;
    this.saveButton = saveButton;
    this.termSwitcher = termSwitcher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsSettingsLimitsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsSettingsLimitsEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs. Passing parent still lets the inflater build layout params for that root. When
    // attachToParent is true the root is added by hand, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cards_settings_limits_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsSettingsLimitsEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches only below rootView, never rootView itself. If the root is not
      // a ViewGroup, every lookup returns null, and backgroundView, as the first id checked, is
      // the one reported missing.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cardsLimitItemEditorView;
      // A view that has this id but is not a LimitItemEditorView fails this cast with
      // ClassCastException, not with the missing-id NullPointerException below.
      LimitItemEditorView cardsLimitItemEditorView = (LimitItemEditorView) ViewBindings.findChildViewById(rootView, id);
      if (cardsLimitItemEditorView == null) {
        break missingId;
      }

      id = R.id.cashLimitItemEditorView;
      LimitItemEditorView cashLimitItemEditorView = (LimitItemEditorView) ViewBindings.findChildViewById(rootView, id);
      if (cashLimitItemEditorView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.termSwitcher;
      LimitItemTermSwitcherView termSwitcher = (LimitItemTermSwitcherView) ViewBindings.findChildViewById(rootView, id);
      if (termSwitcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments must follow the
      // constructor's order: both editors share a type, so swapping them would still compile and
      // would bind the wrong editor.
      return new FragmentCardsSettingsLimitsEditBinding((ConstraintLayout) rootView,
          cardsLimitItemEditorView, cashLimitItemEditorView, saveButton, termSwitcher, toolbar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a missing save button leaves id at R.id.saveButton, and its full resource name is appended
    // to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10789).concat(missingId));
  }
}
