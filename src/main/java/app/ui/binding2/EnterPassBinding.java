/*
 * Holds typed references to the views of the fragment_onbrd_ng_usercreation_enter_pass layout.
 * These are a password field and a repeat field, each inside a TextInputLayout, five Chip views,
 * and a next button. inflate builds the view tree and passes it to bind, which looks up fourteen
 * ids in a fixed order. bind returns a binding only when all fourteen are present; a scroll view
 * and three text views among them are required but not stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class EnterPassBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextPass;

  @NonNull
  public final TextInputEditText editTextRePass;

  /**
   * The five chips (digit, special symbol, upper case, latin only, length) are plain Chip fields;
   * this class sets no state on them, so their checked or visual state is left to whatever code
   * uses the binding.
   */
  @NonNull
  public final Chip passContentDigitChip;

  @NonNull
  public final Chip passContentSpecSymbolChip;

  @NonNull
  public final Chip passContentUpperChip;

  /**
   * passInputLayout wraps editTextPass and rePassInputLayout wraps editTextRePass; the layouts and
   * edit texts are separate fields, found by separate ids.
   */
  @NonNull
  public final TextInputLayout passInputLayout;

  @NonNull
  public final Chip passLatinOnlyChip;

  @NonNull
  public final Chip passLengthChip;

  @NonNull
  public final TextInputLayout rePassInputLayout;

  /**
   * Plain assignment of the already looked-up views; the constructor does no lookups or checks
   * itself.
   */
  public EnterPassBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
      @NonNull TextInputEditText editTextPass, @NonNull TextInputEditText editTextRePass,
      @NonNull Chip passContentDigitChip, @NonNull Chip passContentSpecSymbolChip,
      @NonNull Chip passContentUpperChip, @NonNull TextInputLayout passInputLayout,
      @NonNull Chip passLatinOnlyChip, @NonNull Chip passLengthChip,
      @NonNull TextInputLayout rePassInputLayout) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextPass = editTextPass;
    this.editTextRePass = editTextRePass;
    this.passContentDigitChip = passContentDigitChip;
    this.passContentSpecSymbolChip = passContentSpecSymbolChip;
    this.passContentUpperChip = passContentUpperChip;
    this.passInputLayout = passInputLayout;
    this.passLatinOnlyChip = passLatinOnlyChip;
    this.passLengthChip = passLengthChip;
    this.rePassInputLayout = rePassInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null, and the root comes back detached. With it
   * true, the root is added to parent as its last child before bind runs.
   */
  @NonNull
  public static EnterPassBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_usercreation_enter_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById returns null when no descendant has the id. A view with the id but of
      // another class makes the cast throw ClassCastException instead of reaching the null check.
      MaterialButton buttonNext = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      TextInputEditText editTextPass = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.editTextRePass;
      TextInputEditText editTextRePass = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextRePass == null) {
        break missingId;
      }

      id = R.id.passContentDigitChip;
      Chip passContentDigitChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passContentDigitChip == null) {
        break missingId;
      }

      id = R.id.passContentSpecSymbolChip;
      Chip passContentSpecSymbolChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passContentSpecSymbolChip == null) {
        break missingId;
      }

      id = R.id.passContentUpperChip;
      Chip passContentUpperChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passContentUpperChip == null) {
        break missingId;
      }

      id = R.id.passInputLayout;
      TextInputLayout passInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passInputLayout == null) {
        break missingId;
      }

      id = R.id.passLatinOnlyChip;
      Chip passLatinOnlyChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passLatinOnlyChip == null) {
        break missingId;
      }

      id = R.id.passLengthChip;
      Chip passLengthChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passLengthChip == null) {
        break missingId;
      }

      id = R.id.rePassInputLayout;
      TextInputLayout rePassInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rePassInputLayout == null) {
        break missingId;
      }

      // scrollView5, textView16, textView40 and textView6 are fetched only so that bind fails when
      // any of them is missing; none of them is passed to the constructor.
      id = R.id.scrollView5;
      ScrollView scrollView5 = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so only a layout with that root type
      // can be bound.
      return new EnterPassBinding((ConstraintLayout) rootView, buttonNext, editTextPass,
          editTextRePass, passContentDigitChip, passContentSpecSymbolChip, passContentUpperChip,
          passInputLayout, passLatinOnlyChip, passLengthChip, rePassInputLayout);
    }
    // id is the first id that was not found. If passLengthChip is absent, for example, the chain
    // stops after id = R.id.passLengthChip, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4255).concat(missingId));
  }
}
