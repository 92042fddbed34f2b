/*
 * Binds a success screen layout with a title, body text, a next button and a logo on a
 * ConstraintLayout root. inflate loads the layout and optionally attaches it. bind looks up the
 * body, button, logo and title in that order and stops at the first absent one. The logo must be
 * present but is not kept.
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

import common.RootBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdSuccessCommonBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters run body, title, root, button, which differs from the field order. Positional
   * callers must follow this order, and the compiler cannot catch the two TextView arguments being
   * swapped.
   */
  public FragmentOnbrdSuccessCommonBinding(@NonNull TextView bodyTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonNext = buttonNext;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbrdSuccessCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbrdSuccessCommonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_onbrd_success_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbrdSuccessCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewFinder.findChildView(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewFinder.findChildView(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The logo is required for bind to succeed but is not passed to the constructor.
      id = R.id.logoImageView;
      ImageView logoImageView = ViewFinder.findChildView(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildView(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's unusual order, with the root cast to ConstraintLayout
      // last in line before buttonNext.
      return new FragmentOnbrdSuccessCommonBinding(bodyTextView, titleTextView,
          (ConstraintLayout) rootView, buttonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a decoded prefix with the resource name that id holds at the failed
    // lookup.
    throw new NullPointerException(StringDecoder.decode(28835).concat(missingId));
  }
}
