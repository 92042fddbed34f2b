/*
 * Binds a branch-button layout made of an icon ImageView and a label TextView under a
 * ConstraintLayout root. Callers get the binding from inflate, which creates the layout and passes
 * it to bind, or call bind directly on an existing view. bind resolves the icon first, then the
 * label, and throws a NullPointerException naming the first id it cannot resolve.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class QuadBranchesButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBranch;

  @NonNull
  public final TextView tvBranch;

  public QuadBranchesButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBranch,
      @NonNull TextView tvBranch) {
    this.rootView = rootView;
    this.ivBranch = ivBranch;
    this.tvBranch = tvBranch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadBranchesButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block is left early on the first null, carrying that lookup's id to the exception below.
    missingId: {
      id = R.id.ivBranch;
      ImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBranch == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      // Reached only when ivBranch was found, so a layout missing both children reports ivBranch.
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      // Both children are kept; the root cast assumes a ConstraintLayout and throws
      // ClassCastException for any other type.
      return new QuadBranchesButtonBinding((ConstraintLayout) rootView, ivBranch, tvBranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode joined with the resource name of the id
    // that failed.
    throw new NullPointerException(StringDecoder.decode(35907).concat(missingId));
  }

  @NonNull
  public static QuadBranchesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadBranchesButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root rather than a parent.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.view_quad_branches_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }
}
