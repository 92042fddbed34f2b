/*
 * Binds the views of the fragment_pass_confirmation_dialog layout to typed fields. The layout has
 * biometric and next buttons, a password input, a loader overlay, a subtitle and a title view.
 * inflate creates the root and hands it to bind. bind looks up eight children in order and keeps
 * seven of them, dropping imageAnimationView after checking that it exists. The first missing id
 * ends bind with a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class PriteRoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBio;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText passEditText;

  @NonNull
  public final TextInputLayout passTextInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Despite its name, this field is a TextView, because bind looks up the toolbar id as a
   * TextView; code that expects toolbar behaviour from it cannot get it through this type.
   */
  @NonNull
  public final TextView toolbar;

  public PriteRoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBio, @NonNull FrameLayout loaderLayout,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText passEditText,
      @NonNull TextInputLayout passTextInputLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.buttonBio = buttonBio;
    this.loaderLayout = loaderLayout;
    this.nextButton = nextButton;
    this.passEditText = passEditText;
    this.passTextInputLayout = passTextInputLayout;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriteRoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriteRoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null because the root
    // is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_pass_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriteRoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBio;
      MaterialButton buttonBio = ViewBindings.findChildViewById(rootView, id);
      if (buttonBio == null) {
        break missingId;
      }

      // The animation view has to be present for bind to succeed, but it is not stored, so callers
      // cannot reach it through this binding.
      id = R.id.imageAnimationView;
      LottieAnimationView imageAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimationView == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passEditText;
      TextInputEditText passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      id = R.id.passTextInputLayout;
      TextInputLayout passTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passTextInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast unchecked to
      // ConstraintLayout, so another root type throws a ClassCastException here.
      return new PriteRoDialogBinding((ConstraintLayout) rootView, buttonBio, loaderLayout,
          nextButton, passEditText, passTextInputLayout, subtitleTextView, toolbar);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the
    // package:id/name text appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(35621).concat(missingId));
  }
}
