/*
 * Binds a list-header layout with a single title text view, either on a view passed to bind or on
 * one the inflate overloads produce.
 */
package app.ui.binding2;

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

public final class MainScreenFeederHeaderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView headerTitle;

  public MainScreenFeederHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView headerTitle) {
    this.root = root;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenFeederHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenFeederHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment follows the flag below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_screen_feeder_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenFeederHeaderBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path can name it; with only one child, a plain if
    // replaces the labeled block the other bindings use.
    int id = R.id.headerTitleTextView;
    TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerTitleTextView);
    if (headerTitle != null) {
      // The root is cast to ConstraintLayout only once the title is found.
      return new MainScreenFeederHeaderBinding((ConstraintLayout) rootView, headerTitle);
    }

    // Appends the title's full resource name to the decoded prefix and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4222).concat(missingId));
  }
}
