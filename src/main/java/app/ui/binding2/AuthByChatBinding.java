/*
 * Binds the views of the fragment_auth_by_chat layout to typed fields, so callers can reach the
 * two buttons, the message card and the icon without repeated lookups. The inflate overloads
 * inflate the layout and then hand the root to bind; a caller with an already inflated root calls
 * bind directly. bind checks six ids in a fixed order and builds the binding only when every one
 * of them is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class AuthByChatBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAuth;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Filled from the view with id cvMessageDiaDocDone, not from an id matching this field's name.
   */
  @NonNull
  public final CardView messageCard;

  @NonNull
  public final AppCompatImageView icon;

  public AuthByChatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAuth,
      @NonNull MaterialButton btnCancel, @NonNull CardView messageCard,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnCancel = btnCancel;
    this.messageCard = messageCard;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthByChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params, and the root is added
   * by hand afterwards. When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static AuthByChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_by_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthByChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAuth;
      MaterialButton btnAuth = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvMessageDiaDocDone;
      CardView messageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // textView43 and textView44 are looked up only to require that they exist. No field keeps
      // them, yet removing either from the layout makes bind throw.
      id = R.id.textView43;
      TextView textView43 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new AuthByChatBinding((ConstraintLayout) rootView, btnAuth, btnCancel, messageCard,
          icon);
    }
    // id still holds the first id that was not found. For example, if btnCancel is absent, the
    // break comes right after id = R.id.btnCancel, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10415).concat(missingId));
  }
}
