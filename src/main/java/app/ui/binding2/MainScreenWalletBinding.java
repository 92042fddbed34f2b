/*
 * Binds the wallet screen layout, exposing a cancel button, a card account list with its
 * pull-to-refresh layout, and a toolbar. Both inflate overloads hand the inflated root to bind.
 * bind checks the four ids in the order the fields are declared and throws for the first one
 * missing. Every view it finds is kept in a field, so the binding holds exactly the root plus
 * these four references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class MainScreenWalletBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final RecyclerView cardAccountList;

  @NonNull
  public final SwipeRefreshLayout cardAccountSwipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public MainScreenWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull RecyclerView cardAccountList,
      @NonNull SwipeRefreshLayout cardAccountSwipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardAccountList = cardAccountList;
    this.cardAccountSwipeRefreshLayout = cardAccountSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_mainscreen_home_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // If a view with this id exists but is not an ImageButton, the result is a
      // ClassCastException, not the missing-id error. The same holds for each typed lookup below.
      ImageButton cancelButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardAccountList;
      RecyclerView cardAccountList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardAccountList);
      if (cardAccountList == null) {
        break missingId;
      }

      id = R.id.cardAccountSwipeRefreshLayout;
      SwipeRefreshLayout cardAccountSwipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardAccountSwipeRefreshLayout);
      if (cardAccountSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all four checks pass.
      return new MainScreenWalletBinding((ConstraintLayout) rootView, cancelButton, cardAccountList,
          cardAccountSwipeRefreshLayout, toolbar);
    }
    // Runs only after a break, so id names the first of the four ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 11184, then the resource name is
    // appended.
    throw new NullPointerException(StringDecoder.decode(11184).concat(missingId));
  }
}
