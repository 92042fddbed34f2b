/*
 * Binds the final user-creation success screen and exposes only the root and one button. bind
 * checks five ids in order and throws NullPointerException naming the first missing one. The
 * background, logo and two text views must exist but are not stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/** The implementation of {@link ViewBinding} to work with {@code fragment_usercreation_success_final)} layout. */
public final class UserCreationSuccess implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Filled from the view with id buttonNext. The field name differs from the id name, so search
   * the layout for buttonNext, not nextButton.
   */
  @NonNull public final MaterialButton nextButton;

  public UserCreationSuccess(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreationSuccess inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreationSuccess inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; it is attached below only when requested, and parent must then be
    // non-null.
    var root = inflater.inflate(R.layout.fragment_usercreation_success_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreationSuccess bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // Presence-only check: no local or field keeps backgroundView.
      if (ViewFinder.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewFinder.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      id = R.id.logoImageView;
      ImageView logoImageView = ViewFinder.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }
      id = R.id.textView18;
      TextView textView18 = ViewFinder.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Only buttonNext reaches the holder; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new UserCreationSuccess((ConstraintLayout) rootView, buttonNext);
    }
    // id is the first absent view, for example R.id.logoImageView when the background and button
    // exist but the logo does not.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(38140).concat(missingId));
  }
}
