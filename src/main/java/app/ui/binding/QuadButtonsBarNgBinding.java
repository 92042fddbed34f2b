/*
 * Binds the view_quad_buttons_bar_ng layout, whose ConstraintLayout root holds four
 * MaterialCardView buttons, four icon ImageViews and four title TextViews, into final fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up all twelve
 * children in a fixed order: cards, then icons, then titles. It builds the binding only if none is
 * missing and the root casts to ConstraintLayout. A missing child ends the lookups with a
 * NullPointerException that carries that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import util.ViewFinder;

public final class QuadButtonsBarNgBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under R.id.button1, not under an id that matches the field name; the other three
   * cards follow the same pattern.
   */
  @NonNull
  public final MaterialCardView button1Card;

  @NonNull
  public final MaterialCardView button2Card;

  @NonNull
  public final MaterialCardView button3Card;

  @NonNull
  public final MaterialCardView button4Card;

  @NonNull
  public final ImageView buttonIcon1;

  @NonNull
  public final ImageView buttonIcon2;

  @NonNull
  public final ImageView buttonIcon3;

  @NonNull
  public final ImageView buttonIcon4;

  @NonNull
  public final TextView buttonTitle1;

  @NonNull
  public final TextView buttonTitle2;

  @NonNull
  public final TextView buttonTitle3;

  @NonNull
  public final TextView buttonTitle4;

  /**
   * Arguments are assigned as given, in the order cards, icons, titles; bind must pass them in
   * this same order, because swapping two views of the same type would compile without error.
   */
  public QuadButtonsBarNgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView button1Card, @NonNull MaterialCardView button2Card,
      @NonNull MaterialCardView button3Card, @NonNull MaterialCardView button4Card,
      @NonNull ImageView buttonIcon1, @NonNull ImageView buttonIcon2,
      @NonNull ImageView buttonIcon3, @NonNull ImageView buttonIcon4,
      @NonNull TextView buttonTitle1, @NonNull TextView buttonTitle2,
      @NonNull TextView buttonTitle3, @NonNull TextView buttonTitle4) {
    this.rootLayout = rootLayout;
    this.button1Card = button1Card;
    this.button2Card = button2Card;
    this.button3Card = button3Card;
    this.button4Card = button4Card;
    this.buttonIcon1 = buttonIcon1;
    this.buttonIcon2 = buttonIcon2;
    this.buttonIcon3 = buttonIcon3;
    this.buttonIcon4 = buttonIcon4;
    this.buttonTitle1 = buttonTitle1;
    this.buttonTitle2 = buttonTitle2;
    this.buttonTitle3 = buttonTitle3;
    this.buttonTitle4 = buttonTitle4;
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuadButtonsBarNgBinding bind(@NonNull View rootView) {
    // Always holds the last id attempted, which is the missing one when the labeled block is left
    // early.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control reaches the throw;
    // the first missing view ends the search.
    missingId: {
      id = R.id.button1;
      MaterialCardView button1Card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (button1Card == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialCardView button2Card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (button2Card == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialCardView button3Card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (button3Card == null) {
        break missingId;
      }

      id = R.id.button4;
      MaterialCardView button4Card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (button4Card == null) {
        break missingId;
      }

      id = R.id.buttonIcon1;
      ImageView buttonIcon1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (buttonIcon1 == null) {
        break missingId;
      }

      id = R.id.buttonIcon2;
      ImageView buttonIcon2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (buttonIcon2 == null) {
        break missingId;
      }

      id = R.id.buttonIcon3;
      ImageView buttonIcon3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (buttonIcon3 == null) {
        break missingId;
      }

      id = R.id.buttonIcon4;
      ImageView buttonIcon4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (buttonIcon4 == null) {
        break missingId;
      }

      id = R.id.buttonTitle1;
      TextView buttonTitle1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle1 == null) {
        break missingId;
      }

      id = R.id.buttonTitle2;
      TextView buttonTitle2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle2 == null) {
        break missingId;
      }

      id = R.id.buttonTitle3;
      TextView buttonTitle3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle3 == null) {
        break missingId;
      }

      id = R.id.buttonTitle4;
      TextView buttonTitle4 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle4 == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups, so a missing child is reported before a
      // wrong root type, which would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new QuadButtonsBarNgBinding(rootLayout, button1Card, button2Card, button3Card,
          button4Card, buttonIcon1, buttonIcon2, buttonIcon3, buttonIcon4, buttonTitle1, buttonTitle2, buttonTitle3, buttonTitle4);
    }
    // Example: if buttonIcon3 is absent, id is R.id.buttonIcon3, and the name has the form
    // package:id/buttonIcon3, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10033).concat(missingId));
  }

  @NonNull
  public static QuadButtonsBarNgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadButtonsBarNgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching happens only through the addView call below;
    // parent is used just to build layout params.
    View root = inflater.inflate(R.layout.view_quad_buttons_bar_ng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
