/*
 * Binds the view_quad_buttons_bar layout, whose ConstraintLayout root holds four title TextViews
 * and four FloatingActionButtons, into final fields so callers can use the views without looking
 * them up. Both inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called directly on a root that is already inflated. It looks up every child by id and builds the
 * binding only when every lookup succeeds, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import util.ViewFinder;

public final class QuadButtonsBarBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView buttonTitle1;

  @NonNull
  public final TextView buttonTitle2;

  @NonNull
  public final TextView buttonTitle3;

  @NonNull
  public final TextView buttonTitle4;

  @NonNull
  public final FloatingActionButton fabButton1;

  @NonNull
  public final FloatingActionButton fabButton2;

  @NonNull
  public final FloatingActionButton fabButton3;

  @NonNull
  public final FloatingActionButton fabButton4;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees that they came from
   * this layout.
   */
  public QuadButtonsBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView buttonTitle1, @NonNull TextView buttonTitle2,
      @NonNull TextView buttonTitle3, @NonNull TextView buttonTitle4,
      @NonNull FloatingActionButton fabButton1, @NonNull FloatingActionButton fabButton2,
      @NonNull FloatingActionButton fabButton3, @NonNull FloatingActionButton fabButton4) {
    this.rootLayout = rootLayout;
    this.buttonTitle1 = buttonTitle1;
    this.buttonTitle2 = buttonTitle2;
    this.buttonTitle3 = buttonTitle3;
    this.buttonTitle4 = buttonTitle4;
    this.fabButton1 = fabButton1;
    this.fabButton2 = fabButton2;
    this.fabButton3 = fabButton3;
    this.fabButton4 = fabButton4;
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuadButtonsBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below; lookups stop at the first missing id, so later ones are never checked.
    missingId: {
      id = R.id.buttonTitle1;
      TextView buttonTitle1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle1 == null) {
        break missingId;
      }

      id = R.id.buttonTitle2;
      TextView buttonTitle2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle2 == null) {
        break missingId;
      }

      id = R.id.buttonTitle3;
      TextView buttonTitle3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle3 == null) {
        break missingId;
      }

      id = R.id.buttonTitle4;
      TextView buttonTitle4 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (buttonTitle4 == null) {
        break missingId;
      }

      // The root is cast between the title lookups and the button lookups; if the root is not a
      // ConstraintLayout, this throws ClassCastException, but only after all four titles were
      // found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fab1;
      FloatingActionButton fabButton1 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fabButton1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fabButton2 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fabButton2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fabButton3 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fabButton3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      FloatingActionButton fabButton4 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fabButton4 == null) {
        break missingId;
      }

      return new QuadButtonsBarBinding(rootLayout, buttonTitle1, buttonTitle2, buttonTitle3,
          buttonTitle4, fabButton1, fabButton2, fabButton3, fabButton4);
    }
    // Example: if fab2 is absent, id still equals R.id.fab2, and the resource name resolves to the
    // form package:id/fab2, which is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10526).concat(missingId));
  }

  @NonNull
  public static QuadButtonsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadButtonsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still gives it the layout params
    // of that container; the addView below does any attaching.
    View root = inflater.inflate(R.layout.view_quad_buttons_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }
}
