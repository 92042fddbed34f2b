/*
 * Binds the home screen layout: a card pager with its indicator and pull-to-refresh wrapper, a
 * button bar, a total-funds row, a wallet chip, and a bottom sheet that gets its own nested
 * binding. bind checks ids in a fixed order and throws a NullPointerException naming the first
 * missing one. The bottom sheet child is checked and bound to TransactionsFiderBottomSheetBinding
 * before the card pager is looked up. The coordinator layout and the toolbar must exist but have
 * no fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.zhpan.indicator.IndicatorView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.QuadButtonsBarNG;
import ua.dorraren.mobile.app.ui.view.RowTextPairView;

public final class MainScreenHomeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. It is built by calling
   * TransactionsFiderBottomSheetBinding.bind on the bottom_sheet_parent child, so its root is that
   * child and not this screen's root.
   */
  @NonNull
  public final TransactionsFiderBottomSheetBinding bottomSheetParent;

  @NonNull
  public final ViewPager2 cardViewPager;

  @NonNull
  public final IndicatorView cardViewPagerIndicator;

  @NonNull
  public final SwipeRefreshLayout cardViewPagerSwipeRefreshLayout;

  @NonNull
  public final QuadButtonsBarNG homeScreenButtonBar;

  @NonNull
  public final RowTextPairView totalFundsAmountView;

  @NonNull
  public final Chip walletButton;

  public MainScreenHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionsFiderBottomSheetBinding bottomSheetParent,
      @NonNull ViewPager2 cardViewPager, @NonNull IndicatorView cardViewPagerIndicator,
      @NonNull SwipeRefreshLayout cardViewPagerSwipeRefreshLayout,
      @NonNull QuadButtonsBarNG homeScreenButtonBar,
      @NonNull RowTextPairView totalFundsAmountView, @NonNull Chip walletButton) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.cardViewPager = cardViewPager;
    this.cardViewPagerIndicator = cardViewPagerIndicator;
    this.cardViewPagerSwipeRefreshLayout = cardViewPagerSwipeRefreshLayout;
    this.homeScreenButtonBar = homeScreenButtonBar;
    this.totalFundsAmountView = totalFundsAmountView;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params. With
    // attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_mainscreen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bottomSheetLayout;
      // Required but not stored. If it is absent, the thrown message names bottomSheetLayout,
      // because this check runs first.
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottomSheetLayout);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_parent;
      View bottomSheetParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_parent);
      if (bottomSheetParent == null) {
        break missingId;
      }
      // This runs right after the child's own null check. If the nested bind throws, the lookups
      // for cardViewPager and every id after it never run, and the exception comes out of this
      // call instead of the message built below.
      TransactionsFiderBottomSheetBinding binding_bottomSheetParent = TransactionsFiderBottomSheetBinding.bind(bottomSheetParent);

      id = R.id.cardViewPager;
      ViewPager2 cardViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardViewPager);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.cardViewPagerIndicator;
      IndicatorView cardViewPagerIndicator = (IndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardViewPagerIndicator);
      if (cardViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.cardViewPagerSwipeRefreshLayout;
      SwipeRefreshLayout cardViewPagerSwipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardViewPagerSwipeRefreshLayout);
      if (cardViewPagerSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeScreenButtonBar;
      QuadButtonsBarNG homeScreenButtonBar = (QuadButtonsBarNG) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.homeScreenButtonBar);
      if (homeScreenButtonBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked only for presence; no field keeps the toolbar.
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_funds_amount_view;
      RowTextPairView totalFundsAmountView = (RowTextPairView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.total_funds_amount_view);
      if (totalFundsAmountView == null) {
        break missingId;
      }

      id = R.id.walletButton;
      Chip walletButton = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.walletButton);
      if (walletButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all nine lookups succeed.
      return new MainScreenHomeBinding((ConstraintLayout) rootView, binding_bottomSheetParent,
          cardViewPager, cardViewPagerIndicator, cardViewPagerSwipeRefreshLayout,
          homeScreenButtonBar, totalFundsAmountView, walletButton);
    }
    // id still holds the id being checked when the break happened. For example, after a missing
    // walletButton it is R.id.walletButton, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 11596, followed by the resource name.
    throw new NullPointerException(StringDecoder.decode(11596).concat(missingId));
  }
}
