/*
 * Binds a single-text list row: a ConstraintLayout root holding one name TextView. bind finds this
 * TextView after inflate has loaded the layout and optionally attached it to a parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ItemListCountryEntityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  public ItemListCountryEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCountryEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCountryEntityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_country_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCountryEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child checked; if it is absent the block is left, and the throw below
      // names it.
      id = R.id.nameTextView;
      TextView nameTextView = ViewFinder.findChildView(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the name view is found, so a wrong root
      // type throws ClassCastException here.
      return new ItemListCountryEntityBinding((ConstraintLayout) rootView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(29008).concat(missingId));
  }
}
