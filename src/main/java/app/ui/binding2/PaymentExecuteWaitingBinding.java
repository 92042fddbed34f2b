/*
 * Binds the payment-waiting screen layout, exposing its close button, header and description texts
 * and material toolbar. inflate creates the tree and delegates to bind. bind checks five ids in
 * order and stops at the first one absent, throwing NullPointerException with that id's resource
 * name. Otherwise it wraps the root, cast to ConstraintLayout, in a new instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class PaymentExecuteWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  public PaymentExecuteWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExecuteWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExecuteWaitingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_execute_waiting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExecuteWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The icon must exist for bind to succeed, yet it is not stored, so callers cannot reach it
      // through this binding.
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new PaymentExecuteWaitingBinding((ConstraintLayout) rootView, buttonClose,
          descriptionTextView, headerTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id here is the last one assigned before the break, so the message names the first
    // missing view in lookup order.
    throw new NullPointerException(StringDecoder.decode(36609).concat(missingId));
  }
}
