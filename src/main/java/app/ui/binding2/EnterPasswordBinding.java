/*
 * Binds the fragment_usercreation_enter_password2 layout to typed fields: a password edit text and
 * its TextInputLayout, five chips and a next button. inflate creates the tree and calls bind,
 * which resolves each id in turn and passes the results to the constructor; a missing id aborts
 * with an exception instead of returning a partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;

public final class EnterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * editTextPass and textInputLayoutPass are found by separate ids and stored separately; nothing
   * here checks that the edit text is nested inside that layout.
   */
  @NonNull
  public final TextInputEditText editTextPass;

  @NonNull
  public final Chip passContentDigitChip;

  @NonNull
  public final Chip passContentSpecSymbolChip;

  @NonNull
  public final Chip passContentUpperChip;

  @NonNull
  public final Chip passLatinOnlyChip;

  @NonNull
  public final Chip passLengthChip;

  @NonNull
  public final TextInputLayout textInputLayoutPass;

  public EnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextPass,
      @NonNull Chip passContentDigitChip, @NonNull Chip passContentSpecSymbolChip,
      @NonNull Chip passContentUpperChip, @NonNull Chip passLatinOnlyChip,
      @NonNull Chip passLengthChip, @NonNull TextInputLayout textInputLayoutPass) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextPass = editTextPass;
    this.passContentDigitChip = passContentDigitChip;
    this.passContentSpecSymbolChip = passContentSpecSymbolChip;
    this.passContentUpperChip = passContentUpperChip;
    this.passLatinOnlyChip = passLatinOnlyChip;
    this.passLengthChip = passLengthChip;
    this.textInputLayoutPass = textInputLayoutPass;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups end at the first null: for example, if passLatinOnlyChip is absent, id is
    // R.id.passLatinOnlyChip at the break, passLengthChip and later ids are never searched, and
    // the exception names passLatinOnlyChip.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      TextInputEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.passContentDigitChip;
      Chip passContentDigitChip = ViewBindings.findChildViewById(rootView, id);
      if (passContentDigitChip == null) {
        break missingId;
      }

      id = R.id.passContentSpecSymbolChip;
      Chip passContentSpecSymbolChip = ViewBindings.findChildViewById(rootView, id);
      if (passContentSpecSymbolChip == null) {
        break missingId;
      }

      id = R.id.passContentUpperChip;
      Chip passContentUpperChip = ViewBindings.findChildViewById(rootView, id);
      if (passContentUpperChip == null) {
        break missingId;
      }

      id = R.id.passLatinOnlyChip;
      Chip passLatinOnlyChip = ViewBindings.findChildViewById(rootView, id);
      if (passLatinOnlyChip == null) {
        break missingId;
      }

      id = R.id.passLengthChip;
      Chip passLengthChip = ViewBindings.findChildViewById(rootView, id);
      if (passLengthChip == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPass;
      TextInputLayout textInputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPass == null) {
        break missingId;
      }

      // textView16 and textView6 are required by this check but not stored, so removing either
      // from the layout makes bind throw although no field refers to them.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Runs only after all ten ids were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new EnterPasswordBinding((ConstraintLayout) rootView, buttonNext, editTextPass,
          passContentDigitChip, passContentSpecSymbolChip, passContentUpperChip, passLatinOnlyChip,
          passLengthChip, textInputLayoutPass);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to a prefix
    // string from StringDecoder to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode(36342).concat(missingId));
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, and nothing is
   * attached.
   */
  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so inflate returns the layout
    // root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.fragment_usercreation_enter_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
