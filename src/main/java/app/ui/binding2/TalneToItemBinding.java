/*
 * Binds the item_list_product_chooser layout, whose FrameLayout root holds a TalneToListItemView
 * under cardView and a ShapeableImageView under shadowBackgroundView. inflate creates the tree and
 * passes it to bind, which checks both ids and keeps only cardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.TalneToListItemView;

public final class TalneToItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TalneToListItemView cardView;

  public TalneToItemBinding(@NonNull FrameLayout rootView,
      @NonNull TalneToListItemView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TalneToItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      TalneToListItemView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // shadowBackgroundView must be present for bind to succeed, but it is dropped after the
      // check and no field exposes it.
      id = R.id.shadowBackgroundView;
      ShapeableImageView shadowBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBackgroundView == null) {
        break missingId;
      }

      // Unlike the other bindings here the root is cast to FrameLayout; a different root class
      // throws ClassCastException.
      return new TalneToItemBinding((FrameLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode(36338).concat(missingId));
  }

  @NonNull
  public static TalneToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalneToItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not parent, is returned and bound; the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.item_list_product_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
