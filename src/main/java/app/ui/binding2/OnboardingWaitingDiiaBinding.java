/*
 * Binds an onboarding waiting screen and exposes an auto-scrolling recycler, a refresh button and
 * a message card as typed fields. inflate hands the inflated root to bind, which checks eleven
 * children in order: animation views, images, text views and the exposed three. It then builds the
 * binding around the root cast to ConstraintLayout. A missing child ends binding with a
 * NullPointerException that names that child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.welcome.AutoScrollRecyclerView;

/**
 * advertRecycler is the advRecycler id, refreshButton is buttonRefresh and messageCard is
 * cvMessageDiaDocDone.
 */
public final class OnboardingWaitingDiiaBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoScrollRecyclerView advertRecycler;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final CardView messageCard;

  /**
   * The fields are assigned without checks; only bind verifies that each view exists.
   */
  public OnboardingWaitingDiiaBinding(@NonNull ConstraintLayout root,
      @NonNull AutoScrollRecyclerView advertRecycler, @NonNull MaterialButton refreshButton,
      @NonNull CardView messageCard) {
    this.root = root;
    this.advertRecycler = advertRecycler;
    this.refreshButton = refreshButton;
    this.messageCard = messageCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingWaitingDiiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWaitingDiiaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment follows the flag and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_waiting_diia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWaitingDiiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the error path while id still holds the child that was not found.
    missingId: {
      id = R.id.advRecycler;
      AutoScrollRecyclerView advertRecycler = (AutoScrollRecyclerView) ViewBindings.findChildViewById(rootView, R.id.advRecycler);
      if (advertRecycler == null) {
        break missingId;
      }
      id = R.id.animContainer;
      // animContainer, the two Lottie animation views, imageView10 and imageView12 are only
      // checked for presence and are not stored in the binding.
      ConstraintLayout animContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.animContainer);
      if (animContainer == null) {
        break missingId;
      }
      id = R.id.animationViewBand;
      LottieAnimationView animationViewBand = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationViewBand);
      if (animationViewBand == null) {
        break missingId;
      }
      id = R.id.animationViewSpinner;
      LottieAnimationView animationViewSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationViewSpinner);
      if (animationViewSpinner == null) {
        break missingId;
      }
      id = R.id.buttonRefresh;
      MaterialButton refreshButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonRefresh);
      if (refreshButton == null) {
        break missingId;
      }
      id = R.id.cvMessageDiaDocDone;
      CardView messageCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvMessageDiaDocDone);
      if (messageCard == null) {
        break missingId;
      }
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }
      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }
      // The root is cast partway through the lookups, so a non-ConstraintLayout root throws
      // ClassCastException here, before textView41, textView42 and tvTitle are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // textView41, textView42 and tvTitle are also required but not kept.
      id = R.id.textView41;
      TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }
      id = R.id.textView42;
      TextView textView42 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout was already cast above, so no further failure is possible once execution
      // reaches this line.
      return new OnboardingWaitingDiiaBinding(rootLayout, advertRecycler,
          refreshButton, messageCard);
    }
    // Appends the missing child's full resource name to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(2946).concat(missingId));
  }
}
