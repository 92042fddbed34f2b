/*
 * Gives typed, final-field access to the views of the deposits main-screen layout, whose root is a
 * SwipeRefreshLayout. inflate inflates R.layout.fragment_mainscreen_deposits and hands the root to
 * bind. bind checks fourteen child ids in a fixed order and builds the object only when every one
 * is found with the expected type. The root serves as two fields, rootView and refreshLayout,
 * which hold the same instance. Nothing is reassigned after construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentMainscreenDepositsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnOpenDeposit;

  @NonNull
  public final MaterialButton btnOpenDepositEmpty;

  @NonNull
  public final ConstraintLayout clDepositState;

  @NonNull
  public final ConstraintLayout clEmptyState;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvDeposits;

  @NonNull
  public final TextView tvDepositInfo;

  public FragmentMainscreenDepositsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnOpenDeposit, @NonNull MaterialButton btnOpenDepositEmpty,
      @NonNull ConstraintLayout clDepositState, @NonNull ConstraintLayout clEmptyState,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvDeposits, @NonNull TextView tvDepositInfo) {
    this.rootView = rootView;
    this.btnOpenDeposit = btnOpenDeposit;
    this.btnOpenDepositEmpty = btnOpenDepositEmpty;
    this.clDepositState = clDepositState;
    this.clEmptyState = clEmptyState;
    this.refreshLayout = refreshLayout;
    this.rvBenefits = rvBenefits;
    this.rvDeposits = rvDeposits;
    this.tvDepositInfo = tvDepositInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainscreenDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainscreenDepositsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than parent, and bind
    // needs that root. Attaching is done afterwards by addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mainscreen_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainscreenDepositsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // Lookup and cast happen in one step. A child that has this id but is of another class
      // throws ClassCastException here, before any later id is checked.
      ShapeableImageView backgroundView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      View btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btnOpenDeposit;
      MaterialButton btnOpenDeposit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDeposit == null) {
        break missingId;
      }

      id = R.id.btnOpenDepositEmpty;
      MaterialButton btnOpenDepositEmpty = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDepositEmpty == null) {
        break missingId;
      }

      id = R.id.clDepositState;
      ConstraintLayout clDepositState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDepositState == null) {
        break missingId;
      }

      id = R.id.clEmptyState;
      ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      // The root itself is used as refreshLayout; it is not looked up, because findChildViewById
      // searches only beneath rootView. If the root is not a SwipeRefreshLayout, this cast throws
      // ClassCastException after the first seven lookups have passed. id is not reassigned at this
      // step, so the missing-id message can never name this view.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvDeposits;
      RecyclerView rvDeposits = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeposits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is cast to the appcompat Toolbar class, so a toolbar view of an unrelated class under
      // this id fails the cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarButtonBack;
      ImageButton toolbarButtonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbarButtonLogout;
      ImageButton toolbarButtonLogout = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonLogout == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvDepositInfo;
      TextView tvDepositInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepositInfo == null) {
        break missingId;
      }

      // The first argument and refreshLayout are the same instance. The argument order must match
      // the constructor, where the two MaterialButtons, the two ConstraintLayouts and the two
      // RecyclerViews each share a type, so a swap would compile and bind the wrong views.
      return new FragmentMainscreenDepositsBinding((SwipeRefreshLayout) rootView, btnOpenDeposit,
          btnOpenDepositEmpty, clDepositState, clEmptyState, refreshLayout, rvBenefits, rvDeposits,
          tvDepositInfo);
    }
    // id names the lookup that failed. For example, a missing deposits list leaves id at
    // R.id.rvDeposits, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(7616).concat(missingId));
  }
}
