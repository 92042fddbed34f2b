/*
 * Binds a pager item whose FrameLayout root contains a single CreditCardView with id creditCard.
 * inflate inflates the layout and delegates to bind; if the card view is absent, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.CreditCardView;

public final class ItemCardPagerRecyclerBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, and the
   * cast in bind depends on it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Custom card view, located by id creditCard among the root's descendants.
   */
  @NonNull
  public final CreditCardView creditCard;

  public ItemCardPagerRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull CreditCardView creditCard) {
    this.rootView = rootView;
    this.creditCard = creditCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_pager_recycler, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPagerRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creditCard;
      CreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      return new ItemCardPagerRecyclerBinding((FrameLayout) rootView, creditCard);
    }
    // id can only be R.id.creditCard here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(6330).concat(missingId));
  }
}
