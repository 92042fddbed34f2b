/*
 * Binds the views of the fragment_onbrd_ng_photo_instruction layout to typed fields. inflate
 * creates the root and hands it to bind. bind requires four children and keeps only the start
 * button and the RecyclerView. The first missing id aborts with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingPhotoInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartLiveness;

  @NonNull
  public final RecyclerView rvPhotoInstruction;

  public OnboardingPhotoInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartLiveness, @NonNull RecyclerView rvPhotoInstruction) {
    this.rootView = rootView;
    this.btnStartLiveness = btnStartLiveness;
    this.rvPhotoInstruction = rvPhotoInstruction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if asked, added to parent afterwards, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_photo_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPhotoInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartLiveness;
      MaterialButton btnStartLiveness = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLiveness == null) {
        break missingId;
      }

      // imageView12 and tvTitle are required by bind but not stored, so removing either from the
      // layout breaks binding even though nothing reads them through this class.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rvPhotoInstruction;
      RecyclerView rvPhotoInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoInstruction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after all four lookups succeed; a root that is not a
      // ConstraintLayout makes this cast throw.
      return new OnboardingPhotoInstructionBinding((ConstraintLayout) rootView, btnStartLiveness,
          rvPhotoInstruction);
    }
    // The name lookup uses the id of the failed step, expanded to package:id/name, and appends it
    // to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(35613).concat(missingId));
  }
}
