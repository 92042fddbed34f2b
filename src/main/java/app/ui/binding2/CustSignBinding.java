/*
 * Binds the fragment_onbrd_ng_signing_app_cust_sign layout. bind checks eight child IDs, keeps
 * three of them plus the root, and throws, naming the first ID it cannot find. Both inflate
 * overloads only build the tree and delegate to bind, so every path applies the same checks. The
 * signature pad is exposed under its custom view type, so callers need no cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.SignaturePadView;

public final class CustSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView clearTextView;

  /**
   * Found under R.id.signaturePad, which is separate from the FrameLayout under R.id.signature.
   * bind requires both IDs.
   */
  @NonNull
  public final SignaturePadView signaturePad;

  public CustSignBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
      @NonNull TextView clearTextView, @NonNull SignaturePadView signaturePad) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.clearTextView = clearTextView;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustSignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so that a non-null parent gives only layout params; the optional
    // attach below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_signing_app_cust_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustSignBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // backgroundView, signature, textView16, textView6 and view are checked only for presence.
      // They are not passed to the constructor, yet any of them missing still fails the bind.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.clearTextView;
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.signature;
      FrameLayout signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePadView signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only buttonNext, clearTextView and signaturePad are kept. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new CustSignBinding((ConstraintLayout) rootView, buttonNext, clearTextView,
          signaturePad);
    }
    // id is the last ID tried, which is the one that came back null; its resource name completes
    // the StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(2).concat(missingId));
  }
}
