/*
 * Holds typed references to the views of the fragment_approve_push_3ds layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by ID, stops at the first one missing, and hands the
 * found views to the constructor. getRoot returns the top ConstraintLayout, which the caller adds
 * to its own hierarchy unless inflate already attached it. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ApproveRalmetoBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the inflated root to this type, so the layout's root element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView cardBackgroundView;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardName;

  /**
   * Typed as AppCompatTextView rather than TextView. The view found under R.id.numberTextView must
   * therefore be that widget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final ImageView paymentSystemIcon;

  @NonNull
  public final TextView sumOperation;

  @NonNull
  public final TextView sumOperationDate;

  @NonNull
  public final TextView sumOperationType;

  @NonNull
  public final TextView timer;

  /**
   * Stores the views as given, with no checks of its own. Going through bind is what ensures each
   * view is non-null and comes from one tree.
   */
  public ApproveRalmetoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull MaterialButton cancelButton,
      @NonNull ImageView cardBackgroundView, @NonNull TextView cardBalance,
      @NonNull TextView cardName, @NonNull AppCompatTextView cardNumber,
      @NonNull ImageView paymentSystemIcon, @NonNull TextView sumOperation,
      @NonNull TextView sumOperationDate, @NonNull TextView sumOperationType,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.cancelButton = cancelButton;
    this.cardBackgroundView = cardBackgroundView;
    this.cardBalance = cardBalance;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.paymentSystemIcon = paymentSystemIcon;
    this.sumOperation = sumOperation;
    this.sumOperationDate = sumOperationDate;
    this.sumOperationType = sumOperationType;
    this.timer = timer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveRalmetoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes have no parent to build
    // params from, and the result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveRalmetoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attach=false even when attaching, so that a non-null parent only supplies layout
    // params; the view is then added by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_approve_push_3ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveRalmetoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.approveBtn;
      MaterialButton approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardBackgroundView;
      ImageView cardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // headerTextView, productCardView and sumOperationTitle are required but not kept. A layout
      // without them fails here even though no field exposes them.
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.paymentSystemIconView;
      ImageView paymentSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemIcon == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.sumOperation;
      TextView sumOperation = ViewBindings.findChildViewById(rootView, id);
      if (sumOperation == null) {
        break missingId;
      }

      id = R.id.sumOperationDate;
      TextView sumOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (sumOperationDate == null) {
        break missingId;
      }

      id = R.id.sumOperationTitle;
      TextView sumOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (sumOperationTitle == null) {
        break missingId;
      }

      id = R.id.sumOperationType;
      TextView sumOperationType = ViewBindings.findChildViewById(rootView, id);
      if (sumOperationType == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ApproveRalmetoBinding((ConstraintLayout) rootView, approveButton, cancelButton,
          cardBackgroundView, cardBalance, cardName, cardNumber, paymentSystemIcon, sumOperation,
          sumOperationDate, sumOperationType, timer);
    }
    // Reached only through a break. It turns the failed ID into its full resource name in the form
    // package:type/entry; for example, a missing cancelBtn gives a name ending in id/cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder followed by that name. NullPointerException
    // reports that a required view came back null.
    throw new NullPointerException(StringDecoder.decode(10453).concat(missingId));
  }
}
