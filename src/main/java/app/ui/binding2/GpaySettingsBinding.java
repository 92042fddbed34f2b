/*
 * Wraps the fragment_gpay_settings layout in typed fields for a toolbar and three OptionItemView
 * rows: delete from wallet, open wallet, and set as default. The layout is built through the
 * inflate overloads or an existing root is passed to bind. bind checks eleven ids in alphabetical
 * order, keeps four of them as fields, and requires the rest (images, texts, a nested
 * ConstraintLayout) only to be present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemView;

public final class GpaySettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * OptionItemView is a custom view; bind only casts to it, so the layout must declare exactly
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final OptionItemView optionDeleteFromWallet;

  @NonNull
  public final OptionItemView optionOpenWallet;

  @NonNull
  public final OptionItemView optionSetAsDefault;

  @NonNull
  public final MaterialToolbar toolbar;

  public GpaySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionItemView optionDeleteFromWallet, @NonNull OptionItemView optionOpenWallet,
      @NonNull OptionItemView optionSetAsDefault, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.optionDeleteFromWallet = optionDeleteFromWallet;
    this.optionOpenWallet = optionOpenWallet;
    this.optionSetAsDefault = optionSetAsDefault;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent still supplies layout params. A true attachToParent
   * then adds the root to parent, which must be non-null for that.
   */
  @NonNull
  public static GpaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gpay_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpaySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // buttonsConstraintLayout is cast to ConstraintLayout and checked but not kept. Code that
      // needs it must look it up again from getRoot.
      id = R.id.buttonsConstraintLayout;
      ConstraintLayout buttonsConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraintLayout == null) {
        break missingId;
      }

      // imageView17, imageView18, logoImageView, markerOr, subTitle and title are required for
      // bind to succeed, though the binding does not expose them.
      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.markerOr;
      TextView markerOr = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (markerOr == null) {
        break missingId;
      }

      id = R.id.optionDeleteFromWallet;
      OptionItemView optionDeleteFromWallet = (OptionItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteFromWallet == null) {
        break missingId;
      }

      id = R.id.optionOpenWallet;
      OptionItemView optionOpenWallet = (OptionItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionOpenWallet == null) {
        break missingId;
      }

      id = R.id.optionSetAsDefault;
      OptionItemView optionSetAsDefault = (OptionItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionSetAsDefault == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView succeeds only if the layout's top view is a ConstraintLayout;
      // otherwise it throws ClassCastException after all lookups passed.
      return new GpaySettingsBinding((ConstraintLayout) rootView, optionDeleteFromWallet,
          optionOpenWallet, optionSetAsDefault, toolbar);
    }
    // The message is a decoded prefix followed by the name of the first missing id. For example, a
    // layout without markerOr makes the break happen with id = R.id.markerOr, so that name is
    // reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4564).concat(missingId));
  }
}
