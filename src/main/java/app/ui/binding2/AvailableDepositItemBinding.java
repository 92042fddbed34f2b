/*
 * Wraps the inflated deposit-card layout and hands out typed references to its child views, so
 * callers need no repeated id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind can also be called on a view inflated elsewhere: it resolves each required
 * child by id, casts the root to a card view and builds the binding through the constructor.
 * Fields are final and set once, so a binding always points at the view tree it was built from. A
 * missing child makes bind throw a NullPointerException that names the id, instead of returning a
 * partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.IconedShapableTextView;
import ua.dorraren.mobile.app.ui.view.OptionItem2View;

/**
 * Field names differ from some layout ids: depositBackground is ivDepositBackground,
 * waitingForOpening is ivWaitingForOpening, benefitsLayout is llBenefits, nextAutoprolongDate is
 * nextAutoprolongDateView and divider is viewDivider.
 */
public final class AvailableDepositItemBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView cardAmount;

  @NonNull
  public final TextView cardCurrency;

  @NonNull
  public final TextView cardDepositName;

  @NonNull
  public final TextView cardPercent;

  @NonNull
  public final OptionItem2View depositTerm;

  @NonNull
  public final ImageView depositBackground;

  @NonNull
  public final TextView waitingForOpening;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final IconedShapableTextView nextAutoprolongDate;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final View divider;

  /**
   * Stores the views as given without checking them; NonNull is only checked by tooling, so direct
   * callers must supply real views, while bind only calls this after every lookup returned
   * non-null.
   */
  public AvailableDepositItemBinding(@NonNull MaterialCardView root,
      @NonNull TextView cardAmount, @NonNull TextView cardCurrency,
      @NonNull TextView cardDepositName, @NonNull TextView cardPercent,
      @NonNull OptionItem2View depositTerm, @NonNull ImageView depositBackground,
      @NonNull TextView waitingForOpening, @NonNull LinearLayout benefitsLayout,
      @NonNull IconedShapableTextView nextAutoprolongDate,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull View divider) {
    this.root = root;
    this.cardAmount = cardAmount;
    this.cardCurrency = cardCurrency;
    this.cardDepositName = cardDepositName;
    this.cardPercent = cardPercent;
    this.depositTerm = depositTerm;
    this.depositBackground = depositBackground;
    this.waitingForOpening = waitingForOpening;
    this.benefitsLayout = benefitsLayout;
    this.nextAutoprolongDate = nextAutoprolongDate;
    this.progressIndicator = progressIndicator;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the card view bind received, which is the view to attach to a container or show.
    return root;
  }

  @NonNull
  public static AvailableDepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_available_deposit, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableDepositItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, with id
    // still set to the id just tried; reaching the return means every child was found.
    missingId: {
      id = R.id.cardAmount;
      TextView cardAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardAmount);
      if (cardAmount == null) {
        break missingId;
      }
      id = R.id.cardCurrency;
      TextView cardCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardCurrency);
      if (cardCurrency == null) {
        break missingId;
      }
      // Only checked for presence and not stored in the binding; textView29 and textView30 below
      // are treated the same way, so a layout without any of them still fails to bind.
      id = R.id.cardCurrencyBackground;
      FrameLayout cardCurrencyBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cardCurrencyBackground);
      if (cardCurrencyBackground == null) {
        break missingId;
      }
      id = R.id.cardDepositName;
      TextView cardDepositName = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardDepositName);
      if (cardDepositName == null) {
        break missingId;
      }
      id = R.id.cardPercent;
      TextView cardPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardPercent);
      if (cardPercent == null) {
        break missingId;
      }
      id = R.id.depositTerm;
      OptionItem2View depositTerm = (OptionItem2View) ViewBindings.findChildViewById(rootView, R.id.depositTerm);
      if (depositTerm == null) {
        break missingId;
      }
      id = R.id.ivDepositBackground;
      ImageView depositBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDepositBackground);
      if (depositBackground == null) {
        break missingId;
      }
      id = R.id.ivWaitingForOpening;
      TextView waitingForOpening = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivWaitingForOpening);
      if (waitingForOpening == null) {
        break missingId;
      }
      id = R.id.llBenefits;
      LinearLayout benefitsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBenefits);
      if (benefitsLayout == null) {
        break missingId;
      }
      id = R.id.nextAutoprolongDateView;
      IconedShapableTextView nextAutoprolongDate = (IconedShapableTextView) ViewBindings.findChildViewById(rootView, R.id.nextAutoprolongDateView);
      if (nextAutoprolongDate == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }
      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException even after
      // every child lookup succeeded.
      return new AvailableDepositItemBinding((MaterialCardView) rootView, cardAmount, cardCurrency,
          cardDepositName, cardPercent, depositTerm, depositBackground, waitingForOpening,
          benefitsLayout, nextAutoprolongDate, progressIndicator, viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; a missing
    // cardPercent, for example, is reported under that name, appended to the string
    // StringDecoder.decode returns for this fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4140).concat(missingId));
  }
}
