/*
 * Binds the common one-time-code layout on a LinearLayout root and exposes the resend button, the
 * error and phone texts, the OtpView and the toolbar. inflate produces the view tree, and bind
 * looks up each child in a fixed order. bind stops at the first absent child and throws with that
 * child's resource name. A textView3 child must also be present, but the binding does not keep it.
 * getRoot is the override that RootBinding requires.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import common.RootBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentCommonOtpBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSendAgain;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentCommonOtpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSendAgain, @NonNull TextView errorMessageTextView,
      @NonNull OtpView otpView, @NonNull TextView phoneTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSendAgain = buttonSendAgain;
    this.errorMessageTextView = errorMessageTextView;
    this.otpView = otpView;
    this.phoneTextView = phoneTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_common_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names exactly that child. For example, if errorMessageTextView is absent, the message ends
    // with its resource name and the later children are never searched.
    missingId: {
      id = R.id.buttonSendAgain;
      MaterialButton buttonSendAgain = ViewFinder.findChildView(rootView, id);
      if (buttonSendAgain == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewFinder.findChildView(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewFinder.findChildView(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewFinder.findChildView(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // textView3 must exist for bind to succeed, but it is dropped after the check.
      id = R.id.textView3;
      TextView textView3 = ViewFinder.findChildView(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new FragmentCommonOtpBinding((LinearLayout) rootView, buttonSendAgain,
          errorMessageTextView, otpView, phoneTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A decoded prefix followed by the resource name of the child that was not found.
    throw new NullPointerException(StringDecoder.decode(25848).concat(missingId));
  }
}
