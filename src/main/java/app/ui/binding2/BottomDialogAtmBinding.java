/*
 * Wraps the inflated bottom-dialog layout and exposes typed references to its direction button,
 * branch and close icons, phone list and text views. Each inflate overload inflates the layout and
 * passes its root to bind, which can also be called on a view inflated elsewhere. bind resolves
 * each required child in a fixed order and casts the root to a ConstraintLayout before calling the
 * constructor. The fields are final, so a binding never switches to another view tree. A missing
 * child stops binding with a NullPointerException that carries the child's resource name.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

/**
 * Field names differ from the ids: createDirectionButton is bntCreateDirection, branchIcon is
 * ivBranchIcon, closeIcon is ivClose, phonesLayout is llPhones, and location, number, phoneTitle
 * and workTime map to their tv-prefixed ids.
 */
public final class BottomDialogAtmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton createDirectionButton;

  @NonNull
  public final ImageView branchIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout phonesLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView workTime;

  /**
   * Assigns the views without checking them; only bind ensures they are non-null children of root.
   */
  public BottomDialogAtmBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton createDirectionButton, @NonNull ImageView branchIcon,
      @NonNull ImageView closeIcon, @NonNull LinearLayout phonesLayout, @NonNull TextView location,
      @NonNull TextView number, @NonNull TextView phoneTitle, @NonNull TextView workTime) {
    this.root = root;
    this.createDirectionButton = createDirectionButton;
    this.branchIcon = branchIcon;
    this.closeIcon = closeIcon;
    this.phonesLayout = phonesLayout;
    this.location = location;
    this.number = number;
    this.phoneTitle = phoneTitle;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BottomDialogAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAtmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_atm_bankomat, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAtmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the code after this block while id still holds the id that failed,
    // so the error names that child.
    missingId: {
      id = R.id.bntCreateDirection;
      MaterialButton createDirectionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.bntCreateDirection);
      if (createDirectionButton == null) {
        break missingId;
      }
      id = R.id.ivBranchIcon;
      ImageView branchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBranchIcon);
      if (branchIcon == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.llPhones;
      LinearLayout phonesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPhones);
      if (phonesLayout == null) {
        break missingId;
      }
      // tvAddressTitle, tvPhone and tvWorkTimeTitle are required to exist but are not stored, so
      // text in them cannot be reached through this binding.
      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddressTitle);
      if (tvAddressTitle == null) {
        break missingId;
      }
      id = R.id.tvLocation;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (location == null) {
        break missingId;
      }
      id = R.id.tvNumber;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (number == null) {
        break missingId;
      }
      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tvPhoneTitle;
      TextView phoneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhoneTitle);
      if (phoneTitle == null) {
        break missingId;
      }
      id = R.id.tvWorkTime;
      TextView workTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkTime);
      if (workTime == null) {
        break missingId;
      }
      id = R.id.tvWorkTimeTitle;
      TextView tvWorkTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkTimeTitle);
      if (tvWorkTimeTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new BottomDialogAtmBinding((ConstraintLayout) rootView, createDirectionButton,
          branchIcon, closeIcon, phonesLayout, location, number, phoneTitle, workTime);
    }
    // Resolves id to its package:type/entry name and appends it to the string decoded from the
    // fixed key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10704).concat(missingId));
  }
}
