/*
 * Binds a city choice list layout: a search field inside its input layout, a close icon, a results
 * RecyclerView, an empty-state banner and a loader overlay. bind checks ten children in a fixed
 * order and keeps six of them plus the root. The Lottie animation view, imageView8, textView38 and
 * titleTextView must exist but are not stored. A missing child stops the search at once and raises
 * a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdNgChoiceListCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextInputEditText editTextSearch;

  /**
   * This banner is a ConstraintLayout nested inside the root and is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout emptyStateBanner;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchInputLayout;

  public FragmentOnbrdNgChoiceListCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextInputEditText editTextSearch,
      @NonNull ConstraintLayout emptyStateBanner, @NonNull FrameLayout loaderLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.editTextSearch = editTextSearch;
    this.emptyStateBanner = emptyStateBanner;
    this.loaderLayout = loaderLayout;
    this.recyclerView = recyclerView;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbrdNgChoiceListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbrdNgChoiceListCityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_choice_list_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbrdNgChoiceListCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the child that
    // returned null.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewFinder.findChildView(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewFinder.findChildView(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.emptyStateBanner;
      ConstraintLayout emptyStateBanner = ViewFinder.findChildView(rootView, id);
      if (emptyStateBanner == null) {
        break missingId;
      }

      // Checked only for presence; callers cannot reach the animation view or the next image
      // through this binding.
      id = R.id.imageAnimationView;
      LottieAnimationView imageAnimationView = ViewFinder.findChildView(rootView, id);
      if (imageAnimationView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewFinder.findChildView(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = ViewFinder.findChildView(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewFinder.findChildView(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // textView38 and titleTextView are likewise presence checks only, and both must exist for
      // bind to return.
      id = R.id.textView38;
      TextView textView38 = ViewFinder.findChildView(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildView(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all ten lookups pass; the constructor takes the
      // six kept children in field order.
      return new FragmentOnbrdNgChoiceListCityBinding((ConstraintLayout) rootView, closeImageView,
          editTextSearch, emptyStateBanner, loaderLayout, recyclerView, searchInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recyclerView is absent, id was set to R.id.recyclerView, and that resource
    // name follows the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(28882).concat(missingId));
  }
}
