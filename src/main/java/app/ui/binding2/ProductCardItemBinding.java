/*
 * Binds the product card item layout. It exposes the views for a card's banner, background image,
 * number, expiry date, payment system icon and title, plus the cardLayout MaterialCardView. bind
 * looks up nine ids in a fixed order and throws a NullPointerException naming the first missing
 * one. contentConstraintLayout and productCardView must exist but have no fields. Every child view
 * the constructor takes comes from bind, and rootView is the inflated root itself.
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

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ProductCardItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerTop;

  @NonNull
  public final ImageView cardBackgroundView;

  @NonNull
  public final MaterialCardView cardLayout;

  /**
   * Typed as AppCompatTextView, not TextView. bind casts to this type, so the view under this id
   * must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView expDateTextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  @NonNull
  public final ImageView paymentSystemIconView;

  @NonNull
  public final TextView titleTextView;

  public ProductCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bannerTop,
      @NonNull ImageView cardBackgroundView, @NonNull MaterialCardView cardLayout,
      @NonNull AppCompatTextView expDateTextView, @NonNull AppCompatTextView numberTextView,
      @NonNull ImageView paymentSystemIconView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.cardBackgroundView = cardBackgroundView;
    this.cardLayout = cardLayout;
    this.expDateTextView = expDateTextView;
    this.numberTextView = numberTextView;
    this.paymentSystemIconView = paymentSystemIconView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_card_ng_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bannerTop;
      TextView bannerTop = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bannerTop);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.cardBackgroundView;
      ImageView cardBackgroundView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardBackgroundView);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      // cardLayout and productCardView have the same MaterialCardView type but are separate ids;
      // only cardLayout is kept.
      MaterialCardView cardLayout = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardLayout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      // Presence check only, like productCardView below.
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contentConstraintLayout);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.expDateTextView;
      // If the view under this id is a plain TextView that is not an AppCompatTextView, the cast
      // throws ClassCastException instead of the missing-id error.
      AppCompatTextView expDateTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.expDateTextView);
      if (expDateTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.numberTextView);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.paymentSystemIconView;
      ImageView paymentSystemIconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.paymentSystemIconView);
      if (paymentSystemIconView == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.productCardView);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Seven of the nine found views become fields. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ProductCardItemBinding((ConstraintLayout) rootView, bannerTop, cardBackgroundView,
          cardLayout, expDateTextView, numberTextView, paymentSystemIconView, titleTextView);
    }
    // id is the one whose lookup returned null. For example, it is R.id.titleTextView when the
    // other eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 11677, followed by the resource name.
    throw new NullPointerException(StringDecoder.decode(11677).concat(missingId));
  }
}
