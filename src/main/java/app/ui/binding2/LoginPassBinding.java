/*
 * Binds the views of fragment_login_pass into a final class with one public field per view it
 * keeps. inflate builds the view tree and passes its root to bind. bind resolves twelve ids one
 * after another and calls the constructor only when every one is found. Otherwise it throws,
 * naming the first id whose lookup returned null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class LoginPassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBio;

  @NonNull
  public final MaterialButton buttonEnter;

  @NonNull
  public final MaterialButton buttonForgotPass;

  @NonNull
  public final TextInputEditText passEditText;

  @NonNull
  public final TextInputLayout passTextInputLayout;

  @NonNull
  public final Chip toolbarButtonLogout;

  @NonNull
  public final Chip tvSupport;

  /**
   * Assigns each field and checks nothing; bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public LoginPassBinding(
          @NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBio,
          @NonNull MaterialButton buttonEnter, @NonNull MaterialButton buttonForgotPass,
          @NonNull TextInputEditText passEditText,
          @NonNull TextInputLayout passTextInputLayout, @NonNull Chip toolbarButtonLogout,
          @NonNull Chip tvSupport
  ) {
    this.rootView = rootView;

    this.buttonBio = buttonBio;
    this.buttonEnter = buttonEnter;
    this.buttonForgotPass = buttonForgotPass;
    this.passEditText = passEditText;
    this.passTextInputLayout = passTextInputLayout;
    this.toolbarButtonLogout = toolbarButtonLogout;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LoginPassBinding inflate(
          @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true the root is added
   * afterwards with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static LoginPassBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.fragment_login_pass, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentContainer, imageView13, linearLayout16, linearLayout6 and toolbar must all be present
   * for bind to succeed, yet none of them is stored; the result exposes seven views plus the root.
   */
  @NonNull
  public static LoginPassBinding bind(
          @NonNull View rootView
  ) {
    int id;

    // A null lookup leaves this block early and skips the constructor call at its end, with id
    // still holding the id that failed.
    missingViewException: {
      id = R.id.buttonBio;
      MaterialButton buttonBio = (MaterialButton) ViewFinder.find(rootView, id);
      if (buttonBio == null) {
        break missingViewException;
      }
      id = R.id.buttonEnter;
      MaterialButton buttonEnter = (MaterialButton) ViewFinder.find(rootView, id);
      if (buttonEnter == null) {
        break missingViewException;
      }
      id = R.id.buttonForgotPass;
      MaterialButton buttonForgotPass = (MaterialButton) ViewFinder.find(rootView, id);
      if (buttonForgotPass == null) {
        break missingViewException;
      }
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (contentContainer == null) {
        break missingViewException;
      }
      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewFinder.find(rootView, id);
      if (imageView13 == null) {
        break missingViewException;
      }
      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = (LinearLayout) ViewFinder.find(rootView, id);
      if (linearLayout16 == null) {
        break missingViewException;
      }
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(rootView, id);
      if (linearLayout6 == null) {
        break missingViewException;
      }
      id = R.id.passEditText;
      TextInputEditText passEditText = (TextInputEditText) ViewFinder.find(rootView, id);
      if (passEditText == null) {
        break missingViewException;
      }
      id = R.id.passTextInputLayout;
      TextInputLayout passTextInputLayout = (TextInputLayout) ViewFinder.find(rootView, id);
      if (passTextInputLayout == null) {
        break missingViewException;
      }
      id = R.id.toolbar;
      // Cast to the AppCompat Toolbar; a view of an unrelated class at this id fails with a
      // ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingViewException;
      }
      id = R.id.toolbarButtonLogout;
      Chip toolbarButtonLogout = (Chip) ViewFinder.find(rootView, id);
      if (toolbarButtonLogout == null) {
        break missingViewException;
      }
      id = R.id.tvSupport;
      Chip tvSupport = (Chip) ViewFinder.find(rootView, id);
      if (tvSupport == null) {
        break missingViewException;
      }
      // The root is cast to ConstraintLayout only here, after all twelve lookups have passed.
      return new LoginPassBinding((ConstraintLayout) rootView, buttonBio, buttonEnter,
              buttonForgotPass, passEditText, passTextInputLayout, toolbarButtonLogout, tvSupport);
    }

    // Error path: if buttonEnter alone were missing, id would equal R.id.buttonEnter and its
    // resource name would be appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the prefix from StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(9287).concat(resourceName));
  }
}
