/*
 * Wraps the root of R.layout.fragment_onbrd_map_delivers in a single-field binding, with no child
 * views bound by id. bind makes no child lookups; it rejects a null root and casts the rest to
 * ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdMapDeliversBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOnbrdMapDeliversBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbrdMapDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbrdMapDeliversBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind wraps.
    View root = inflater.inflate(R.layout.fragment_onbrd_map_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbrdMapDeliversBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root fails with a message taken only from
    // StringDecoder.decode(7790).
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(7790));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new FragmentOnbrdMapDeliversBinding((ConstraintLayout) rootView);
  }
}
