/*
 * Binds the single_space layout, whose root is itself the space view. bind therefore needs no
 * child lookup and stores the same view as both rootView and spaceView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class SingleSpaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View spaceView;

  public SingleSpaceBinding(@NonNull View rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSpaceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSpaceBinding bind(@NonNull View rootView) {
    // The only check is for a null root. The thrown message is the decoded text for key 10826 with
    // no resource name, since no id is looked up.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(10826));
    }

    return new SingleSpaceBinding(rootView, rootView);
  }
}
