/*
 * Gives typed access to the views of the view_option_item layout. The inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then call bind. bind looks
 * up eleven child ids in a fixed order and throws on the first one missing. It then casts the
 * root, which serves as both rootView and rootLayout, and passes ten children plus the root to the
 * constructor. The fields are final, so a binding always reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialSwitch switcher;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLite;

  /**
   * Keeps each reference as given. Several neighbouring parameters share a type, such as the
   * title, subtitle, description and titleLite TextViews, so reordered arguments still compile but
   * swap views.
   */
  public OptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImageView, @NonNull ImageView chevronImageView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitle, @NonNull MaterialSwitch switcher, @NonNull TextView title,
      @NonNull TextView titleLite) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.chevronImageView = chevronImageView;
    this.description = description;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
    this.titleLite = titleLite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while false defers attaching to
    // the addView below.
    View root = inflater.inflate(R.layout.view_option_item, parent, false);
    // This requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // barrierIndicators and bottomSpace are required like the exposed views: if either is
      // missing, bind throws, although neither reaches the constructor.
      id = R.id.barrierIndicators;
      Barrier barrierIndicators = ViewFinder.findChildViewById(rootView, id);
      if (barrierIndicators == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewFinder.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.checkedImageView;
      ImageView checkedImageView = ViewFinder.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewFinder.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewFinder.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast happens after seven successful lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at that point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      MaterialSwitch switcher = ViewFinder.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLite;
      TextView titleLite = ViewFinder.findChildViewById(rootView, id);
      if (titleLite == null) {
        break missingId;
      }

      // The only normal exit, reached when none of the eleven lookups broke out.
      return new OptionItemBinding((ConstraintLayout) rootView, checkedImageView, chevronImageView,
          description, icon, progressIndicator, rootLayout, subtitle, switcher, title, titleLite);
    }
    // id names the first absent view in lookup order. For example, with bottomSpace missing, the
    // message names bottomSpace, even if every later view exists, because the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed directly by the resource name.
    throw new NullPointerException(StringDecoder.decode(10660).concat(missingId));
  }
}
