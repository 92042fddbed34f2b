/*
 * Binds the fragment_onbrd_delivery_deliver_offices layout and exposes three of its views: the
 * office-name input, the list and the swipe-refresh container. inflate creates the tree and bind
 * looks up nine IDs in order, throwing at the first one absent. Only when all nine are found does
 * the constructor run, with the root cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class DeliverOfficesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The text input under R.id.editTextOfficeName. The TextInputLayout around it is checked by bind
   * but has no field.
   */
  @NonNull
  public final TextInputEditText editTextOfficeName;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Found by its own ID like the other children. bind does not relate it to listRecyclerView, and
   * each is looked up independently.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public DeliverOfficesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextOfficeName, @NonNull RecyclerView listRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.editTextOfficeName = editTextOfficeName;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOfficesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOfficesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only, and attaching is done by hand below when
    // requested. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_onbrd_delivery_deliver_offices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOfficesBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // backgroundView, buttonNext, both guidelines, textInputLayout and textView13 are checked
      // but not stored. buttonNext in particular has no field here, so callers cannot reach it
      // through this binding.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextOfficeName;
      TextInputEditText editTextOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeName == null) {
        break missingId;
      }

      // Guidelines are views inside the ConstraintLayout, so findChildViewById finds them like any
      // other child, and their absence fails the bind.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DeliverOfficesBinding((ConstraintLayout) rootView, editTextOfficeName,
          listRecyclerView, swipeRefresh);
    }
    // The error names the first missing ID, for example id/guideline9 when everything before it
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(28).concat(missingId));
  }
}
