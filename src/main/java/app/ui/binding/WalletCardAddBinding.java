/*
 * Binds the item_list_main_screen_wallet_card_add layout, a FrameLayout root holding one
 * MaterialButton under R.id.button, to a binding with both views. The inflate overloads create the
 * view and hand it to bind, which performs the single lookup.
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

public final class WalletCardAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  public WalletCardAddBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCardAddBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; addView below does that. So parent cannot be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_main_screen_wallet_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCardAddBinding bind(@NonNull View rootView) {
    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button);
      // The failure text is the decoded text for key 11211 plus the resource name of R.id.button.
      throw new NullPointerException(StringDecoder.decode(11211).concat(missingId));
    }

    return new WalletCardAddBinding((FrameLayout) rootView, button);
  }
}
