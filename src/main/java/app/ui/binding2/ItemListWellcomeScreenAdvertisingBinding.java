/*
 * Gives typed access to the item_list_wellcome_screen_advertising layout, a ConstraintLayout root
 * holding an image and a text. Both inflate methods end in bind, which requires both children and
 * otherwise throws with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ItemListWellcomeScreenAdvertisingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the fields: the two children first, then the root
   * twice.
   */
  public ItemListWellcomeScreenAdvertisingBinding(@NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWellcomeScreenAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWellcomeScreenAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets this layout's root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_wellcome_screen_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWellcomeScreenAdvertisingBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
    // with ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImage = ViewFinder.findChildView(rootView, R.id.logoImageView);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewFinder.findChildView(rootView, R.id.titleTextView);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed as both rootView and layout, so the two fields always point to the same
      // object.
      return new ItemListWellcomeScreenAdvertisingBinding(logoImage, titleText, layout, layout);
    }
    // On a break, id holds logoImageView or titleTextView, whichever was checked first and
    // missing, and its resource name ends the NullPointerException message after a fixed decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(675).concat(missingId));
  }
}
