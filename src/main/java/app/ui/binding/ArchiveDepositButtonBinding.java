/*
 * Binds the item_archive_deposit_button layout, whose root is a FrameLayout, to a binding holding
 * that root and the MaterialButton found by R.id.button. The one-argument inflate delegates with
 * no parent and no attaching. The three-argument one inflates, optionally adds the view to parent,
 * then hands it to bind for the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ArchiveDepositButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  public ArchiveDepositButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveDepositButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveDepositButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root itself. The
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_archive_deposit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveDepositButtonBinding bind(@NonNull View rootView) {
    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException(StringDecoder.decode(11201).concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
    // ClassCastException.
    return new ArchiveDepositButtonBinding((FrameLayout) rootView, button);
  }
}
