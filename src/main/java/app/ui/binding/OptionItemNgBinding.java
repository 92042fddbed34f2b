/*
 * Binds the view_option_item_ng layout, whose root is a MaterialCardView, to typed fields. The
 * inflate overloads inflate detached, optionally attach to the parent, and delegate to bind. bind
 * checks five child ids in order, casts the root and constructs the binding. rootView and
 * rootCardLayout both refer to that root card, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OptionItemNgBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final View minHeightDeterminant;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final MaterialCardView rootCardLayout;

  /**
   * Stores the references unchanged. chevronImageView and iconImageView share a type, as do
   * hintTextView and messageTextView, so swapped arguments still compile.
   */
  public OptionItemNgBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView chevronImageView, @NonNull TextView hintTextView,
      @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull View minHeightDeterminant, @NonNull MaterialCardView rootCardLayout) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.hintTextView = hintTextView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.minHeightDeterminant = minHeightDeterminant;
    this.rootCardLayout = rootCardLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemNgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemNgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, if present, only informs the layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_option_item_ng, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemNgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewFinder.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewFinder.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewFinder.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewFinder.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.minHeightDeterminant;
      View minHeightDeterminant = ViewFinder.findChildViewById(rootView, id);
      if (minHeightDeterminant == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a wrong root type fails only when every child
      // exists, and it fails with ClassCastException.
      MaterialCardView rootCardLayout = (MaterialCardView) rootView;

      // rootView is cast again here, which yields the same object already held in rootCardLayout.
      return new OptionItemNgBinding((MaterialCardView) rootView, chevronImageView, hintTextView,
          iconImageView, messageTextView, minHeightDeterminant, rootCardLayout);
    }
    // id is the first missing one among chevronImageView, hintTextView, iconImageView,
    // messageTextView and minHeightDeterminant, checked in that order. For example, if the hint
    // and message views are both missing, hintTextView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is followed directly by the resource name.
    throw new NullPointerException(StringDecoder.decode(10701).concat(missingId));
  }
}
