/*
 * Binds the 3-D Secure authentication layout, whose only kept child is an
 * X3dsAuthenticationWebView. inflate creates the tree, and bind checks the toolbar and web view
 * ids in that order. bind throws with the name of the first missing id, or returns an instance
 * wrapping the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds.X3dsAuthenticationWebView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ThreeDsAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final X3dsAuthenticationWebView webView;

  public ThreeDsAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull X3dsAuthenticationWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_3ds_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is required but not kept. Because it is cast to TextView, a view of another
      // type at this id fails with ClassCastException instead of the missing-id exception.
      TextView toolbar = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      X3dsAuthenticationWebView webView =
          (X3dsAuthenticationWebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new ThreeDsAuthenticationBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10470).concat(missingId));
  }
}
