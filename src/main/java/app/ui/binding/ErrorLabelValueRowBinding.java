/*
 * Binds the view_row_text_pair3 layout, rooted in a LinearLayout, to a binding with an error, a
 * label and a value text view. bind looks up the three children in that order. On the first
 * missing one it throws with that view's resource name rather than returning a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ErrorLabelValueRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  public ErrorLabelValueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTextView,
      @NonNull TextView labelTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelValueRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_row_text_pair3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelValueRowBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error message if it is missing.
    int id;
    missingId: {
      // The order of these assignments decides which id is reported. With errorTextView present
      // but labelTextView absent, id is R.id.labelTextView at the break, and valueTextView is
      // never looked up.
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, R.id.errorTextView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, R.id.valueTextView);
      if (valueTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every view passed to the constructor is
      // non-null.
      return new ErrorLabelValueRowBinding((LinearLayout) rootView, errorTextView, labelTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with the decoded text for key 4045.
    throw new NullPointerException(StringDecoder.decode(4045).concat(missingId));
  }
}
