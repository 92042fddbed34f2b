/*
 * Binds a list-item layout that shows a benefit icon and title. inflate inflates the layout and
 * passes the root to bind, which requires the children ivBenefitIcon and tvBenefitTitle, checked
 * in that order, under a ConstraintLayout root. The first one found missing is reported by
 * resource name in a NullPointerException.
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

public final class ItemBenefitRegistryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from id ivBenefitIcon.
   */
  @NonNull
  public final ImageView benefitIcon;

  /**
   * Taken from id tvBenefitTitle.
   */
  @NonNull
  public final TextView benefitTitle;

  public ItemBenefitRegistryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitIcon, @NonNull TextView benefitTitle) {
    this.rootView = rootView;
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_registry, parent, false);
    // When attachToParent is false, the root is returned detached, with layout params derived from
    // parent if one was given; when it is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitRegistryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBenefitIcon;
      ImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast requires a ConstraintLayout root.
      return new ItemBenefitRegistryBinding((ConstraintLayout) rootView, benefitIcon, benefitTitle);
    }
    // If the icon is missing, the title lookup never runs, so each failure reports exactly one
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(2505).concat(missingId));
  }
}
