/*
 * Wraps an inflated country-picker bottom sheet layout and exposes its root and five child views
 * as final fields. Both inflate overloads end in bind. bind looks up each required id under the
 * root in a fixed order and either builds the binding or throws for the first id it cannot find.
 * Some views are checked for presence but are not kept in fields. The constructor sets every field
 * once, so a binding stays tied to the view tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ChooseCountryBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root, cast to FrameLayout, for both.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final View swipeView;

  @NonNull
  public final TextView titleTextView;

  public ChooseCountryBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchEditText, @NonNull View swipeView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.swipeView = swipeView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only to build layout
    // params. Attachment happens below only when asked. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.dragImageView;
      // The drag handle must exist for bind to succeed, though no field keeps it.
      ImageView dragImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.dragImageView);
      if (dragImageView == null) {
        break missingId;
      }

      // This casts the root itself instead of looking up a child. A root that is not a FrameLayout
      // throws ClassCastException here, after the drag handle check has passed.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditTextView;
      TextInputEditText searchEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.searchEditTextView);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      // This view is required in the same way as the drag handle, but the binding stores only the
      // search edit text.
      TextInputLayout searchTextInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.searchTextInputLayout);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.swipeView);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      return new ChooseCountryBottomSheetBinding((FrameLayout) rootView, containerLayout,
          recyclerView, searchEditText, swipeView, titleTextView);
    }
    // Reached only through a break, so id holds the first missing view in check order.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 10763, followed by the missing resource
    // name.
    throw new NullPointerException(StringDecoder.decode(10763).concat(missingId));
  }
}
