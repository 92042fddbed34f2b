/*
 * Binds the onboarding delivery-address city screen, exposing its root, the city-name text field,
 * a RecyclerView list and the SwipeRefreshLayout around it. bind requires nine children in a fixed
 * order and passes only three of them to the constructor. The inflate overloads create the layout,
 * optionally attach it, and always route it through bind. If a required child is missing,
 * construction fails with a NullPointerException naming that child's id.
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

public final class OnbrdDeliveryAddressCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextCityName;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Held so callers can drive the pull-to-refresh indicator; the binding itself never touches it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public OnbrdDeliveryAddressCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCityName, @NonNull RecyclerView listRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.editTextCityName = editTextCityName;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbrdDeliveryAddressCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // backgroundView is typed as plain View, so a view of any class with this id satisfies the
      // check.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // buttonNext must exist for bind to succeed, yet it is not stored; a screen needing it must
      // find it from the root.
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextCityName;
      TextInputEditText editTextCityName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCityName == null) {
        break missingId;
      }

      // Both guidelines are ConstraintLayout positioning helpers; they are still required, so
      // removing either from the layout makes bind throw.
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

      // textInputLayout and textView13 come last; if either is missing, the error names it even
      // though the binding never exposes it.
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

      // Only editTextCityName, listRecyclerView and swipeRefresh are kept; the root cast assumes a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnbrdDeliveryAddressCityBinding((ConstraintLayout) rootView, editTextCityName,
          listRecyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode with the missing id's resource name
    // appended.
    throw new NullPointerException(StringDecoder.decode(37398).concat(missingId));
  }

  @NonNull
  public static OnbrdDeliveryAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbrdDeliveryAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which is what bind expects.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_delivery_address_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
