/*
 * Binds one list-item layout, R.layout.item_deposit_benefit, to an object that exposes its
 * ConstraintLayout root and a single TextView, tvBenefit. inflate creates a new item and bind
 * wraps an existing item view. In both cases an instance exists only if tvBenefit is found below
 * the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemDepositBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBenefit;

  public ItemDepositBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBenefitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attachToParent false, the item receives layout params from that
    // parent without being added to it.
    View root = inflater.inflate(R.layout.item_deposit_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBenefitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvBenefit;
      TextView tvBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDepositBenefitBinding((ConstraintLayout) rootView, tvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup can fail, so this message always ends with the resource name of tvBenefit.
    throw new NullPointerException(StringDecoder.decode(7390).concat(missingId));
  }
}
