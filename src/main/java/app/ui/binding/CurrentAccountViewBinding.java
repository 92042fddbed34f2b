/*
 * Binds the single_current_account_view layout, whose root is a MaterialCardView, to a binding
 * exposing the card and its label, number and title text views. bind checks five child ids in a
 * fixed order and stops at the first one not found, reporting that id by name. The two image views
 * must exist for bind to succeed, but the binding does not keep them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class CurrentAccountViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView titleTextView;

  public CurrentAccountViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView labelTextView,
      @NonNull TextView numberTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelTextView = labelTextView;
    this.numberTextView = numberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_current_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentAccountViewBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error message if it is missing.
    int id;
    missingId: {
      // The card field is the root itself cast to MaterialCardView, so rootView and cardView end
      // up as the same object.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Each id is stored before its lookup so that a break carries the id of the view that
      // failed. For example, if imageView2 is missing, id holds R.id.imageView2 when control
      // reaches the message below.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, R.id.numberTextView);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      return new CurrentAccountViewBinding((MaterialCardView) rootView, cardView, labelTextView,
          numberTextView, titleTextView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // which is appended to the decoded text for key 11057.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(11057).concat(missingId));
  }
}
