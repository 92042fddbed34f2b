/*
 * Binds the onboarding delivery layout. inflate creates the view tree, and bind requires eight
 * children by id. It keeps the recycler view, the swipe-refresh container and a nested binding
 * built from the included sub-layout. A lookup that finds nothing throws with the resource name of
 * the first missing id, and the root must be a ConstraintLayout for the cast to succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OnboardingDeliverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the included sub-layout, built inside bind from the view with id include,
   * so its own fields reach views inside that include.
   */
  @NonNull
  public final DeliveryCityItemBinding includedView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public OnboardingDeliverBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryCityItemBinding includedView, @NonNull RecyclerView listRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includedView = includedView;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDeliverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_onbrd_delivery_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDeliverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      // Taken as a plain View with no cast, so a view of any type passes this check; only its
      // presence matters.
      View backgroundView = ViewFinder.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewFinder.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, after include is found and before listRecyclerView. An
      // exception from the nested bind is not caught here, so it leaves this method directly
      // without the missing-id message below.
      DeliveryCityItemBinding includedView = DeliveryCityItemBinding.bind(include);

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new OnboardingDeliverBinding((ConstraintLayout) rootView, includedView, listRecyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only guideline9 is absent, id still holds R.id.guideline9 here and its
    // resource name ends the message.
    throw new NullPointerException(StringDecoder.decode(482).concat(missingId));
  }
}
