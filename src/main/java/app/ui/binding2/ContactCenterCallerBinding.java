/*
 * Binds the contact-center screen layout, exposing its call button, benefits list, title text and
 * toolbar as typed fields. Inflating and binding follow one path: inflate delegates to bind, which
 * resolves the required children in order and throws a NullPointerException naming the first one
 * missing. The root must be a ConstraintLayout, because bind casts it before building the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

/**
 * callButton is the buttonCall id, benefitsRecycler is rvBenefits and titleText is titleTextView;
 * toolbar keeps its own id name.
 */
public final class ContactCenterCallerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  public ContactCenterCallerBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton callButton, @NonNull RecyclerView benefitsRecycler,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.callButton = callButton;
    this.benefitsRecycler = benefitsRecycler;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ContactCenterCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCenterCallerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; it is attached below if asked.
    View root = inflater.inflate(R.layout.fragment_identification_by_contact_center_caller_ng, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCenterCallerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it on the failing
    // child.
    missingId: {
      id = R.id.buttonCall;
      MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonCall);
      if (callButton == null) {
        break missingId;
      }
      id = R.id.rvBenefits;
      RecyclerView benefitsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvBenefits);
      if (benefitsRecycler == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tvSupport;
      // Cast to Chip, so a view of another type under this id throws ClassCastException; like
      // typeDialogImageView it is only checked for presence and not stored.
      Chip tvSupport = (Chip) ViewBindings.findChildViewById(rootView, R.id.tvSupport);
      if (tvSupport == null) {
        break missingId;
      }
      id = R.id.typeDialogImageView;
      ImageView typeDialogImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.typeDialogImageView);
      if (typeDialogImageView == null) {
        break missingId;
      }

      // Every lookup has passed here; only the root cast can still fail.
      return new ContactCenterCallerBinding((ConstraintLayout) rootView, callButton,
          benefitsRecycler, titleText, toolbar);
    }
    // The resource name of the failing id is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3129).concat(missingId));
  }
}
