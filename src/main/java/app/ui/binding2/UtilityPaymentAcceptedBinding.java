/*
 * Binds the screen shown after a utility payment is accepted, exposing five RowTextPairView2 rows,
 * header and description texts, an icon, a primary button and a toolbar. inflate builds the tree
 * and passes the root to bind. bind looks up eleven ids in a fixed order, breaks out at the first
 * null and throws with that id's resource name. A linear layout is required but not stored, so ten
 * children plus the root reach the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.RowTextPairView2;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class UtilityPaymentAcceptedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five contents fields share one type and differ only by the id bind found them under, so
   * swapping ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final RowTextPairView2 contentsAmountFee;

  @NonNull
  public final RowTextPairView2 contentsAmountPay;

  @NonNull
  public final RowTextPairView2 contentsDate;

  @NonNull
  public final RowTextPairView2 contentsFirmName;

  @NonNull
  public final RowTextPairView2 contentsReceiver;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public UtilityPaymentAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTextPairView2 contentsAmountFee, @NonNull RowTextPairView2 contentsAmountPay,
      @NonNull RowTextPairView2 contentsDate, @NonNull RowTextPairView2 contentsFirmName,
      @NonNull RowTextPairView2 contentsReceiver, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull ImageView iconImageView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentsAmountFee = contentsAmountFee;
    this.contentsAmountPay = contentsAmountPay;
    this.contentsDate = contentsDate;
    this.contentsFirmName = contentsFirmName;
    this.contentsReceiver = contentsReceiver;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.iconImageView = iconImageView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityPaymentAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityPaymentAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_utility_payment_accepted, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityPaymentAcceptedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentsAmountFee;
      // The cast assumes the view at this id is a RowTextPairView2; a different type there throws
      // ClassCastException instead of the missing-id exception.
      RowTextPairView2 contentsAmountFee =
          (RowTextPairView2) ViewFinder.findChildViewById(rootView, id);
      if (contentsAmountFee == null) {
        break missingId;
      }

      id = R.id.contentsAmountPay;
      RowTextPairView2 contentsAmountPay =
          (RowTextPairView2) ViewFinder.findChildViewById(rootView, id);
      if (contentsAmountPay == null) {
        break missingId;
      }

      id = R.id.contentsDate;
      RowTextPairView2 contentsDate = (RowTextPairView2) ViewFinder.findChildViewById(rootView, id);
      if (contentsDate == null) {
        break missingId;
      }

      id = R.id.contentsFirmName;
      RowTextPairView2 contentsFirmName =
          (RowTextPairView2) ViewFinder.findChildViewById(rootView, id);
      if (contentsFirmName == null) {
        break missingId;
      }

      id = R.id.contentsReceiver;
      RowTextPairView2 contentsReceiver =
          (RowTextPairView2) ViewFinder.findChildViewById(rootView, id);
      if (contentsReceiver == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Required for bind to succeed but dropped afterwards. Removing it from the layout makes
      // every bind fail, even though no field refers to it.
      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. All five rows have the same type,
      // so the compiler would not catch two of them exchanged.
      return new UtilityPaymentAcceptedBinding((ConstraintLayout) rootView, contentsAmountFee,
          contentsAmountPay, contentsDate, contentsFirmName, contentsReceiver, descriptionTextView,
          headerTextView, iconImageView, primaryButton, toolbar);
    }
    // For example, if every row is present but iconImageView is absent, id holds
    // R.id.iconImageView here, and linearLayout17, primaryButton and toolbar were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name, so a layout missing a required view fails
    // at bind time rather than on later field access.
    throw new NullPointerException(StringDecoder.decode(37125).concat(missingId));
  }
}
