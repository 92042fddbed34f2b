/*
 * Binds the fragment_onbrd_welcome_order_card layout: inflate creates it, bind finds seven ids in
 * order and stores four views, and the constructor keeps them in final fields next to the
 * ConstraintLayout root returned by getRoot. Any missing id stops bind with an exception naming
 * that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;

public final class WelcomeOrderCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed as a LinearLayout container; the binding itself adds nothing to it.
   */
  @NonNull
  public final LinearLayout benefitsListLinearLayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView productNameTextView;

  public WelcomeOrderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitsListLinearLayout, @NonNull MaterialButton buttonNext,
      @NonNull ImageView cardImageView, @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.benefitsListLinearLayout = benefitsListLinearLayout;
    this.buttonNext = buttonNext;
    this.cardImageView = cardImageView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeOrderCardBinding bind(@NonNull View rootView) {
    int id;
    // For example, if guideline3 is missing, backgroundView through guideline2 have been found, id
    // is R.id.guideline3 at the break, and productNameTextView is never searched.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.benefitsListLinearLayout;
      LinearLayout benefitsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // The two guidelines and backgroundView are verified but not stored, so the layout must keep
      // them though no field reaches them.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      // All seven ids were found to get here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new WelcomeOrderCardBinding((ConstraintLayout) rootView, benefitsListLinearLayout,
          buttonNext, cardImageView, productNameTextView);
    }
    // Builds the message from the name of the failed id, appended to a prefix from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode(36413).concat(missingId));
  }

  @NonNull
  public static WelcomeOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card layout root that bind casts;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onbrd_welcome_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
