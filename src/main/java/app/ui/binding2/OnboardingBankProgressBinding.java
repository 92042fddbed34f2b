/*
 * Binds the bank onboarding progress layout and keeps only its ConstraintLayout root. bind
 * requires a Lottie spinner, textView36 and view3 to exist under the root, checked in that order.
 * It throws naming the first one missing. None of them is stored, so the binding exposes no child
 * views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingBankProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnboardingBankProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBankProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBankProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does so only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_bank_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBankProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.animationViewSpinner;
      // Cast to LottieAnimationView, so a different view type under this id throws
      // ClassCastException.
      LottieAnimationView animationViewSpinner = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.animationViewSpinner);
      if (animationViewSpinner == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new OnboardingBankProgressBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder prefix for key 11613 followed by the missing id's resource
    // name.
    throw new NullPointerException(StringDecoder.decode(11613).concat(missingId));
  }
}
