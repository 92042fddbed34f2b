/*
 * Binds the onboarding email entry layout, exposing the next button and the email edit text. bind
 * checks six ids in a fixed order and throws naming the first missing one. The background view,
 * the text input layout and the two text views must exist but are not kept. Both inflate overloads
 * end in bind, so inflating a layout without all six ids fails at once.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingSigningEmailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextCustEmail;

  public OnboardingSigningEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextCustEmail) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextCustEmail = editTextCustEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSigningEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSigningEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_cust_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSigningEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // This is an untyped lookup, so any view type under this id passes.
      View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextCustEmail;
      TextInputEditText editTextCustEmail = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editTextCustEmail);
      if (editTextCustEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // Required, but only the email edit text gets a field.
      TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // Only two of the six found views reach the constructor. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new OnboardingSigningEmailBinding((ConstraintLayout) rootView, buttonNext,
          editTextCustEmail);
    }
    // id holds the failing lookup. For example, it is R.id.textView16 when every earlier check
    // passed and that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 11567, then the resource name.
    throw new NullPointerException(StringDecoder.decode(11567).concat(missingId));
  }
}
