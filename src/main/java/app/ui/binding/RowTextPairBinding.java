/*
 * Binds the view_row_text_pair2 layout, a ConstraintLayout with a label TextView and a text
 * TextView, into final fields. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up both children and builds the binding, or throws NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import util.ViewFinder;

public final class RowTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView textView;

  public RowTextPairBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.textView = textView;
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowTextPairBinding bind(@NonNull View rootView) {
    // Remains set to the id that failed when the block is left by a break.
    int id;
    // A missing child breaks to the throw below; if both are missing, only labelView is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.labelView;
      TextView labelView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowTextPairBinding((ConstraintLayout) rootView, labelView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textView is absent, the message ends with a name of the form
    // package:id/textView.
    throw new NullPointerException(StringDecoder.decode(10283).concat(missingId));
  }

  @NonNull
  public static RowTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name view_row_text_pair2 differs from the class name; the inflater never attaches
    // the root here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_row_text_pair2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
