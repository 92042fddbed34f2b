/*
 * Binds the delivery-card confirmation layout and exposes only its root, the next button and the
 * pickup-place text view. inflate builds the view tree and delegates to bind. bind requires seven
 * child ids in order and throws NullPointerException naming the first one absent. The five views
 * it checks but does not keep must still exist for binding to succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/** The implementation of {@link ViewBinding} to work with {@code fragment_onbrd_delivery_card_confirm_app)} layout. */
public final class DeliveryCardConfirm implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton buttonNext;

  @NonNull public final TextView pickupCardPlaceTextView;

  /**
   * Plain holder; bind is the only shown caller, and it null-checks each view first.
   */
  public DeliveryCardConfirm(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextView pickupCardPlaceTextView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.pickupCardPlaceTextView = pickupCardPlaceTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCardConfirm inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryCardConfirm inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag stays false in the inflater call so the layout's own root is returned; the
    // view is added to parent below only on request, and parent must then be non-null.
    var root = inflater.inflate(R.layout.fragment_onbrd_delivery_card_confirm_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCardConfirm bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // backgroundView is checked for presence only; the result is neither typed nor stored.
      id = R.id.backgroundView;
      if (ViewFinder.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewFinder.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      id = R.id.cardImageView;
      ImageView cardImageView = ViewFinder.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }
      id = R.id.guideline2;
      Guideline guideline2 = ViewFinder.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }
      id = R.id.guideline3;
      Guideline guideline3 = ViewFinder.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }
      id = R.id.pickupCardPlaceTextView;
      TextView pickupCardPlaceTextView = ViewFinder.findChildViewById(rootView, id);
      if (pickupCardPlaceTextView == null) {
        break missingId;
      }
      id = R.id.textView5;
      TextView textView5 = ViewFinder.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      // The cast runs last here, so a root of another type throws ClassCastException only after
      // every child lookup has succeeded.
      return new DeliveryCardConfirm((ConstraintLayout) rootView, buttonNext,
          pickupCardPlaceTextView);
    }
    // Builds the error text from the first missing id's resource name. For example, if the
    // guideline3 lookup fails, id equals R.id.guideline3 and the message ends with that name.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(36665).concat(missingId));
  }
}
