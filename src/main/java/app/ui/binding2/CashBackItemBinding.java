/*
 * Ties the item_view_cash_back layout to typed references for its CardView root, a progress
 * indicator and four text views. Both inflate overloads build the view tree and then call bind;
 * callers that already have the tree can call bind directly. bind looks up each required child by
 * id and either builds the holder or throws. The fields are set once in the constructor and point
 * into the inflated hierarchy.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class CashBackItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSecond;

  @NonNull
  public final TextView tvIsMaxAmount;

  @NonNull
  public final TextView tvTax;

  /**
   * Only stores references that bind has already resolved; it does no lookup or checks of its own.
   */
  public CashBackItemBinding(@NonNull CardView rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountSecond, @NonNull TextView tvIsMaxAmount,
      @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvAmount = tvAmount;
    this.tvAmountSecond = tvAmountSecond;
    this.tvIsMaxAmount = tvIsMaxAmount;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container and nothing is attached,
   * so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static CashBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBackItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching; the explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBackItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the child that was not
      // found; if both tvAmount and tvTax are absent, only tvAmount is reported.
      id = R.id.imageView;
      // This view, tvLimit, tvTitle, tvUserCashBack and tvUserTax are only checked for presence
      // and get no field in the binding.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountSecond;
      TextView tvAmountSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSecond == null) {
        break missingId;
      }

      id = R.id.tvIsMaxAmount;
      TextView tvIsMaxAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCashBack;
      TextView tvUserCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserCashBack == null) {
        break missingId;
      }

      id = R.id.tvUserTax;
      TextView tvUserTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserTax == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a CardView, which
      // fails differently from a missing child.
      return new CashBackItemBinding((CardView) rootView, progressIndicator, tvAmount,
          tvAmountSecond, tvIsMaxAmount, tvTax);
    }
    // getResourceName gives the qualified name, such as package:id/tvTax, and the message is that
    // name appended to the string StringDecoder returns for this number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(12859).concat(missingId));
  }
}
