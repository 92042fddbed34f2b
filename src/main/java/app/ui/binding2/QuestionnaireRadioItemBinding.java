/*
 * Binds one list item layout made of a SmoothCheckBox and a title text under a ConstraintLayout
 * root. inflate hands the inflated root to bind, which requires both children in that order. If
 * either is absent, bind throws with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.smooth_checkbox.SmoothCheckBox;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class QuestionnaireRadioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final TextView titleTextView;

  public QuestionnaireRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox smoothCheckBox, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.smoothCheckBox = smoothCheckBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached separately and only when
    // asked.
    View root = inflater.inflate(R.layout.item_list_questionnarie_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireRadioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smoothCheckBox;
      // Checked first, so when both views are absent the error names smoothCheckBox.
      SmoothCheckBox smoothCheckBox = (SmoothCheckBox) ViewFinder.findChildViewById(rootView, id);
      if (smoothCheckBox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires the item layout's top view to be a ConstraintLayout.
      return new QuestionnaireRadioItemBinding((ConstraintLayout) rootView, smoothCheckBox,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(37128).concat(missingId));
  }
}
