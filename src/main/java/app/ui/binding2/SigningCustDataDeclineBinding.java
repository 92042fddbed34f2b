/*
 * Binds fragment_onbrd_signing_app_cust_data_decline and exposes only the root, a next button and
 * a reason text field. inflate builds the tree and calls bind. bind checks five ids and keeps just
 * two of the views. If any id is missing, it throws naming the first one not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class SigningCustDataDeclineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextReason;

  /**
   * Stores the three views as given; nothing here checks that they come from this layout.
   */
  public SigningCustDataDeclineBinding(
          @NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
          @NonNull TextInputEditText editTextReason
  ) {
    this.rootView = rootView;

    this.buttonNext = buttonNext;
    this.editTextReason = editTextReason;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SigningCustDataDeclineBinding inflate(
          @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after inflating.
   */
  @NonNull
  public static SigningCustDataDeclineBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_cust_data_decline, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * backgroundView, textInputLayout and textView13 must be present for bind to succeed but are not
   * kept in the binding.
   */
  @NonNull
  public static SigningCustDataDeclineBinding bind(
          @NonNull View rootView
  ) {
    int id;

    // Any null lookup exits this block, and id keeps the value that failed.
    missingViewException: {
      id = R.id.backgroundView;
      View backgroundView = ViewFinder.find(rootView, id);
      if (backgroundView == null) {
        break missingViewException;
      }
      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) ViewFinder.find(rootView, id);
      if (buttonNext == null) {
        break missingViewException;
      }
      id = R.id.editTextReason;
      TextInputEditText editTextReason = (TextInputEditText) ViewFinder.find(rootView, id);
      if (editTextReason == null) {
        break missingViewException;
      }
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.find(rootView, id);
      if (textInputLayout == null) {
        break missingViewException;
      }
      id = R.id.textView13;
      TextView textView13 = (TextView) ViewFinder.find(rootView, id);
      if (textView13 == null) {
        break missingViewException;
      }
      // The root is cast to ConstraintLayout only after all five lookups pass.
      return new SigningCustDataDeclineBinding((ConstraintLayout) rootView, buttonNext,
              editTextReason);
    }

    // Gives the failed id's resource name; with both buttonNext and textView13 missing, the
    // message names buttonNext, since it is checked first.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(9201).concat(resourceName));
  }
}
