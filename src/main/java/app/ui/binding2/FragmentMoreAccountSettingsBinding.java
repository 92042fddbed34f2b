/*
 * Binds the account settings screen: a ConstraintLayout root holding an options RecyclerView and a
 * toolbar. inflate loads the layout and optionally attaches it. bind then finds the recycler first
 * and the toolbar second, so when both are missing the error names the recycler.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentMoreAccountSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentMoreAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionsRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.optionsRecycler = optionsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionsRecycler;
      RecyclerView optionsRecycler = ViewFinder.findChildView(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentMoreAccountSettingsBinding((ConstraintLayout) rootView, optionsRecycler,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, and its resource name is appended to a prefix from
    // StringDecoder.
    throw new NullPointerException(StringDecoder.decode(28874).concat(missingId));
  }
}
