/*
 * Binds the view_product_chooser_item layout, a ConstraintLayout item with a card, a logo, a
 * chevron, and amount, number and title texts, into final fields. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up nine children by id and stops at the first
 * one that is missing, throwing NullPointerException with its resource name. Eight of these
 * children become fields. The Barrier is looked up too, but only its presence is checked.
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

public final class TalneToItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under R.id.amount.
   */
  @NonNull
  public final TextView amountView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView chevronView;

  /**
   * Content layout of the item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as ShapeableImageView, so the layout's logoImage view must have that class, or the cast
   * in bind fails.
   */
  @NonNull
  public final ShapeableImageView logoView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView titleView;

  /**
   * Looked up under R.id.titleEmpty; the layout must contain it next to titleView.
   */
  @NonNull
  public final TextView titleEmptyView;

  /**
   * Takes the eight stored views in the same order bind passes them; the Barrier has no parameter.
   */
  public TalneToItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView amountView, @NonNull MaterialCardView cardLayout,
      @NonNull ImageView chevronView, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeableImageView logoView, @NonNull TextView numberView,
      @NonNull TextView titleView, @NonNull TextView titleEmptyView) {
    this.rootLayout = rootLayout;
    this.amountView = amountView;
    this.cardLayout = cardLayout;
    this.chevronView = chevronView;
    this.contentLayout = contentLayout;
    this.logoView = logoView;
    this.numberView = numberView;
    this.titleView = titleView;
    this.titleEmptyView = titleEmptyView;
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
  public static TalneToItemBinding bind(@NonNull View rootView) {
    // Holds the id that is currently being looked up; after a break, it is the id of the missing
    // view.
    int id;
    // Each null result breaks past the return to the throw; views are searched in this fixed
    // order, and the first missing one is the one reported.
    missingId: {
      id = R.id.amount;
      TextView amountView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // This Barrier is required to exist, but it is not stored, so the binding exposes no field
      // for it.
      id = R.id.barrierAmount;
      Barrier barrierAmount = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierAmount == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (chevronView == null) {
        break missingId;
      }

      // Looked up from the root like every other child, so it must be a descendant of rootView;
      // its own children are reached through the other lookups.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ShapeableImageView logoView = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      TextView titleEmptyView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleEmptyView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TalneToItemBinding((ConstraintLayout) rootView, amountView, cardLayout,
          chevronView, contentLayout, logoView, numberView, titleView, titleEmptyView);
    }
    // Example: if titleEmpty is absent, id equals R.id.titleEmpty, and the message ends with a
    // name of the form package:id/titleEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10444).concat(missingId));
  }

  @NonNull
  public static TalneToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalneToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.view_product_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
