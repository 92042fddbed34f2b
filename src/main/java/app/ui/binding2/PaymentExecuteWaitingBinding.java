package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ua.dorraren.mobile.app.pbu.R;

/** Binds fragment_payment_execute_waiting: the waiting screen's toolbar, header, description and close button. */
public final class PaymentExecuteWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final TextView headerTextView;
  @NonNull
  public final TextView descriptionTextView;
  @NonNull
  public final MaterialButton buttonClose;

  private PaymentExecuteWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView headerTextView, @NonNull TextView descriptionTextView, @NonNull MaterialButton buttonClose) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerTextView = headerTextView;
    this.descriptionTextView = descriptionTextView;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExecuteWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExecuteWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_execute_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExecuteWaitingBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView != null) {
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
          id = R.id.buttonClose;
          MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
          if (buttonClose != null) {
            return new PaymentExecuteWaitingBinding((ConstraintLayout) rootView, toolbar, headerTextView,
                descriptionTextView, buttonClose);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
