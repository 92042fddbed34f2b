/*
 * Holds typed references to the views of the view_option_item2 layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind checks that every
 * required child id is present, casts the root and calls the constructor, which only stores the
 * references. rootView and rootLayout end up as the same ConstraintLayout, and getRoot returns it.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OptionItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View delimiterBottom;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View minHeightDeterminant;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Stores the references unchanged. bind is the caller that guarantees none of them is null.
   */
  public OptionItem2Binding(@NonNull ConstraintLayout rootView, @NonNull View delimiterBottom,
      @NonNull ImageView iconImageView, @NonNull View minHeightDeterminant,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.delimiterBottom = delimiterBottom;
    this.iconImageView = iconImageView;
    this.minHeightDeterminant = minHeightDeterminant;
    this.rootLayout = rootLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItem2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only lets the inflater build layout params for the root. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_option_item2, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The barrier is required like the other children: if it is missing, bind throws, even
      // though no barrier is passed to the constructor.
      id = R.id.barrierValue;
      Barrier barrierValue = ViewFinder.findChildViewById(rootView, id);
      if (barrierValue == null) {
        break missingId;
      }

      id = R.id.delimiterBottom;
      View delimiterBottom = ViewFinder.findChildViewById(rootView, id);
      if (delimiterBottom == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewFinder.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.minHeightDeterminant;
      View minHeightDeterminant = ViewFinder.findChildViewById(rootView, id);
      if (minHeightDeterminant == null) {
        break missingId;
      }

      // The root itself serves as the layout, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, once the first four lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewFinder.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, because every failed check breaks
      // past this return.
      return new OptionItem2Binding((ConstraintLayout) rootView, delimiterBottom, iconImageView,
          minHeightDeterminant, rootLayout, subtitleTextView, titleTextView, valueTextView);
    }
    // id holds the first id, in lookup order, that was not found. For example, if both
    // iconImageView and titleTextView are absent, the message names iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringDecoder.decode is followed directly by the resource name, with no
    // separator added here.
    throw new NullPointerException(StringDecoder.decode(10561).concat(missingId));
  }
}
