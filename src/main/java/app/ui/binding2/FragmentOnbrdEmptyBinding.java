/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind performs no child
 * lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOnbrdEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbrdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbrdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_onbrd_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbrdEmptyBinding bind(@NonNull View rootView) {
    // With no children to check, the only failure case is a null root, reported as a
    // NullPointerException with a decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(6215));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new FragmentOnbrdEmptyBinding((ConstraintLayout) rootView);
  }
}
