/*
 * Binds fragment_onbrd_ng_card_made. Of its twelve required children, only the OK button and three
 * text views (card holder, masked card number and email) are exposed, along with the
 * ConstraintLayout root. bind checks all twelve in a fixed order and throws, naming the first one
 * absent; the inflate overloads only create the hierarchy and hand it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingCardMadeBinding implements ViewBinding {
  @NonNull
  public final TextView cardHolderTextView;

  @NonNull
  public final TextView cardNumberMaskedTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter order, button first and then the three text views, differs from the field order,
   * so positional callers must follow this signature.
   */
  public OnboardingCardMadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButton, @NonNull TextView cardHolderTextView,
      @NonNull TextView cardNumberMaskedTextView, @NonNull TextView emailTextView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cardHolderTextView = cardHolderTextView;
    this.cardNumberMaskedTextView = cardNumberMaskedTextView;
    this.emailTextView = emailTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCardMadeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCardMadeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_card_made, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCardMadeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A Guideline is a ConstraintLayout helper view, but it must still be present under this id
      // or bind fails.
      id = R.id.baseGuideline;
      Guideline baseGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (baseGuideline == null) {
        break missingId;
      }

      // Several ids differ from their field names: buttonOk fills okButton, cardHolder fills
      // cardHolderTextView and cardNumberMasked fills cardNumberMaskedTextView, and error messages
      // use the id names.
      id = R.id.buttonOk;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberMasked;
      TextView cardNumberMaskedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberMaskedTextView == null) {
        break missingId;
      }

      id = R.id.cardShadowImageView;
      ImageView cardShadowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardShadowImageView == null) {
        break missingId;
      }

      // This is a nested descendant with its own id, separate from the root that is cast at the
      // end.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      // It is taken as a plain View with no cast, so a view of any type with this id passes the
      // check.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all twelve
      // children were found.
      return new OnboardingCardMadeBinding((ConstraintLayout) rootView, okButton,
          cardHolderTextView, cardNumberMaskedTextView, emailTextView);
    }
    // If only ivCard is absent, id still holds R.id.ivCard, and the message ends with its
    // qualified name, package:id/ivCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(12453).concat(missingId));
  }
}
