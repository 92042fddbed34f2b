/*
 * Binds the view_product_chooser_list_item layout into fifteen final fields. The layout is a
 * ConstraintLayout item that holds the content and product cards, titles and subtitles, the amount
 * and number texts, a chevron, an action icon and image layers. Both inflate overloads inflate
 * that layout and pass the root to bind. bind runs sixteen lookups in a fixed order and builds the
 * binding only when all of them succeed. Fourteen of the results, plus the root, become fields;
 * the Barrier found by one lookup is only checked for presence.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import util.ViewFinder;

public final class TalneToListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Looked up under R.id.amountTextView; several fields in this class drop the TextView suffix of
   * their ids in the same way.
   */
  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView cardBackgroundView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView cardSubTitleView;

  @NonNull
  public final TextView cardTitleView;

  /**
   * Filled from the chevronImageView local in bind, which is looked up under
   * R.id.chevronImageView.
   */
  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView numberView;

  /**
   * Looked up under R.id.paymentSystemIconView as a plain ImageView.
   */
  @NonNull
  public final ImageView paymentSystemIconView;

  /**
   * A second MaterialCardView, separate from cardLayout; each is found by its own id.
   */
  @NonNull
  public final MaterialCardView productCardView;

  /**
   * Typed as ShapeableImageView, so the view with this id in the layout must have that class, or
   * the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView shadowBackgroundView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Fourteen views follow the root, in the same order that bind passes them; several of them share
   * a type, so a misordered argument would still compile.
   */
  public TalneToListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView actionIcon, @NonNull TextView amountView,
      @NonNull ImageView cardBackgroundView, @NonNull MaterialCardView cardLayout,
      @NonNull TextView cardSubTitleView, @NonNull TextView cardTitleView,
      @NonNull ImageView chevronView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView numberView, @NonNull ImageView paymentSystemIconView,
      @NonNull MaterialCardView productCardView,
      @NonNull ShapeableImageView shadowBackgroundView, @NonNull TextView subTitleView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.actionIcon = actionIcon;
    this.amountView = amountView;
    this.cardBackgroundView = cardBackgroundView;
    this.cardLayout = cardLayout;
    this.cardSubTitleView = cardSubTitleView;
    this.cardTitleView = cardTitleView;
    this.chevronView = chevronView;
    this.contentLayout = contentLayout;
    this.numberView = numberView;
    this.paymentSystemIconView = paymentSystemIconView;
    this.productCardView = productCardView;
    this.shadowBackgroundView = shadowBackgroundView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TalneToListItemBinding bind(@NonNull View rootView) {
    // Tracks the id that is being looked up, so the throw can name the one that was missing.
    int id;
    // A null lookup breaks past the return straight to the throw; only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundView;
      ImageView cardBackgroundView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardSubTitleTextView;
      TextView cardSubTitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cardSubTitleView == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cardTitleView == null) {
        break missingId;
      }

      // The layout must contain this Barrier, but it is not stored and has no constructor
      // parameter.
      id = R.id.chevronGooglePayBarrier;
      Barrier chevronGooglePayBarrier = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (chevronGooglePayBarrier == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      // Looked up from the root like every other child, so it must be a descendant of rootView.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.paymentSystemIconView;
      ImageView paymentSystemIconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (paymentSystemIconView == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.shadowBackgroundView;
      ShapeableImageView shadowBackgroundView = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (shadowBackgroundView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TalneToListItemBinding((ConstraintLayout) rootView, actionIcon, amountView,
          cardBackgroundView, cardLayout, cardSubTitleView, cardTitleView, chevronImageView, contentLayout,
          numberView, paymentSystemIconView, productCardView, shadowBackgroundView, subTitleView,
          titleView);
    }
    // Example: if subTitleTextView is absent, id equals R.id.subTitleTextView, and the message
    // ends with a name of the form package:id/subTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10465).concat(missingId));
  }

  @NonNull
  public static TalneToListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalneToListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent is only used for layout params, and the
    // addView below does any attaching before bind checks the children.
    View root = inflater.inflate(R.layout.view_product_chooser_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
