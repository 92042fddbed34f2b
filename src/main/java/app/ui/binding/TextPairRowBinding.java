/*
 * Binds the view_row_text_pair layout, a ConstraintLayout holding a label and a text view, to a
 * binding that exposes both. bind looks up labelView then textView and throws on the first one
 * missing, naming it by resource name. As a result, a returned binding always has both children
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class TextPairRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView textView;

  public TextPairRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_row_text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairRowBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error message if it is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it at the failing view. A missing
      // labelView reports R.id.labelView and skips the textView lookup entirely.
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, R.id.labelView);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new TextPairRowBinding((ConstraintLayout) rootView, labelView, textView);
    }
    // The message joins the decoded text for key 5193 with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(5193).concat(missingId));
  }
}
