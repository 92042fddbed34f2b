/*
 * Binds the payment category selection layout: a toolbar, a search field with its input layout, a
 * category list and a not-found panel. bind walks seven ids in a fixed order and throws naming the
 * first one it cannot find. imageView16 and textView46 must be present but are not stored. The
 * class holds no state beyond these final view references, set once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class PaymentsSelectCategoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView, found by id under the root.
   */
  @NonNull
  public final ConstraintLayout clNotFound;

  /**
   * Kept alongside searchInputLayout; both are found by their own ids.
   */
  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public PaymentsSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotFound, @NonNull TextInputEditText editTextSearch,
      @NonNull RecyclerView rvCategory, @NonNull TextInputLayout searchInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clNotFound = clNotFound;
    this.editTextSearch = editTextSearch;
    this.rvCategory = rvCategory;
    this.searchInputLayout = searchInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_select_categoty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsSelectCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clNotFound;
      ConstraintLayout clNotFound = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clNotFound);
      if (clNotFound == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageView16;
      // Presence check only; the binding keeps no reference to this view.
      ImageView imageView16 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvCategory);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.searchInputLayout);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Five of the seven found views go to the constructor. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PaymentsSelectCategoryBinding((ConstraintLayout) rootView, clNotFound,
          editTextSearch, rvCategory, searchInputLayout, toolbar);
    }
    // Only reached by a break, so id is the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder for key 11593, then the resource name.
    throw new NullPointerException(StringDecoder.decode(11593).concat(missingId));
  }
}
