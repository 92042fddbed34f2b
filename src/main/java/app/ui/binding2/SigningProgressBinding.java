/*
 * Binds fragment_onbrd_signing_app_success_card_open_in_progress and exposes a ProgressBar and its
 * TextView on a ConstraintLayout root. bind requires six children in a fixed order, keeps two of
 * them, and throws, naming the first one absent. The inflate overloads build the hierarchy and
 * defer to bind.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class SigningProgressBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only stores the two views and the root that bind resolved; it does no checks of its own.
   */
  public SigningProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SigningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigningProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_success_card_open_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigningProgressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // It is taken as a plain View with no cast, so any view type with this id passes.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // imageView3, textView10 and textView6 are only checked for presence and get no field.
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Because id is reassigned before each lookup, a missing progressTextView is reported even
      // though progressBar was found.
      id = R.id.progressTextView;
      TextView progressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SigningProgressBinding((ConstraintLayout) rootView, progressBar, progressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the qualified id name, such as package:id/textView6, to the string
    // StringDecoder returns for this number.
    throw new NullPointerException(StringDecoder.decode(12490).concat(missingId));
  }
}
