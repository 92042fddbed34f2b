/*
 * Binds the toolbar element layout, whose root is an AppCompat Toolbar, giving typed access to its
 * back, close and phone image buttons and its title text. bind casts the root first, then requires
 * the four children in order, throwing NullPointerException with the first missing resource name.
 * The inflate overloads only create the tree and optionally attach it before binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/** The implementation of {@link ViewBinding} to work with {@code element_toolbar)} layout. */
public final class ElementToolbar implements ViewBinding {
  /**
   * The root is the toolbar itself rather than a container around it, so getRoot hands back the
   * Toolbar.
   */
  @NonNull public final androidx.appcompat.widget.Toolbar rootView;

  @NonNull public final ImageButton toolbarButtonBack;

  @NonNull public final ImageButton toolbarButtonClose;

  @NonNull public final ImageButton toolbarButtonPhone;

  @NonNull public final TextView toolbarTitleTextView;

  public ElementToolbar(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull ImageButton toolbarButtonBack, @NonNull ImageButton toolbarButtonClose,
      @NonNull ImageButton toolbarButtonPhone, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbarButtonBack = toolbarButtonBack;
    this.toolbarButtonClose = toolbarButtonClose;
    this.toolbarButtonPhone = toolbarButtonPhone;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementToolbar inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementToolbar inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the toolbar root; attaching is done by hand
    // below, and only when attachToParent is true.
    var root = inflater.inflate(R.layout.element_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementToolbar bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a Toolbar throws
      // ClassCastException even if all four children exist.
      var __this__ = (androidx.appcompat.widget.Toolbar) rootView;
      id = R.id.toolbarButtonBack;
      ImageButton toolbarButtonBack = ViewFinder.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }
      id = R.id.toolbarButtonClose;
      ImageButton toolbarButtonClose = ViewFinder.findChildViewById(rootView, id);
      if (toolbarButtonClose == null) {
        break missingId;
      }
      id = R.id.toolbarButtonPhone;
      ImageButton toolbarButtonPhone = ViewFinder.findChildViewById(rootView, id);
      if (toolbarButtonPhone == null) {
        break missingId;
      }
      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }
      return new ElementToolbar(__this__, toolbarButtonBack, toolbarButtonClose, toolbarButtonPhone,
          toolbarTitleTextView);
    }
    // Reached only through a break. id names whichever of the three buttons or the title was the
    // first missing.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10469).concat(missingId));
  }
}
