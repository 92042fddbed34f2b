/*
 * Binds the registration one-time-code layout on a LinearLayout root. bind walks ten children in a
 * fixed order and keeps seven of them: the error, phone, resend-now and resend-waiting texts, the
 * OtpView, the toolbar and the support chip. The barrier, textView3 and the top delimiter view
 * must exist but are not stored. The first child not found ends the walk, and its resource name is
 * appended to a decoded message in the thrown NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.mukesh.OtpView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentRegistryOtpNgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView resendNowTextView;

  @NonNull
  public final TextView resendWaitingTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from the child whose id is tvSupport; the field name and the id differ.
   */
  @NonNull
  public final Chip supportChip;

  public FragmentRegistryOtpNgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull OtpView otpView,
      @NonNull TextView phoneTextView, @NonNull TextView resendNowTextView,
      @NonNull TextView resendWaitingTextView, @NonNull MaterialToolbar toolbar,
      @NonNull Chip supportChip) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.otpView = otpView;
    this.phoneTextView = phoneTextView;
    this.resendNowTextView = resendNowTextView;
    this.resendWaitingTextView = resendWaitingTextView;
    this.toolbar = toolbar;
    this.supportChip = supportChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistryOtpNgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistryOtpNgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registry_otp_ng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistryOtpNgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing child. For
    // example, if otpView is absent, the walk stops before phoneTextView is searched.
    missingId: {
      // The barrier is checked for presence only and is not exposed.
      id = R.id.bottomMessageBarrier;
      Barrier bottomMessageBarrier = ViewFinder.findChildView(rootView, id);
      if (bottomMessageBarrier == null) {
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

      id = R.id.resendNowTextView;
      TextView resendNowTextView = ViewFinder.findChildView(rootView, id);
      if (resendNowTextView == null) {
        break missingId;
      }

      id = R.id.resendWaitingTextView;
      TextView resendWaitingTextView = ViewFinder.findChildView(rootView, id);
      if (resendWaitingTextView == null) {
        break missingId;
      }

      // textView3 is required but discarded after this check.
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

      // The chip with id tvSupport becomes the supportChip field.
      id = R.id.tvSupport;
      Chip supportChip = ViewFinder.findChildView(rootView, id);
      if (supportChip == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the check; it is not stored.
      id = R.id.viewToolbarDelimiterTop;
      View viewToolbarDelimiterTop = ViewFinder.findChildView(rootView, id);
      if (viewToolbarDelimiterTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass, and the seven kept views
      // go to the constructor in field order.
      return new FragmentRegistryOtpNgBinding((LinearLayout) rootView, errorMessageTextView, otpView,
          phoneTextView, resendNowTextView, resendWaitingTextView, toolbar, supportChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A decoded prefix followed by the resource name of whichever of the ten ids was being looked
    // up when the walk stopped.
    throw new NullPointerException(StringDecoder.decode(28871).concat(missingId));
  }
}
