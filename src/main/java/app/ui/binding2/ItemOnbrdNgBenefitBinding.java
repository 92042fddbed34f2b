/*
 * Binds an onboarding benefit item with an icon and a title, using the same child ids and bind
 * logic as the benefit registry item binding but a different layout resource. inflate inflates the
 * layout and calls bind, which checks the icon and then the title, and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemOnbrdNgBenefitBinding implements ViewBinding {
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

  public ItemOnbrdNgBenefitBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOnbrdNgBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnbrdNgBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onbrd_ng_benefit, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnbrdNgBenefitBinding bind(@NonNull View rootView) {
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

      // Requires a ConstraintLayout root.
      return new ItemOnbrdNgBenefitBinding((ConstraintLayout) rootView, benefitIcon, benefitTitle);
    }
    // Example: with tvBenefitTitle absent, id holds R.id.tvBenefitTitle, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(6352).concat(missingId));
  }
}
