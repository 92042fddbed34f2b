/*
 * Binds the manual street-entry dialog layout, keeping the add button, the street-name edit text
 * and its input layout. bind walks six ids in a fixed order and fails on the first missing one.
 * The animation view, loader layout and toolbar text are required but discarded. Fields are final
 * and set once, so a holder always refers to the one tree passed to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/** The implementation of {@link ViewBinding} to work with {@code fragment_dialog_onbrd_ng_enter_street_manyally)} layout. */
public final class EnterStreetManuallyDialog implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton buttonAdd;

  /**
   * The edit text and the TextInputLayout are exposed as separate fields, and bind requires each
   * id on its own.
   */
  @NonNull public final TextInputEditText editTextStreetName;

  @NonNull public final TextInputLayout streetNameInputLayout;

  public EnterStreetManuallyDialog(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAdd, @NonNull TextInputEditText editTextStreetName,
      @NonNull TextInputLayout streetNameInputLayout) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.editTextStreetName = editTextStreetName;
    this.streetNameInputLayout = streetNameInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterStreetManuallyDialog inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterStreetManuallyDialog inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    var root = inflater.inflate(R.layout.fragment_dialog_onbrd_ng_enter_street_manyally, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterStreetManuallyDialog bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewFinder.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }
      id = R.id.editTextStreetName;
      TextInputEditText editTextStreetName = ViewFinder.findChildViewById(rootView, id);
      if (editTextStreetName == null) {
        break missingId;
      }
      id = R.id.imageAnimationView;
      // The animation view and loaderLayout are checked but not stored, so removing either from
      // the layout breaks bind even though no field uses them.
      LottieAnimationView imageAnimationView = ViewFinder.findChildViewById(rootView, id);
      if (imageAnimationView == null) {
        break missingId;
      }
      id = R.id.loaderLayout;
      FrameLayout loaderLayout = ViewFinder.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      id = R.id.streetNameInputLayout;
      TextInputLayout streetNameInputLayout = ViewFinder.findChildViewById(rootView, id);
      if (streetNameInputLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar id is looked up as a TextView and used only as a presence check.
      TextView toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new EnterStreetManuallyDialog((ConstraintLayout) rootView, buttonAdd, editTextStreetName,
          streetNameInputLayout);
    }
    // id is the first failed lookup. For example, it is R.id.buttonAdd when the layout lacks that
    // button, because that id is checked first.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(36620).concat(missingId));
  }
}
