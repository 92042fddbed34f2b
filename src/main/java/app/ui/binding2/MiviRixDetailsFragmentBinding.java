/*
 * Binds the views of the fragment_deposit_open_details layout to typed fields, for a screen with
 * an amount input, a term list, a period choice, a prolong switch, a target card and an
 * empty-state panel. inflate creates the root and hands it to bind. bind runs 25 id lookups in a
 * fixed order and returns a binding only if all of them succeed. Only 14 of the found views are
 * kept as fields beside the root. The rest are checked for presence and then dropped, so the
 * layout must still contain them. The first failed lookup stops bind and raises a
 * NullPointerException that names that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.ProductCardView;
import ua.dorraren.mobile.app.utils.view.OptionItem3View;

/**
 * Instances are built by bind after every lookup has succeeded, so each field refers to a view
 * inside the same inflated hierarchy as rootView.
 */
public final class MiviRixDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDescription;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final OptionItem3View choicePeriodButton;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView interestTermDescription;

  /**
   * A nested ConstraintLayout found by id, separate from rootView; it is matched only if it is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout productEmptyState;

  @NonNull
  public final TextView productEmptyStateTitle;

  @NonNull
  public final MaterialSwitch switcherProlong;

  @NonNull
  public final TextView targetCardErrorMessage;

  @NonNull
  public final ProductCardView targetCardView;

  @NonNull
  public final GravitySnapRecyclerView termRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public MiviRixDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountDescription, @NonNull TextInputEditText amountEditText,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton buttonNext,
      @NonNull OptionItem3View choicePeriodButton, @NonNull TextView interest,
      @NonNull TextView interestTermDescription, @NonNull ConstraintLayout productEmptyState,
      @NonNull TextView productEmptyStateTitle, @NonNull MaterialSwitch switcherProlong,
      @NonNull TextView targetCardErrorMessage, @NonNull ProductCardView targetCardView,
      @NonNull GravitySnapRecyclerView termRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountDescription = amountDescription;
    this.amountEditText = amountEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.buttonNext = buttonNext;
    this.choicePeriodButton = choicePeriodButton;
    this.interest = interest;
    this.interestTermDescription = interestTermDescription;
    this.productEmptyState = productEmptyState;
    this.productEmptyStateTitle = productEmptyStateTitle;
    this.switcherProlong = switcherProlong;
    this.targetCardErrorMessage = targetCardErrorMessage;
    this.targetCardView = targetCardView;
    this.termRecyclerView = termRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MiviRixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiviRixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // by hand, so a null parent in that case throws at addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_deposit_open_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiviRixDetailsFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Example: if the layout lacks headerShadow, every lookup up to headerRounded succeeds, id is
    // then set to headerShadow's id, the null result breaks out, and the message ends with that
    // resource's name.
    int id;
    missingId: {
      id = R.id.amountDescription;
      TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
      if (amountDescription == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      // This is the first of several views, together with cardInterestDescription,
      // errorMessageTextView, both header views, imageView4, productEmptyStateSubTitle,
      // prolongSwitcherSection and the three title views, that are required here but not kept in
      // the binding.
      id = R.id.backgroundInterestView;
      ShapeableImageView backgroundInterestView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInterestView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cardInterestDescription;
      TextView cardInterestDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardInterestDescription == null) {
        break missingId;
      }

      id = R.id.choicePeriodButton;
      OptionItem3View choicePeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (choicePeriodButton == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this id passes; the same holds for headerShadow
      // below.
      id = R.id.headerRounded;
      View headerRounded = ViewBindings.findChildViewById(rootView, id);
      if (headerRounded == null) {
        break missingId;
      }

      id = R.id.headerShadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      // Lookups run in the declared order, so when several ids are missing the error reports only
      // the earliest of them in this sequence.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.interestTermDescription;
      TextView interestTermDescription = ViewBindings.findChildViewById(rootView, id);
      if (interestTermDescription == null) {
        break missingId;
      }

      id = R.id.productEmptyState;
      ConstraintLayout productEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyState == null) {
        break missingId;
      }

      id = R.id.productEmptyStateSubTitle;
      TextView productEmptyStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.productEmptyStateTitle;
      TextView productEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.prolongSwitcherSection;
      ConstraintLayout prolongSwitcherSection = ViewBindings.findChildViewById(rootView, id);
      if (prolongSwitcherSection == null) {
        break missingId;
      }

      id = R.id.switcherProlong;
      MaterialSwitch switcherProlong = ViewBindings.findChildViewById(rootView, id);
      if (switcherProlong == null) {
        break missingId;
      }

      id = R.id.targetCardErrorMessage;
      TextView targetCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (targetCardErrorMessage == null) {
        break missingId;
      }

      // ProductCardView and OptionItem3View are project view classes; the generic
      // findChildViewById call assigns them without a visible cast, so a view of another class
      // under the same id would fail here with a ClassCastException, not a missing-id error.
      id = R.id.targetCardView;
      ProductCardView targetCardView = ViewBindings.findChildViewById(rootView, id);
      if (targetCardView == null) {
        break missingId;
      }

      id = R.id.termRecyclerView;
      GravitySnapRecyclerView termRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleFromTextView;
      TextView titleFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFromTextView == null) {
        break missingId;
      }

      id = R.id.titleProlong;
      TextView titleProlong = ViewBindings.findChildViewById(rootView, id);
      if (titleProlong == null) {
        break missingId;
      }

      id = R.id.titleTargetCardView;
      TextView titleTargetCardView = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, which is what makes the NonNull
      // annotations on the fields hold; the root is cast unchecked to ConstraintLayout.
      return new MiviRixDetailsFragmentBinding((ConstraintLayout) rootView, amountDescription,
          amountEditText, amountTextInputLayout, buttonNext, choicePeriodButton, interest,
          interestTermDescription, productEmptyState, productEmptyStateTitle, switcherProlong,
          targetCardErrorMessage, targetCardView, termRecyclerView, toolbar);
    }
    // Resolving the name needs the root's Resources, and it turns the numeric id into its
    // package:id/name form before appending it to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(35664).concat(missingId));
  }
}
