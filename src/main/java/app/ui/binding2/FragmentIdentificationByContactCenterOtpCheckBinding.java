/*
 * Binds the contact-center OTP check layout. inflate creates the view tree and hands it to bind,
 * which checks six child ids in order and builds the binding only when all of them are present.
 * Only the OTP text view and the toolbar are kept alongside the root; the other four lookups act
 * purely as presence checks. The first missing id ends the search, and its resource name is
 * reported in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentIdentificationByContactCenterOtpCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the child with id otpTextView.
   */
  @NonNull
  public final TextView otpText;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentIdentificationByContactCenterOtpCheckBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView otpText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.otpText = otpText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationByContactCenterOtpCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationByContactCenterOtpCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_identification_by_contact_center_otp_check,
        parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationByContactCenterOtpCheckBinding bind(
      @NonNull View rootView) {
    int id;
    // As soon as a lookup returns null, control breaks here with id set to that lookup's id.
    missingId: {
      // buttonOk, descriptionTextView, iconImageView and tvSupport are required by bind but not
      // stored, so removing any of them from the layout makes bind throw.
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.otpTextView;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      Chip tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type would throw
      // ClassCastException here.
      return new FragmentIdentificationByContactCenterOtpCheckBinding(
          (ConstraintLayout) rootView, otpText, toolbar);
    }
    // id holds the last id tried, which is the one whose lookup returned null; for example, a
    // missing tvSupport gives a name ending in id/tvSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(6171).concat(missingId));
  }
}
