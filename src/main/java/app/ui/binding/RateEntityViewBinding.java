/*
 * Binds the item_view_rate_entity layout, a FrameLayout root with one RowTextPairView found by
 * R.id.row_view, to a binding holding both. inflate creates the view, optionally attaches it to
 * parent, and delegates to bind. bind can also be used on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.RowTextPairView;

public final class RateEntityViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RowTextPairView rowView;

  public RateEntityViewBinding(@NonNull FrameLayout rootView, @NonNull RowTextPairView rowView) {
    this.rootView = rootView;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateEntityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateEntityViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_rate_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateEntityViewBinding bind(@NonNull View rootView) {
    // With a single child to find, no id tracking is needed. A null result is always reported as
    // R.id.row_view, prefixed by the decoded text for key 10964.
    RowTextPairView rowView = ViewBindings.findChildViewById(rootView, R.id.row_view);
    if (rowView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.row_view);
      throw new NullPointerException(StringDecoder.decode(10964).concat(missingId));
    }

    return new RateEntityViewBinding((FrameLayout) rootView, rowView);
  }
}
