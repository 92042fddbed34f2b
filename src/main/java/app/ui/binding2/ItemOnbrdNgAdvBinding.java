/*
 * Binds an onboarding list item with a logo, a title and a description. inflate inflates the
 * layout and calls bind, which looks up three child ids and also exposes the root under a second
 * name. The lookup order is description, logo, title, and the first missing id is reported in a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemOnbrdNgAdvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Same object as rootView: bind assigns the root view itself here, not a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  public ItemOnbrdNgAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout container,
      @NonNull ImageView logoImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.container = container;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnbrdNgAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnbrdNgAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onbrd_ng_adv, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnbrdNgAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Bound from id descriptiomTextView; the lookup must use exactly that id name as it appears
      // in the layout.
      id = R.id.descriptiomTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // No lookup is needed because the root is always present; it is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and container end up as the
      // same reference.
      return new ItemOnbrdNgAdvBinding((ConstraintLayout) rootView, descriptionText, container, logoImage, titleText);
    }
    // Assigning container does not change id, so a reported name is always one of the three ids
    // that were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(2549).concat(missingId));
  }
}
