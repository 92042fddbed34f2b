/*
 * Binds the form layout for entering payment requisites: a country picker, several labeled text
 * inputs, a non-resident checkbox, a next button and a toolbar. inflate inflates the layout and
 * delegates to bind, which looks up twelve child ids in a fixed order and returns a binding only
 * if every one is found. Ten of them are stored as public final fields next to the root, while
 * backgroundView and fragmentContainer are only checked for presence. A missing id stops the
 * search and is reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.LabeledPickerButton;
import ua.dorraren.mobile.app.ui.view.LabeledTextInputLayout;

public final class FragmentPaymentFlowSepRequisitesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Picker-style button, taken from id choiceCountryButton.
   */
  @NonNull
  public final LabeledPickerButton choiceCountryButton;

  @NonNull
  public final LabeledTextInputLayout customNameEditor;

  @NonNull
  public final LabeledTextInputLayout documentEditor;

  @NonNull
  public final LabeledTextInputLayout ibanEditor;

  /**
   * Bound from id itn_editor, the only id in this binding written with an underscore; renaming it
   * in the layout requires changing this lookup too.
   */
  @NonNull
  public final LabeledTextInputLayout itnEditor;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LabeledTextInputLayout purposeOfPaymentEditor;

  @NonNull
  public final LabeledTextInputLayout recipientEditor;

  /**
   * Checkbox bound from id recipientNoResidentCheckBox.
   */
  @NonNull
  public final CheckBox recipientNoResidentCheckBox;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order must match the order in which bind passes them. Several parameters share the
   * LabeledTextInputLayout type, so a swap would still compile and silently bind the wrong editor
   * to a field.
   */
  public FragmentPaymentFlowSepRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledPickerButton choiceCountryButton,
      @NonNull LabeledTextInputLayout customNameEditor,
      @NonNull LabeledTextInputLayout documentEditor, @NonNull LabeledTextInputLayout ibanEditor,
      @NonNull LabeledTextInputLayout itnEditor, @NonNull MaterialButton nextButton,
      @NonNull LabeledTextInputLayout purposeOfPaymentEditor,
      @NonNull LabeledTextInputLayout recipientEditor,
      @NonNull CheckBox recipientNoResidentCheckBox, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.choiceCountryButton = choiceCountryButton;
    this.customNameEditor = customNameEditor;
    this.documentEditor = documentEditor;
    this.ibanEditor = ibanEditor;
    this.itnEditor = itnEditor;
    this.nextButton = nextButton;
    this.purposeOfPaymentEditor = purposeOfPaymentEditor;
    this.recipientEditor = recipientEditor;
    this.recipientNoResidentCheckBox = recipientNoResidentCheckBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFlowSepRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFlowSepRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.fragment_payment_flow_sep_requisites, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFlowSepRequisitesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just tried, and the code after the block
    // turns that id into a readable name.
    missingId: {
      id = R.id.backgroundView;
      // Typed as a plain View, so any view type with this id satisfies the check; the result is
      // not stored.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.choiceCountryButton;
      LabeledPickerButton choiceCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceCountryButton == null) {
        break missingId;
      }

      id = R.id.customNameEditor;
      LabeledTextInputLayout customNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (customNameEditor == null) {
        break missingId;
      }

      id = R.id.documentEditor;
      LabeledTextInputLayout documentEditor = ViewBindings.findChildViewById(rootView, id);
      if (documentEditor == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The generic result is assigned to FrameLayout, so a view with this id must be a
      // FrameLayout or the assignment throws ClassCastException; it is required but not kept in a
      // field.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ibanEditor;
      LabeledTextInputLayout ibanEditor = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditor == null) {
        break missingId;
      }

      id = R.id.itn_editor;
      LabeledTextInputLayout itnEditor = ViewBindings.findChildViewById(rootView, id);
      if (itnEditor == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.purposeOfPaymentEditor;
      LabeledTextInputLayout purposeOfPaymentEditor = ViewBindings.findChildViewById(rootView, id);
      if (purposeOfPaymentEditor == null) {
        break missingId;
      }

      id = R.id.recipientEditor;
      LabeledTextInputLayout recipientEditor = ViewBindings.findChildViewById(rootView, id);
      if (recipientEditor == null) {
        break missingId;
      }

      id = R.id.recipientNoResidentCheckBox;
      CheckBox recipientNoResidentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (recipientNoResidentCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root itself is cast to
      // ConstraintLayout.
      return new FragmentPaymentFlowSepRequisitesBinding((ConstraintLayout) rootView,
          choiceCountryButton, customNameEditor, documentEditor, ibanEditor, itnEditor, nextButton,
          purposeOfPaymentEditor, recipientEditor, recipientNoResidentCheckBox, toolbar);
    }
    // Example: if documentEditor is missing, id equals R.id.documentEditor, and the thrown message
    // ends with its resource name, id/documentEditor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(6373).concat(missingId));
  }
}
