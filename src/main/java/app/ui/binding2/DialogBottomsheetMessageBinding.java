/*
 * Binds the framed bottom-sheet message layout. inflate creates the view tree and then calls bind.
 * bind looks up seven children by id and stores six of them, plus the root, in final fields. The
 * space2 child is looked up only to make sure the layout contains it. If any child is missing,
 * bind throws a NullPointerException naming the first absent id in lookup order, so it never
 * returns a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.dorraren.mobile.app.pbu.R;

public final class DialogBottomsheetMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonOk;
    @NonNull
    public final LinearLayout buttonsPanel;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView typeDialogImageView;

    public DialogBottomsheetMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCancelArg,
            @NonNull MaterialButton buttonOkArg,
            @NonNull LinearLayout buttonsPanelArg,
            @NonNull TextView messageTextViewArg,
            @NonNull TextView titleTextViewArg,
            @NonNull ImageView typeDialogImageViewArg) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancelArg;
        this.buttonOk = buttonOkArg;
        this.buttonsPanel = buttonsPanelArg;
        this.messageTextView = messageTextViewArg;
        this.titleTextView = titleTextViewArg;
        this.typeDialogImageView = typeDialogImageViewArg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither sized by a parent nor attached to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ng_dialog_bottomsheet_message_framed_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomsheetMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.buttonCancel;
            // Lookups run as buttonCancel, buttonOk, buttonsPanelLinearLayout, messageTextView,
            // space2, titleTextView, typeDialogImageView. For example, if both buttons were
            // missing, only buttonCancel would appear in the exception.
            MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            // The id name differs from the field name: R.id.buttonsPanelLinearLayout fills
            // buttonsPanel.
            id = R.id.buttonsPanelLinearLayout;
            LinearLayout buttonsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsPanel == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.space2;
            // space2 is required even though the constructor has no matching parameter, so a
            // layout without it fails to bind.
            Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.typeDialogImageView;
            ImageView typeDialogImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeDialogImageView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException instead. The two MaterialButton arguments and the two TextView
            // arguments share a type, so swapping either pair would still compile.
            return new DialogBottomsheetMessageBinding((ConstraintLayout) rootView, buttonCancel,
                buttonOk, buttonsPanel, messageTextView, titleTextView, typeDialogImageView);
        }
        // id is left at the first missing child. Its full resource name is appended to the prefix
        // from StringDecoder.decode to form the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(strings.StringDecoder.decode(12488).concat(missingId));
    }
}
