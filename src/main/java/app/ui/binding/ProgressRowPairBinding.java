/*
 * Binds the single_row_pair_text_view layout, a ConstraintLayout holding a Lottie progress
 * indicator and a RowTextPairView, to a binding with those three views. inflate produces the root
 * view, and bind resolves the two children. It checks progressIndicator first and row second,
 * failing on the first that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.RowTextPairView;

public final class ProgressRowPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final RowTextPairView rowView;

  public ProgressRowPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressIndicator, @NonNull RowTextPairView rowView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressRowPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressRowPairBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_row_pair_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressRowPairBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error message if it is missing.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
      if (progressIndicator == null) {
        break missingId;
      }

      // The view id is R.id.row while the field is named rowView, so a missing row is reported
      // under the resource name of R.id.row.
      id = R.id.row;
      RowTextPairView rowView = ViewBindings.findChildViewById(rootView, R.id.row);
      if (rowView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type would throw
      // ClassCastException here rather than the NullPointerException used for missing children.
      return new ProgressRowPairBinding((ConstraintLayout) rootView, progressIndicator, rowView);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // child. Its prefix is the decoded text for key 11157.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(11157).concat(missingId));
  }
}
