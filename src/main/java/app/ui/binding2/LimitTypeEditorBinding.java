/*
 * Binds the item_limit_type_editor layout, which has two input sections, amount and operTotal,
 * each with a title and an edit text, plus an icon and a title. bind checks ten child ids in a
 * fixed order, takes the root itself as containerLayout, and then builds the holder. The inflate
 * overloads only create the hierarchy and call bind. Because containerLayout is the root cast to
 * ConstraintLayout, it and rootView refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class LimitTypeEditorBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final TextView amountTitleTextView;

  /**
   * Not a separate child view: bind fills it with the root itself, so changes made through it also
   * affect rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText operTotalEditText;

  @NonNull
  public final TextView operTotalTitleTextView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order differs from the field order, with containerLayout second to last, after
   * operTotalTitleTextView, so callers must follow this signature.
   */
  public LimitTypeEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountEditText, @NonNull TextInputLayout amountTextInputLayout,
      @NonNull TextView amountTitleTextView, @NonNull ImageView icon,
      @NonNull TextInputEditText operTotalEditText, @NonNull TextView operTotalTitleTextView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.amountTitleTextView = amountTitleTextView;
    this.icon = icon;
    this.operTotalEditText = operTotalEditText;
    this.operTotalTitleTextView = operTotalTitleTextView;
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitTypeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitTypeEditorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_limit_type_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitTypeEditorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the first missing
      // child; if amountEditText and icon are both absent, only amountEditText is reported.
      id = R.id.amountEditText;
      TextInputEditText amountEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTextInputLayout;
      TextInputLayout amountTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.amountTitleTextView;
      TextView amountTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTextView == null) {
        break missingId;
      }

      // This view, operTotalErrorMessageTextView and operTotalTextInputLayout are required but get
      // no field; bind checks only that they exist.
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.operTotalEditText;
      TextInputEditText operTotalEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (operTotalEditText == null) {
        break missingId;
      }

      id = R.id.operTotalErrorMessageTextView;
      TextView operTotalErrorMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operTotalErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.operTotalTextInputLayout;
      TextInputLayout operTotalTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (operTotalTextInputLayout == null) {
        break missingId;
      }

      id = R.id.operTotalTitleTextView;
      TextView operTotalTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operTotalTitleTextView == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, and no id is set, so a root of the wrong type
      // shows up as a ClassCastException rather than the NullPointerException below.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as containerLayout.
      return new LimitTypeEditorBinding((ConstraintLayout) rootView, amountEditText,
          amountTextInputLayout, amountTitleTextView, icon, operTotalEditText,
          operTotalTitleTextView, containerLayout, titleTextView);
    }
    // The message appends the qualified name, such as package:id/titleTextView, to the string
    // StringDecoder returns for this number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(12850).concat(missingId));
  }
}
