/*
 * Binds the view_option_item4 layout, whose root is a MaterialCardView, to typed fields. The
 * inflate overloads create the tree and hand it to bind. bind resolves four child ids in a fixed
 * order, casts the root and builds the binding. It can also be called on a tree inflated
 * elsewhere. Unlike the bindings whose rootLayout is the root itself, here rootLayout is a
 * separate ConstraintLayout found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OptionItem4Binding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View minHeightDeterminant;

  /**
   * A different object from rootView: it must carry the rootLayout id somewhere under the card.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  public OptionItem4Binding(@NonNull MaterialCardView rootView, @NonNull ImageView iconImageView,
      @NonNull View minHeightDeterminant, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.minHeightDeterminant = minHeightDeterminant;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItem4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately, below.
    View root = inflater.inflate(R.layout.view_option_item4, parent, false);
    // Asking to attach with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItem4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewFinder.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.minHeightDeterminant;
      View minHeightDeterminant = ViewFinder.findChildViewById(rootView, id);
      if (minHeightDeterminant == null) {
        break missingId;
      }

      // If the first two lookups succeed but the root is not a MaterialCardView, this throws
      // ClassCastException instead of the missing-view exception.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewFinder.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new OptionItem4Binding(rootView2, iconImageView, minHeightDeterminant,
          rootLayout, titleTextView);
    }
    // id is the first missing one in the order iconImageView, minHeightDeterminant, rootLayout,
    // titleTextView. For example, a tree lacking only titleTextView reports that name after the
    // first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10589).concat(missingId));
  }
}
