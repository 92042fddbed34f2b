/*
 * Binds the save-product form layout and exposes its product card, text input pair, label, save
 * button and toolbar as typed fields. Either inflate overload inflates the layout and gives the
 * root to bind. bind resolves seven children in a fixed order and builds the binding around the
 * root cast to ConstraintLayout. If any child is missing, no binding is returned; a
 * NullPointerException names that child instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

/**
 * productCard is the cardView id and labelText is labelTextView; the other fields share their ids'
 * names.
 */
public final class PaymentFlowSaveProductBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProductCardView productCard;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Values are stored as passed; NonNull is not checked at run time, so direct callers must supply
   * real views.
   */
  public PaymentFlowSaveProductBinding(@NonNull ConstraintLayout root,
      @NonNull ProductCardView productCard, @NonNull TextInputEditText editText,
      @NonNull TextView labelText, @NonNull MaterialButton saveButton,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.productCard = productCard;
    this.editText = editText;
    this.labelText = labelText;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PaymentFlowSaveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params, left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFlowSaveProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_payment_flow_save_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFlowSaveProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id tracks the current lookup, so a break leaves it on the first child that was not found.
    missingId: {
      id = R.id.cardView;
      ProductCardView productCard = (ProductCardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (productCard == null) {
        break missingId;
      }
      id = R.id.contentBackground;
      // contentBackground must exist but is not stored, so the layout must keep it for bind to
      // succeed.
      View contentBackground = ViewBindings.findChildViewById(rootView, R.id.contentBackground);
      if (contentBackground == null) {
        break missingId;
      }
      id = R.id.editText;
      // editText and textInputLayout are looked up separately, so both the inner field and its
      // wrapper are exposed.
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }
      id = R.id.labelTextView;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is the last step that can fail, with ClassCastException if the root is not a
      // ConstraintLayout.
      return new PaymentFlowSaveProductBinding((ConstraintLayout) rootView, productCard, editText,
          labelText, saveButton, textInputLayout, toolbar);
    }
    // The missing child's package:type/entry name is appended to the string decoded from the fixed
    // key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3062).concat(missingId));
  }
}
