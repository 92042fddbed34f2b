/*
 * Wraps the questionnaire check-item layout, keeping its ConstraintLayout root and one
 * MaterialCheckBox. Either inflate overload builds the layout unattached, optionally adds it to a
 * parent, and hands it to bind. bind fails with a NullPointerException if the checkbox cannot be
 * found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemQuestionnaireCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  public ItemQuestionnaireCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireCheckBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemQuestionnaireCheckBinding((ConstraintLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode followed by the full name that
    // getResourceName gives for the missing id.
    throw new NullPointerException(StringDecoder.decode(35947).concat(missingId));
  }

  @NonNull
  public static ItemQuestionnaireCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater returns the parent rather
    // than the new view, and bind must receive the inflated root itself.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.item_list_questionnarie_check, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }
}
