/*
 * Binds the identification tries-error bottom-sheet dialog layout, exposing only the OK button and
 * the tries-counter text beside the root. bind nonetheless requires ten children, so the other
 * eight are found only to make binding fail on a layout that lacks them. The inflate overloads
 * build the view unattached, optionally add it to a parent, then bind it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class TriesErrorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * Held so callers can show the remaining-tries count; the binding sets no text on it.
   */
  @NonNull
  public final TextView tvTriesCounter;

  public TriesErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull TextView tvTriesCounter) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.tvTriesCounter = tvTriesCounter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriesErrorDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // An absent child breaks out here, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // buttonsPanelLinearLayout through typeDialogImageView, except tvTriesCounter, are looked up
      // without being stored; each is still mandatory.
      id = R.id.buttonsPanelLinearLayout;
      LinearLayout buttonsPanelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanelLinearLayout == null) {
        break missingId;
      }

      // clTries is requested as a ConstraintLayout; a view with this id of another class throws
      // ClassCastException at this assignment instead of null.
      id = R.id.clTries;
      ConstraintLayout clTries = ViewBindings.findChildViewById(rootView, id);
      if (clTries == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // Found after seven other lookups succeed, so an earlier missing child is reported before
      // this one is tried.
      id = R.id.tvTriesCounter;
      TextView tvTriesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTriesCounter == null) {
        break missingId;
      }

      id = R.id.typeDialogImageView;
      ImageView typeDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeDialogImageView == null) {
        break missingId;
      }

      // Only buttonOk and tvTriesCounter are kept; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new TriesErrorDialogBinding((ConstraintLayout) rootView, buttonOk, tvTriesCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text from StringDecoder.decode with the missing id's resource
    // name appended.
    throw new NullPointerException(StringDecoder.decode(10527).concat(missingId));
  }

  @NonNull
  public static TriesErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriesErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root itself, which bind needs.
    View root = inflater.inflate(ua.dorraren.mobile.app.pbu.R.layout.dialog_bottom_sheet_identification_user_tries_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
