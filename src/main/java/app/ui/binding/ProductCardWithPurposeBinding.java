/*
 * Binds the view_product_card_with_purpose layout to typed fields. That layout holds a card
 * section and a purpose section under a ConstraintLayout root. The inflate overloads inflate the
 * layout detached, optionally add it to the parent, and call bind. bind runs twenty-two child
 * lookups, in alphabetical order of id name, and stops at the first miss. After they all succeed,
 * bind casts the root and passes nineteen children plus the root to the constructor. Three
 * looked-up views, two barriers and a delimiter, are required but not passed on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ProductCardWithPurposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final ImageView cardBackgroundView;

  /**
   * cardLayout and productCardView are both MaterialCardView fields bound from two different ids,
   * so each id must resolve on its own.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView cardStateIcon;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * A child of the root found by id, not the root itself, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final AppCompatTextView expDateTextView;

  @NonNull
  public final AppCompatTextView mnemonicTextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  @NonNull
  public final ImageView paymentSystemIconView;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView purposeMessageTextView;

  /**
   * purposeTitleTextView and purposeMessageTextView are looked up from the root, not from this
   * section, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout purposeSection;

  @NonNull
  public final TextView purposeTitleTextView;

  @NonNull
  public final ShapeableImageView shadowBackgroundView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ShapeableImageView walletIcon;

  /**
   * There are twenty parameters, and several runs share a type. For example, expDateTextView,
   * mnemonicTextView and numberTextView are all AppCompatTextView. Reordering arguments at a call
   * site would still compile but would swap the views.
   */
  public ProductCardWithPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull AppCompatTextView amountTextView,
      @NonNull ImageView cardBackgroundView, @NonNull MaterialCardView cardLayout,
      @NonNull ImageView cardStateIcon, @NonNull ImageView chevronImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView emptyTitleTextView,
      @NonNull AppCompatTextView expDateTextView, @NonNull AppCompatTextView mnemonicTextView,
      @NonNull AppCompatTextView numberTextView, @NonNull ImageView paymentSystemIconView,
      @NonNull MaterialCardView productCardView, @NonNull TextView purposeMessageTextView,
      @NonNull ConstraintLayout purposeSection, @NonNull TextView purposeTitleTextView,
      @NonNull ShapeableImageView shadowBackgroundView, @NonNull TextView titleTextView,
      @NonNull ShapeableImageView walletIcon) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.amountTextView = amountTextView;
    this.cardBackgroundView = cardBackgroundView;
    this.cardLayout = cardLayout;
    this.cardStateIcon = cardStateIcon;
    this.chevronImageView = chevronImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.emptyTitleTextView = emptyTitleTextView;
    this.expDateTextView = expDateTextView;
    this.mnemonicTextView = mnemonicTextView;
    this.numberTextView = numberTextView;
    this.paymentSystemIconView = paymentSystemIconView;
    this.productCardView = productCardView;
    this.purposeMessageTextView = purposeMessageTextView;
    this.purposeSection = purposeSection;
    this.purposeTitleTextView = purposeTitleTextView;
    this.shadowBackgroundView = shadowBackgroundView;
    this.titleTextView = titleTextView;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardWithPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardWithPurposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is handled by the explicit step
    // below.
    View root = inflater.inflate(R.layout.view_product_card_with_purpose, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardWithPurposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewFinder.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // This barrier must exist for bind to succeed, even though it is not passed to the
      // constructor.
      id = R.id.addBarrier;
      Barrier addBarrier = ViewFinder.findChildViewById(rootView, id);
      if (addBarrier == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      AppCompatTextView amountTextView = ViewFinder.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundView;
      ImageView cardBackgroundView = ViewFinder.findChildViewById(rootView, id);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewFinder.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardStateIcon;
      ImageView cardStateIcon = ViewFinder.findChildViewById(rootView, id);
      if (cardStateIcon == null) {
        break missingId;
      }

      // Required in the same way as addBarrier: a missing barrier makes bind throw.
      id = R.id.chevronGooglePayBarrier;
      Barrier chevronGooglePayBarrier = ViewFinder.findChildViewById(rootView, id);
      if (chevronGooglePayBarrier == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewFinder.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      // contentConstraintLayout must carry its own id under the root.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewFinder.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.expDateTextView;
      AppCompatTextView expDateTextView = ViewFinder.findChildViewById(rootView, id);
      if (expDateTextView == null) {
        break missingId;
      }

      id = R.id.mnemonicTextView;
      AppCompatTextView mnemonicTextView = ViewFinder.findChildViewById(rootView, id);
      if (mnemonicTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = ViewFinder.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.paymentSystemIconView;
      ImageView paymentSystemIconView = ViewFinder.findChildViewById(rootView, id);
      if (paymentSystemIconView == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewFinder.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      // The delimiter is checked for presence only; a tree without it fails to bind.
      id = R.id.purposeDelimiterTop;
      View purposeDelimiterTop = ViewFinder.findChildViewById(rootView, id);
      if (purposeDelimiterTop == null) {
        break missingId;
      }

      id = R.id.purposeMessageTextView;
      TextView purposeMessageTextView = ViewFinder.findChildViewById(rootView, id);
      if (purposeMessageTextView == null) {
        break missingId;
      }

      id = R.id.purposeSection;
      ConstraintLayout purposeSection = ViewFinder.findChildViewById(rootView, id);
      if (purposeSection == null) {
        break missingId;
      }

      id = R.id.purposeTitleTextView;
      TextView purposeTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (purposeTitleTextView == null) {
        break missingId;
      }

      id = R.id.shadowBackgroundView;
      ShapeableImageView shadowBackgroundView = ViewFinder.findChildViewById(rootView, id);
      if (shadowBackgroundView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ShapeableImageView walletIcon = ViewFinder.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when all twenty-two children are
      // present.
      return new ProductCardWithPurposeBinding((ConstraintLayout) rootView, actionIcon,
          amountTextView, cardBackgroundView, cardLayout, cardStateIcon, chevronImageView,
          contentConstraintLayout, emptyTitleTextView, expDateTextView, mnemonicTextView,
          numberTextView, paymentSystemIconView, productCardView, purposeMessageTextView,
          purposeSection, purposeTitleTextView, shadowBackgroundView, titleTextView, walletIcon);
    }
    // id holds the first missing view in alphabetical lookup order. For example, if addBarrier and
    // walletIcon are both absent, only addBarrier is reported, because the lookup stops at the
    // second step.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text with the resource name appended directly after it.
    throw new NullPointerException(StringDecoder.decode(10412).concat(missingId));
  }
}
