/*
 * Binds the item_main_screen_feeder_list_common row layout, exposing four text views and a logo
 * image. inflate builds the row and bind checks seven IDs in order, failing on the first one
 * missing. Two of those IDs are layout helpers, a guideline and a barrier, that must exist but get
 * no field. A successful bind wraps the ConstraintLayout root and the five content views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FeederListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.instrumentNumberTextView. Like the other text fields, it must be a TextView
   * or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView instrumentNumberTextView;

  /**
   * Found under R.id.itemAmountDisplayAmount. bind checks only that a TextView is present there,
   * not what text it holds.
   */
  @NonNull
  public final TextView itemAmountDisplayAmount;

  @NonNull
  public final TextView itemSubtitleTextView;

  @NonNull
  public final TextView itemTitleTextView;

  /**
   * The one image view kept, found under R.id.logoImageView and checked last.
   */
  @NonNull
  public final ImageView logoImageView;

  /**
   * Takes the five content views plus the root. The guideline and barrier checked in bind are not
   * passed in.
   */
  public FeederListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instrumentNumberTextView, @NonNull TextView itemAmountDisplayAmount,
      @NonNull TextView itemSubtitleTextView, @NonNull TextView itemTitleTextView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.instrumentNumberTextView = instrumentNumberTextView;
    this.itemAmountDisplayAmount = itemAmountDisplayAmount;
    this.itemSubtitleTextView = itemSubtitleTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeederListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeederListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent, attach=false still lets it supply layout params for the row. Attaching
    // happens below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_screen_feeder_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeederListItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // guideline14 and hbarier are checked only for presence. Their absence fails the bind before
      // any content view is looked up.
      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view, so findChildViewById finds it like any other
      // child.
      id = R.id.hbarier;
      Barrier hbarier = ViewBindings.findChildViewById(rootView, id);
      if (hbarier == null) {
        break missingId;
      }

      id = R.id.instrumentNumberTextView;
      TextView instrumentNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNumberTextView == null) {
        break missingId;
      }

      id = R.id.itemAmountDisplayAmount;
      TextView itemAmountDisplayAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountDisplayAmount == null) {
        break missingId;
      }

      id = R.id.itemSubtitleTextView;
      TextView itemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new FeederListItemBinding((ConstraintLayout) rootView, instrumentNumberTextView,
          itemAmountDisplayAmount, itemSubtitleTextView, itemTitleTextView, logoImageView);
    }
    // id is the first ID that came back null; for example, it is R.id.hbarier when only the
    // guideline was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(64).concat(missingId));
  }
}
