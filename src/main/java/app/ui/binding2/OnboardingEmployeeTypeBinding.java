/*
 * Binds an onboarding layout and exposes its next button and list RecyclerView as typed fields.
 * inflate inflates the layout and passes the root to bind. bind checks seven children in a fixed
 * order, including guidelines and text views that it does not keep. If all are present, it casts
 * the root to ConstraintLayout and builds the binding. If a child is missing, it throws a
 * NullPointerException that carries that child's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

/**
 * nextButton is the buttonNext id and listRecycler is listRecyclerView.
 */
public final class OnboardingEmployeeTypeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Stores both views unchecked; bind is the path that guarantees they exist.
   */
  public OnboardingEmployeeTypeBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton nextButton, @NonNull RecyclerView listRecycler) {
    this.root = root;
    this.nextButton = nextButton;
    this.listRecycler = listRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingEmployeeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingEmployeeTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attachToParent true also needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onbrd_employee_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingEmployeeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failure breaks here to the error code with id left on the missing child.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.buttonNext;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonNext);
      if (nextButton == null) {
        break missingId;
      }
      // backgroundView, guideline8, guideline9, textView13 and textView14 are required to be
      // present but are discarded, so removing any of them from the layout makes bind throw even
      // though no field uses them.
      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline8);
      if (guideline8 == null) {
        break missingId;
      }
      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline9);
      if (guideline9 == null) {
        break missingId;
      }
      id = R.id.listRecyclerView;
      RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listRecyclerView);
      if (listRecycler == null) {
        break missingId;
      }
      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }
      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      // Only the root cast can fail past this point.
      return new OnboardingEmployeeTypeBinding((ConstraintLayout) rootView, nextButton,
          listRecycler);
    }
    // Formats the failing id as package:type/entry and appends it to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3173).concat(missingId));
  }
}
