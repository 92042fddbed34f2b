/*
 * Binds the user-creation password re-entry screen, exposing the password field and its layout,
 * the next button, and a biometric switch with a ConstraintLayout Group. The Group sets the
 * visibility of every view it references at once. bind checks seven ids and keeps five, so the two
 * text views are required but not exposed. inflate creates the layout, optionally attaches it, and
 * delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class UserCreationReenterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Hiding or showing this Group applies to each view it references, so callers can toggle the
   * biometric views together.
   */
  @NonNull
  public final Group biometricGroup;

  @NonNull
  public final MaterialSwitch biometricSwitch;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Holds the re-entered password text; the binding only exposes the view and reads nothing from
   * it.
   */
  @NonNull
  public final TextInputEditText editTextPass;

  @NonNull
  public final TextInputLayout textInputLayoutPass;

  public UserCreationReenterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group biometricGroup, @NonNull MaterialSwitch biometricSwitch,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextPass,
      @NonNull TextInputLayout textInputLayoutPass) {
    this.rootView = rootView;
    this.biometricGroup = biometricGroup;
    this.biometricSwitch = biometricSwitch;
    this.buttonNext = buttonNext;
    this.editTextPass = editTextPass;
    this.textInputLayoutPass = textInputLayoutPass;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreationReenterPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The biometric views are checked first, so a layout missing both one of them and a later
      // child reports the biometric id.
      id = R.id.biometricGroup;
      Group biometricGroup = ViewBindings.findChildViewById(rootView, id);
      if (biometricGroup == null) {
        break missingId;
      }

      id = R.id.biometricSwitch;
      MaterialSwitch biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The edit text is checked before its TextInputLayout; if both are absent, editTextPass is
      // the id named.
      id = R.id.editTextPass;
      TextInputEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPass;
      TextInputLayout textInputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPass == null) {
        break missingId;
      }

      // textView16 and textView6 are checked only for presence; removing either from the layout
      // makes bind throw although neither is stored.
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

      // The root cast assumes a ConstraintLayout, and the arguments follow the constructor's
      // parameter order.
      return new UserCreationReenterPasswordBinding((ConstraintLayout) rootView, biometricGroup,
          biometricSwitch, buttonNext, editTextPass, textInputLayoutPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the string from StringDecoder.decode with the missing id's resource name.
    throw new NullPointerException(StringDecoder.decode(35885).concat(missingId));
  }

  @NonNull
  public static UserCreationReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreationReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new view rather than the parent, keeping bind's input the
    // layout root.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.fragment_usercreation_reenter_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the single-argument overload never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }
}
