/*
 * Binds R.layout.fragment_onbrd_signing_app_cust_data_decline_success_sent and exposes only its
 * ConstraintLayout root. Before returning, bind requires four child ids, backgroundView,
 * imageView3, textView10 and textView6, to be present and of the right class. The first one that
 * is absent makes bind throw with that id's resource name. Callers that need one of those children
 * must find it starting from getRoot.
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
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding(
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root. Attaching, when
    // asked for, is done by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_cust_data_decline_success_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // A view found under this id that is not an ImageView throws ClassCastException instead of
      // being reported as missing.
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding((ConstraintLayout) rootView);
    }
    // id holds the last id tried. For example, with textView10 absent, the message names
    // textView10, and textView6 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(7928).concat(missingId));
  }
}
