/*
 * Gives typed access to the fragment_onbrd_ng_next_stage layout. inflate builds the tree from that
 * layout and passes the root to bind, which looks up twenty-nine child ids in a fixed order, keeps
 * fourteen of the found views and hands them to the constructor to store in final fields; the
 * other fifteen are only checked for presence. A missing id makes bind throw before any object is
 * built, so bind never returns a partly filled binding. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;

public final class NextStageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot hands the same object out as a
   * plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextStage;

  /**
   * ivSelfie and ivSelfieDone are separate ImageViews under different ids; the binding exposes
   * both and nothing here changes their visibility.
   */
  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final ImageView ivSelfieDone;

  @NonNull
  public final ImageView ivSetPassword;

  @NonNull
  public final ImageView ivSignDoc;

  @NonNull
  public final ImageView ivSignDocDone;

  @NonNull
  public final ImageView ivUserData;

  @NonNull
  public final ImageView ivUserDataDone;

  /**
   * tvGottedData is kept, while clGottedData, also looked up in bind, is not.
   */
  @NonNull
  public final TextView tvGottedData;

  /**
   * tvNextDia is exposed, but ivDia, ivDiaDone and tvDia are only checked in bind, so code using
   * this binding cannot reach them through fields.
   */
  @NonNull
  public final TextView tvNextDia;

  @NonNull
  public final TextView tvNextSelfie;

  @NonNull
  public final TextView tvNextSetPassword;

  @NonNull
  public final TextView tvNextSignDoc;

  @NonNull
  public final TextView tvNextUserData;

  /**
   * Takes the fourteen views in field order; since every parameter after btnNextStage is an
   * ImageView or a TextView, swapping two arguments of one type still compiles and binds the wrong
   * view.
   */
  public NextStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextStage, @NonNull ImageView ivSelfie,
      @NonNull ImageView ivSelfieDone, @NonNull ImageView ivSetPassword,
      @NonNull ImageView ivSignDoc, @NonNull ImageView ivSignDocDone, @NonNull ImageView ivUserData,
      @NonNull ImageView ivUserDataDone, @NonNull TextView tvGottedData,
      @NonNull TextView tvNextDia, @NonNull TextView tvNextSelfie,
      @NonNull TextView tvNextSetPassword, @NonNull TextView tvNextSignDoc,
      @NonNull TextView tvNextUserData) {
    this.rootView = rootView;
    this.btnNextStage = btnNextStage;
    this.ivSelfie = ivSelfie;
    this.ivSelfieDone = ivSelfieDone;
    this.ivSetPassword = ivSetPassword;
    this.ivSignDoc = ivSignDoc;
    this.ivSignDocDone = ivSignDocDone;
    this.ivUserData = ivUserData;
    this.ivUserDataDone = ivUserDataDone;
    this.tvGottedData = tvGottedData;
    this.tvNextDia = tvNextDia;
    this.tvNextSelfie = tvNextSelfie;
    this.tvNextSetPassword = tvNextSetPassword;
    this.tvNextSignDoc = tvNextSignDoc;
    this.tvNextUserData = tvNextUserData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NextStageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it holds the id being searched when a check fails.
    int id;
    // If ivThirdLine is missing, the break happens with id holding R.id.ivThirdLine; the fourteen
    // lookups after it are skipped and the exception names ivThirdLine.
    missingId: {
      id = R.id.btnNextStage;
      MaterialButton btnNextStage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStage == null) {
        break missingId;
      }

      // clGottedData is the only ConstraintLayout looked up below the root; like the line images,
      // ivElipse, ivDia and the plain stage labels, it is required but not kept.
      id = R.id.clGottedData;
      ConstraintLayout clGottedData = ViewBindings.findChildViewById(rootView, id);
      if (clGottedData == null) {
        break missingId;
      }

      id = R.id.ivDia;
      ImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.ivDiaDone;
      ImageView ivDiaDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaDone == null) {
        break missingId;
      }

      id = R.id.ivElipse;
      ImageView ivElipse = ViewBindings.findChildViewById(rootView, id);
      if (ivElipse == null) {
        break missingId;
      }

      id = R.id.ivFirstLine;
      ImageView ivFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLine == null) {
        break missingId;
      }

      id = R.id.ivFiveLine;
      ImageView ivFiveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveLine == null) {
        break missingId;
      }

      id = R.id.ivFourLine;
      ImageView ivFourLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFourLine == null) {
        break missingId;
      }

      id = R.id.ivSecondLine;
      ImageView ivSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLine == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivSelfieDone;
      ImageView ivSelfieDone = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieDone == null) {
        break missingId;
      }

      id = R.id.ivSetPassword;
      ImageView ivSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPassword == null) {
        break missingId;
      }

      id = R.id.ivSignDoc;
      ImageView ivSignDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDoc == null) {
        break missingId;
      }

      id = R.id.ivSignDocDone;
      ImageView ivSignDocDone = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDocDone == null) {
        break missingId;
      }

      id = R.id.ivThirdLine;
      ImageView ivThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLine == null) {
        break missingId;
      }

      id = R.id.ivUserData;
      ImageView ivUserData = ViewBindings.findChildViewById(rootView, id);
      if (ivUserData == null) {
        break missingId;
      }

      id = R.id.ivUserDataDone;
      ImageView ivUserDataDone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDataDone == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvGottedData;
      TextView tvGottedData = ViewBindings.findChildViewById(rootView, id);
      if (tvGottedData == null) {
        break missingId;
      }

      id = R.id.tvNextDia;
      TextView tvNextDia = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDia == null) {
        break missingId;
      }

      id = R.id.tvNextSelfie;
      TextView tvNextSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSelfie == null) {
        break missingId;
      }

      id = R.id.tvNextSetPassword;
      TextView tvNextSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSetPassword == null) {
        break missingId;
      }

      id = R.id.tvNextSignDoc;
      TextView tvNextSignDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSignDoc == null) {
        break missingId;
      }

      id = R.id.tvNextUserData;
      TextView tvNextUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUserData == null) {
        break missingId;
      }

      id = R.id.tvSelfie;
      TextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tvSignDoc;
      TextView tvSignDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDoc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserData;
      TextView tvUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvUserData == null) {
        break missingId;
      }

      // Reached only when none of the twenty-nine lookups came back null; the cast to
      // ConstraintLayout throws ClassCastException for any other root class.
      return new NextStageBinding((ConstraintLayout) rootView, btnNextStage, ivSelfie,
          ivSelfieDone, ivSetPassword, ivSignDoc, ivSignDocDone, ivUserData, ivUserDataDone,
          tvGottedData, tvNextDia, tvNextSelfie, tvNextSetPassword, tvNextSignDoc, tvNextUserData);
    }
    // The reported name is that of the first id in lookup order that was not found, resolved
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode(36390).concat(missingId));
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static NextStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextStageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root; otherwise parent
    // would come back and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_onbrd_ng_next_stage, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
