/*
 * Exposes the views of the fragment_payment_flow_phone_topup_choice_phone layout as typed fields:
 * a toolbar, a search input, a RecyclerView and a next button. inflate produces the tree and
 * delegates to bind, which looks up seven ids in order and fails on the first absent one. Three of
 * the seven, a background view, the search TextInputLayout and a title text, are checked but not
 * stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class IxlaRiaChoicePhoneBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the edit text inside searchTextInputLayout; the surrounding layout is found in bind
   * but not kept as a field.
   */
  @NonNull
  public final TextInputEditText searchEditTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  public IxlaRiaChoicePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchEditTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.searchEditTextView = searchEditTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IxlaRiaChoicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent's layout params without attaching. Attachment
   * happens through addView only when asked, and it needs a non-null parent.
   */
  @NonNull
  public static IxlaRiaChoicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_flow_phone_topup_choice_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxlaRiaChoicePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Taken as a plain View, so any type with id backgroundView satisfies the check.
      id = R.id.backgroundView;
      View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditTextView;
      TextInputEditText searchEditTextView = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextView == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding needs a ConstraintLayout root; the unchecked cast throws for any other root
      // type.
      return new IxlaRiaChoicePhoneBinding((ConstraintLayout) rootView, nextButton, recyclerView,
          searchEditTextView, toolbar);
    }
    // The id at the break is the missing one. If recyclerView is absent, the message names
    // R.id.recyclerView, and searchEditTextView and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4260).concat(missingId));
  }
}
