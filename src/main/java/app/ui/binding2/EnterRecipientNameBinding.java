/*
 * Binds the fragment_dialog_payment_enter_recipient_name layout and keeps only the next button and
 * the recipient input as fields. inflate builds the tree and calls bind. bind requires seven IDs,
 * including an animation view and a loader container, throws on the first one absent, and
 * otherwise builds the binding around the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class EnterRecipientNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText recipientEditText;

  /**
   * Takes only the two views kept as fields. The five other required views are checked in bind and
   * then dropped.
   */
  public EnterRecipientNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText recipientEditText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recipientEditText = recipientEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterRecipientNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterRecipientNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false, so a non-null parent gives only layout params; attaching is done
    // below and needs that parent.
    View root = inflater.inflate(R.layout.fragment_dialog_payment_enter_recipient_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterRecipientNameBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The animation view and loaderLayout are required for the bind to succeed but are not kept,
      // so they cannot be reached through this binding.
      id = R.id.imageAnimationView;
      LottieAnimationView imageAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimationView == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recipientEditText;
      TextInputEditText recipientEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipientEditText == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The ID toolbar is looked up as a TextView here. A widget under that ID that is not a
      // TextView fails with ClassCastException rather than the missing-view error.
      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs a ConstraintLayout root.
      return new EnterRecipientNameBinding((ConstraintLayout) rootView, nextButton,
          recipientEditText);
    }
    // id names the first lookup that returned null; its resource name is appended to the
    // StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(26).concat(missingId));
  }
}
