/*
 * Binds the single_text_view layout, whose root is a TextView. The binding's rootView and textView
 * are that one view, and bind performs no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class SingleTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public SingleTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // A null root throws with the decoded text for key 10843 alone.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(10843));
    }

    // Both casts require the root to be a TextView; any other view type throws ClassCastException
    // before the binding is built.
    return new SingleTextViewBinding((TextView) rootView, (TextView) rootView);
  }
}
