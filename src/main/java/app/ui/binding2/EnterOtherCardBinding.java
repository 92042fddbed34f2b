/*
 * Holds typed references to the views of the layout for entering another card in the payment
 * dialog. inflate builds the layout and passes its root to bind. bind looks up each required child
 * by id and either returns a binding holding the fields or throws. The fields are final and set
 * once in the constructor, and getRoot returns the same ConstraintLayout that bind received. The
 * card view, label texts, animation view and scroll view must be present for bind to succeed, but
 * they are not kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class EnterOtherCardBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before an instance is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility affects every CVV view it references, not
   * a single widget.
   */
  @NonNull
  public final Group cvvGroup;

  @NonNull
  public final EditText cvvText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Group expDateGroup;

  @NonNull
  public final EditText expDateText;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final EditText numberText;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final TextView toolbar;

  /**
   * Only stores references and does no lookup or null check, so direct callers must supply every
   * view themselves.
   */
  public EnterOtherCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group cvvGroup,
      @NonNull EditText cvvText, @NonNull TextView errorTextView, @NonNull Group expDateGroup,
      @NonNull EditText expDateText, @NonNull FrameLayout loaderLayout,
      @NonNull MaterialButton nextButton, @NonNull EditText numberText,
      @NonNull FloatingActionButton scanButton, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.cvvGroup = cvvGroup;
    this.cvvText = cvvText;
    this.errorTextView = errorTextView;
    this.expDateGroup = expDateGroup;
    this.expDateText = expDateText;
    this.loaderLayout = loaderLayout;
    this.nextButton = nextButton;
    this.numberText = numberText;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root by hand. The parent still
    // supplies layout params, and bind runs on the inflated root rather than on the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_dialog_payment_enter_other_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtherCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view not
    // found. For example, if cardView and cvvGroup are present but cvvLabelText is absent, the
    // block exits with id equal to R.id.cvvLabelText and the later views are never searched.
    missingId: {
      id = R.id.cardView;
      // Looked up only to require its presence; the result is not passed to the constructor.
      MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvvGroup;
      Group cvvGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (cvvGroup == null) {
        break missingId;
      }

      id = R.id.cvvLabelText;
      TextView cvvLabelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cvvLabelText == null) {
        break missingId;
      }

      id = R.id.cvvText;
      EditText cvvText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.dateLabelText;
      TextView dateLabelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.expDateGroup;
      Group expDateGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (expDateGroup == null) {
        break missingId;
      }

      id = R.id.expDateText;
      EditText expDateText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (expDateText == null) {
        break missingId;
      }

      id = R.id.imageAnimationView;
      LottieAnimationView imageAnimationView =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (imageAnimationView == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberLabelText;
      TextView numberLabelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (numberLabelText == null) {
        break missingId;
      }

      id = R.id.numberText;
      EditText numberText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.scanButton;
      FloatingActionButton scanButton =
          (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, and ten of those views are kept
      // besides the cast root.
      return new EnterOtherCardBinding((ConstraintLayout) rootView, cvvGroup, cvvText, errorTextView,
          expDateGroup, expDateText, loaderLayout, nextButton, numberText, scanButton, toolbar);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails here at bind time, not later on field
    // access.
    throw new NullPointerException(StringDecoder.decode(478).concat(missingId));
  }
}
