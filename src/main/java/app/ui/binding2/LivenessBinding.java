/*
 * Binds the liveness screen layout, which holds a camera PreviewView, a settings button, a view
 * group kept as cameraPermissionLayout, four corner images, a guide text and a loader group with
 * progress bar, done image and title. inflate inflates R.layout.fragment_onbrd_ng_liveness
 * detached, adds it to the parent only when asked, then calls bind. bind looks up fourteen ids in
 * a fixed order and stores twelve of them in final fields beside the root. It throws a
 * NullPointerException naming the first id it cannot find. Several fields carry names unlike their
 * layout ids, so the constructor's argument order must match bind's call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class LivenessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGoToSettings;

    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Holds the view with layout id clNoCameraPermission.
     */
    @NonNull
    public final ConstraintLayout cameraPermissionLayout;

    @NonNull
    public final ConstraintLayout dialogLoader;

    @NonNull
    public final TextView guide;

    /**
     * bottomLeftImage, bottomRightImage, topLeftImage and topRightImage hold ivBottomLeft,
     * ivBottomRight, ivTopLeft and ivTopRight respectively; dialogDoneImage holds ivDialogDone.
     */
    @NonNull
    public final ImageView bottomLeftImage;

    @NonNull
    public final ImageView bottomRightImage;

    @NonNull
    public final ImageView dialogDoneImage;

    @NonNull
    public final ImageView topLeftImage;

    @NonNull
    public final ImageView topRightImage;

    /**
     * Holds the view with layout id progressBarDialog.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view with layout id tvDialogTitle.
     */
    @NonNull
    public final TextView dialogTitle;

    /**
     * Of the thirteen arguments, five are ImageViews and two besides the root are
     * ConstraintLayouts. The compiler does not tell same-typed arguments apart, so swapping two of
     * them would still compile and bind the wrong views. bind calls this only with views it has
     * verified.
     */
    public LivenessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGoToSettings, @NonNull PreviewView cameraPreview,
            @NonNull ConstraintLayout cameraPermissionLayout, @NonNull ConstraintLayout dialogLoader,
            @NonNull TextView guide, @NonNull ImageView bottomLeftImage,
            @NonNull ImageView bottomRightImage, @NonNull ImageView dialogDoneImage,
            @NonNull ImageView topLeftImage, @NonNull ImageView topRightImage,
            @NonNull ProgressBar progressBar, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.btnGoToSettings = btnGoToSettings;
        this.cameraPreview = cameraPreview;
        this.cameraPermissionLayout = cameraPermissionLayout;
        this.dialogLoader = dialogLoader;
        this.guide = guide;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
        this.dialogDoneImage = dialogDoneImage;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.progressBar = progressBar;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LivenessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivenessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false gives back the layout root rather than the parent,
        // which bind needs; the parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_liveness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivenessBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A null from any lookup leaves id at that lookup's value and jumps past the return to the
        // throw. For example, if tvDialogTitle is absent but all earlier ids exist, the message
        // ends with the tvDialogTitle resource name.
        missingId: {
            id = R.id.btnGoToSettings;
            MaterialButton btnGoToSettings = ViewBindings.findChildViewById(rootView, R.id.btnGoToSettings);
            if (btnGoToSettings == null) {
                break missingId;
            }

            // This id is written in snake_case as camera_preview, while the field is
            // cameraPreview.
            id = R.id.camera_preview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, R.id.camera_preview);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.clNoCameraPermission;
            ConstraintLayout clNoCameraPermission = ViewBindings.findChildViewById(rootView, R.id.clNoCameraPermission);
            if (clNoCameraPermission == null) {
                break missingId;
            }

            id = R.id.dialogLoader;
            ConstraintLayout dialogLoader = ViewBindings.findChildViewById(rootView, R.id.dialogLoader);
            if (dialogLoader == null) {
                break missingId;
            }

            id = R.id.guide;
            TextView guide = ViewBindings.findChildViewById(rootView, R.id.guide);
            if (guide == null) {
                break missingId;
            }

            id = R.id.ivBottomLeft;
            ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, R.id.ivBottomLeft);
            if (ivBottomLeft == null) {
                break missingId;
            }

            id = R.id.ivBottomRight;
            ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, R.id.ivBottomRight);
            if (ivBottomRight == null) {
                break missingId;
            }

            id = R.id.ivDialogDone;
            ImageView ivDialogDone = ViewBindings.findChildViewById(rootView, R.id.ivDialogDone);
            if (ivDialogDone == null) {
                break missingId;
            }

            id = R.id.ivTopLeft;
            ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, R.id.ivTopLeft);
            if (ivTopLeft == null) {
                break missingId;
            }

            id = R.id.ivTopRight;
            ImageView ivTopRight = ViewBindings.findChildViewById(rootView, R.id.ivTopRight);
            if (ivTopRight == null) {
                break missingId;
            }

            // liveness_cameraxImageview and tvNoCameraPermission must exist for bind to succeed,
            // but they are not passed to the binding.
            id = R.id.liveness_cameraxImageview;
            ImageView livenessCameraxImageview = ViewBindings.findChildViewById(rootView, R.id.liveness_cameraxImageview);
            if (livenessCameraxImageview == null) {
                break missingId;
            }

            id = R.id.progressBarDialog;
            ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, R.id.progressBarDialog);
            if (progressBarDialog == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tvDialogTitle);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvNoCameraPermission;
            TextView tvNoCameraPermission = ViewBindings.findChildViewById(rootView, R.id.tvNoCameraPermission);
            if (tvNoCameraPermission == null) {
                break missingId;
            }

            // Argument order follows the constructor: bottom-left, bottom-right, then the done
            // image, then top-left and top-right. The root cast to ConstraintLayout throws
            // ClassCastException if the layout root is of another type.
            return new LivenessBinding((ConstraintLayout) rootView, btnGoToSettings, cameraPreview,
                    clNoCameraPermission, dialogLoader, guide, ivBottomLeft, ivBottomRight,
                    ivDialogDone, ivTopLeft, ivTopRight, progressBarDialog, tvDialogTitle);
        }
        // Reached only after a break; the resource name of the missing id is appended to the
        // StringDecoder prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30059).concat(missingId));
    }
}
