/*
 * Binds the view_requisites layout, whose ConstraintLayout root holds a copy icon, a title and a
 * description, into final fields. Both inflate overloads inflate the layout and then call bind.
 * bind looks up the three children by id and throws NullPointerException, naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import util.ViewFinder;

public final class RequisitesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as given; bind is the method that checks that each of them exists.
   */
  public RequisitesBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView copyIcon,
      @NonNull TextView descriptionView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.copyIcon = copyIcon;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RequisitesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that the throw below can name the missing one.
    int id;
    // A null lookup breaks past the return to the throw; lookups stop at the first missing child.
    missingId: {
      id = R.id.ivCopy;
      ImageView copyIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      // The field is descriptionView, but the id it is looked up by is tvDescripion.
      id = R.id.tvDescripion;
      TextView descriptionView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RequisitesBinding((ConstraintLayout) rootView, copyIcon, descriptionView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvTitle is absent, id equals R.id.tvTitle, and the message ends with a name of
    // the form package:id/tvTitle.
    throw new NullPointerException(StringDecoder.decode(10249).concat(missingId));
  }

  @NonNull
  public static RequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.view_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
