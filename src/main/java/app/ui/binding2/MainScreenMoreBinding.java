/*
 * Binds fragment_mainscreen_more and exposes an options RecyclerView and a logout Chip on a
 * ConstraintLayout root. Both inflate overloads call bind, which also requires a MaterialToolbar
 * and throws, naming the id, when any of the three children is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class MainScreenMoreBinding implements ViewBinding {
  @NonNull
  public final Chip logoutChip;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter order, recycler before chip, differs from the field order, so positional callers
   * must follow this signature.
   */
  public MainScreenMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionsRecycler, @NonNull Chip logoutChip) {
    this.rootView = rootView;
    this.optionsRecycler = optionsRecycler;
    this.logoutChip = logoutChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mainscreen_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenMoreBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.optionsRecycler;
      RecyclerView optionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, but it is not stored in the binding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarButtonLogout;
      // The chip is found by the id toolbarButtonLogout, so a missing chip is reported under that
      // name, not as logoutChip.
      Chip logoutChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (logoutChip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainScreenMoreBinding((ConstraintLayout) rootView, optionsRecycler, logoutChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the qualified id name, such as package:id/optionsRecycler, appended to the
    // string StringDecoder returns for this number.
    throw new NullPointerException(StringDecoder.decode(12401).concat(missingId));
  }
}
