/*
 * Binds the single_option_item_view layout to a binding with its FrameLayout root and an
 * OptionItemView child. bind finds the child by R.id.optionItemView, throws if it is absent, and
 * otherwise builds the binding.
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
import ua.dorraren.mobile.app.ui.view.OptionItemView;

public final class SingleOptionItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final OptionItemView optionItemView;

  @NonNull
  public final FrameLayout container;

  public SingleOptionItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull OptionItemView optionItemView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.optionItemView = optionItemView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only for layout params here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.single_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOptionItemViewBinding bind(@NonNull View rootView) {
    OptionItemView optionItemView = ViewBindings.findChildViewById(rootView, R.id.optionItemView);
    if (optionItemView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.optionItemView);
      throw new NullPointerException(StringDecoder.decode(11108).concat(missingId));
    }

    // container is not a separate child. The root FrameLayout is cast once and passed as both
    // rootView and container, so the two fields always refer to the same view.
    FrameLayout container = (FrameLayout) rootView;
    return new SingleOptionItemViewBinding(container, optionItemView, container);
  }
}
