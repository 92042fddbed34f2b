/*
 * Holds typed references to the views of the CVV entry layout used during card activation. Callers
 * get an instance from inflate, which inflates the layout and hands the root to bind, or they call
 * bind directly on a root that is already inflated. bind looks up eleven child ids in a fixed
 * order and stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. Eight child views are kept as public final fields next to the root, while
 * the other three lookups only have to succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mukesh.OtpView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentCardActivationEnterCvvBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id backgroundView, not from an id matching the field name.
   */
  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cvvDashText;

  /**
   * Digit entry widget, taken from the child with id cvvEnterView.
   */
  @NonNull
  public final OtpView cvvEnterView;

  @NonNull
  public final TextView cvvTitleText;

  /**
   * Filled from the child with id errorMessageTextView.
   */
  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentCardActivationEnterCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundImage, @NonNull TextView cardNumberText,
      @NonNull TextView cvvDashText, @NonNull OtpView cvvEnterView,
      @NonNull TextView cvvTitleText, @NonNull TextView errorMessageText,
      @NonNull MaterialButton nextButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardNumberText = cardNumberText;
    this.cvvDashText = cvvDashText;
    this.cvvEnterView = cvvEnterView;
    this.cvvTitleText = cvvTitleText;
    this.errorMessageText = errorMessageText;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, which is what the ViewBinding
   * contract asks for.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardActivationEnterCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardActivationEnterCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; attaching, when
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_card_activation_enter_cvv, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardActivationEnterCvvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the id just tried,
    // so the code after the block can name exactly which view was missing.
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      // containerCard, cvvBackground and messageText are looked up but not stored; they still act
      // as presence checks, so a layout lacking any of them fails to bind.
      id = R.id.containerCard;
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.cvvBackground;
      ShapeableImageView cvvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvvBackground == null) {
        break missingId;
      }

      id = R.id.cvvDash;
      TextView cvvDashText = ViewBindings.findChildViewById(rootView, id);
      if (cvvDashText == null) {
        break missingId;
      }

      id = R.id.cvvEnterView;
      OtpView cvvEnterView = ViewBindings.findChildViewById(rootView, id);
      if (cvvEnterView == null) {
        break missingId;
      }

      id = R.id.cvvTitle;
      TextView cvvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvvTitleText == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentCardActivationEnterCvvBinding((ConstraintLayout) rootView, backgroundImage,
          cardNumberText, cvvDashText, cvvEnterView, cvvTitleText, errorMessageText, nextButton,
          toolbar);
    }
    // Example: if cvvDash is absent, id still equals R.id.cvvDash, and getResourceName returns its
    // full name in package:type/entry form, ending in id/cvvDash.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is a fixed prefix, and the missing view's resource name is appended to it.
    throw new NullPointerException(StringDecoder.decode(10687).concat(missingId));
  }
}
