/*
 * Gives typed access to the views of the fragment_welcome layout: three AutoScrollRecyclerView
 * rows, a text and a button. Both inflate methods end in bind, which looks up seven ids in order,
 * throws at the first missing one with its resource name, and otherwise keeps five views plus the
 * root in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.welcome.AutoScrollRecyclerView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView advRecycler1;

  @NonNull
  public final AutoScrollRecyclerView advRecycler2;

  @NonNull
  public final AutoScrollRecyclerView advRecycler3;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Only assigns; bind passes the views by position in this parameter order.
   */
  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView advRecycler1, @NonNull AutoScrollRecyclerView advRecycler2,
      @NonNull AutoScrollRecyclerView advRecycler3, @NonNull TextView bottomMessage,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.advRecycler1 = advRecycler1;
    this.advRecycler2 = advRecycler2;
    this.advRecycler3 = advRecycler3;
    this.bottomMessage = bottomMessage;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout's own root is returned; a true attachToParent
    // adds it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast after the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // id is set before each lookup, so it names the first missing view; with advRecycler2 and
    // textView both absent, advRecycler2 is reported.
    missingId: {
      id = R.id.advRecycler1;
      AutoScrollRecyclerView advRecycler1 = ViewFinder.findChildView(rootView, R.id.advRecycler1);
      if (advRecycler1 == null) {
        break missingId;
      }

      id = R.id.advRecycler2;
      AutoScrollRecyclerView advRecycler2 = ViewFinder.findChildView(rootView, R.id.advRecycler2);
      if (advRecycler2 == null) {
        break missingId;
      }

      id = R.id.advRecycler3;
      AutoScrollRecyclerView advRecycler3 = ViewFinder.findChildView(rootView, R.id.advRecycler3);
      if (advRecycler3 == null) {
        break missingId;
      }

      // Read from bottomMessageTextView and exposed as bottomMessage; nextButton below comes from
      // buttonNext. Error messages use these id names.
      id = R.id.bottomMessageTextView;
      TextView bottomMessage = ViewFinder.findChildView(rootView, R.id.bottomMessageTextView);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton nextButton = ViewFinder.findChildView(rootView, R.id.buttonNext);
      if (nextButton == null) {
        break missingId;
      }

      // constraintLayout3 and textView must exist in the layout, or bind throws, though neither is
      // kept in a field.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewFinder.findChildView(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewFinder.findChildView(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, advRecycler1, advRecycler2,
          advRecycler3, bottomMessage, nextButton);
    }
    // The failing id becomes its full resource name, appended to a fixed decoded prefix in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(632).concat(missingId));
  }
}
