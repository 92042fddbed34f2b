/*
 * Binds the deposit-open waiting screen, exposing its root, close button, header and description
 * text, toolbar and a ConstraintLayout Group. A ConstraintLayout Group changes the visibility of
 * every view it references at once. inflate creates the layout and passes it to bind, which needs
 * eight children and keeps five of them. When any child is absent, bind throws a
 * NullPointerException built from the failed id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class MiviRixWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Setting visibility on this Group applies it to every view the Group references in the layout.
   */
  @NonNull
  public final Group waitingGroup;

  public MiviRixWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull MaterialToolbar toolbar,
      @NonNull Group waitingGroup) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.toolbar = toolbar;
    this.waitingGroup = waitingGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MiviRixWaitingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, leaving id set to that lookup's id for the message
    // below.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // iconImageView, progressBar2 and textView33 are checked only for presence; they are not
      // passed to the constructor, so callers reach them only by searching from the root
      // themselves.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment rather than yielding null.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waitingGroup;
      Group waitingGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingGroup == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException
      // after all eight lookups have succeeded.
      return new MiviRixWaitingBinding((ConstraintLayout) rootView, buttonClose,
          descriptionTextView, headerTextView, toolbar, waitingGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text joins the string from StringDecoder.decode with the missing view's resource
    // name; for example, a layout without the toolbar id reports that id's name, since the six
    // earlier lookups passed.
    throw new NullPointerException(StringDecoder.decode(37395).concat(missingId));
  }

  @NonNull
  public static MiviRixWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiviRixWaitingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new view itself; attaching to a
    // parent happens separately below.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.fragment_deposit_open_waiting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would throw NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
