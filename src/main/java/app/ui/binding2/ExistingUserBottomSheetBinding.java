/*
 * Binds the views of the dialog_bottom_sheet_existing_user layout to typed fields. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks up each required child by
 * id and builds the binding only when every lookup succeeds. The binding keeps the
 * ConstraintLayout root, both buttons and the phone title. The other looked-up views must exist
 * but are not stored. If any of the nine ids is absent, bind throws a NullPointerException naming
 * it, so removing or renaming one in the layout breaks every caller.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ExistingUserBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final TextView titleTextViewPhone;

  public ExistingUserBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull TextView titleTextViewPhone) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.titleTextViewPhone = titleTextViewPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent passed only so its layout params can
    // be resolved; attaching happens by hand below, so a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_existing_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingUserBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // This panel must exist, as must the message, space, title and icon views after it, even
      // though the binding keeps none of them.
      id = R.id.buttonsPanelLinearLayout;
      LinearLayout buttonsPanelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanelLinearLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageTextViewBottom;
      TextView messageTextViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (messageTextViewBottom == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextViewPhone;
      TextView titleTextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPhone == null) {
        break missingId;
      }

      id = R.id.typeDialogImageView;
      ImageView typeDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeDialogImageView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-id error.
      return new ExistingUserBottomSheetBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          titleTextViewPhone);
    }
    // Reached only through a break: getResourceName turns the failed id into its full
    // package:id/name form, which is appended to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10032).concat(missingId));
  }
}
