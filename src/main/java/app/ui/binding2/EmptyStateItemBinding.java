/*
 * Binds the empty-state item layout and keeps only its ConstraintLayout root. bind still requires
 * three children to be present under the root: a background view, an image and a message text. It
 * throws on the first one missing, so a layout that lacks any of them fails at bind time and not
 * later.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class EmptyStateItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyStateItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by addView when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.messageTextView);
      if (messageTextView == null) {
        break missingId;
      }

      // None of the three found views is stored. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new EmptyStateItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder prefix for key 11650 followed by the missing id's resource
    // name.
    throw new NullPointerException(StringDecoder.decode(11650).concat(missingId));
  }
}
