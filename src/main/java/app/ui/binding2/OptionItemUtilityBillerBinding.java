/*
 * Binds the views of the view_option_item_utility_biller layout, whose root is a MaterialCardView,
 * to typed fields. inflate creates the root and passes it to bind. bind looks up six children by
 * id and fills cardView by casting the root itself. The binding keeps every looked-up view, so it
 * checks nothing it does not store. A missing id makes bind throw a NullPointerException naming
 * it.
 */
package app.ui.binding2;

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

public final class OptionItemUtilityBillerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Held as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View minHeightDeterminant;

  /**
   * Not a child: bind fills this from the root itself, so cardView and rootView are always the
   * same object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public OptionItemUtilityBillerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView badgeImageView, @NonNull ImageView chevronImageView,
      @NonNull ImageView iconImageView, @NonNull View minHeightDeterminant,
      @NonNull MaterialCardView cardView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.chevronImageView = chevronImageView;
    this.iconImageView = iconImageView;
    this.minHeightDeterminant = minHeightDeterminant;
    this.cardView = cardView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemUtilityBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemUtilityBillerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and then added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_option_item_utility_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemUtilityBillerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.minHeightDeterminant;
      View minHeightDeterminant = ViewBindings.findChildViewById(rootView, id);
      if (minHeightDeterminant == null) {
        break missingId;
      }

      // No lookup is made for cardView; the cast cannot break out, so id still holds
      // minHeightDeterminant's id until the next lookup. A root that is not a MaterialCardView
      // throws a ClassCastException here rather than the missing-id error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as cardView, which is why
      // both fields compare identical.
      return new OptionItemUtilityBillerBinding((MaterialCardView) rootView, badgeImageView,
          chevronImageView, iconImageView, minHeightDeterminant, cardView, subtitleTextView,
          titleTextView);
    }
    // Only the six real lookups can lead here; id names the one that returned null, expanded by
    // getResourceName to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(36353).concat(missingId));
  }
}
