/*
 * Binds layout red_dialog_bottomsheet_message_framed_left: title and message texts, a type image,
 * OK and cancel buttons and their panel under a ConstraintLayout root. Both inflate overloads
 * inflate unattached, optionally add the view to the parent, and hand it to bind. bind checks
 * seven children in a fixed order, keeps six of them, and passes them to the constructor. If any
 * child is absent, it throws with that child's resource name.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class RedDialogMessageFramedLeftBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonOk;
    /**
     * Looked up by id buttonsPanelLinearLayout, not by an id matching the field name.
     */
    @NonNull
    public final LinearLayout buttonsPanel;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView typeDialogImageView;

    /**
     * Parameter order is root, cancel, ok, panel, message, title, image. It matches the order bind
     * passes its lookups, so adding a view means changing both places together.
     */
    public RedDialogMessageFramedLeftBinding(@NonNull ConstraintLayout root2, @NonNull MaterialButton buttonCancel2, @NonNull MaterialButton buttonOk2, @NonNull LinearLayout buttonsPanel2, @NonNull TextView messageTextView2, @NonNull TextView titleTextView2, @NonNull ImageView typeDialogImageView2) {
        this.root = root2;
        this.buttonCancel = buttonCancel2;
        this.buttonOk = buttonOk2;
        this.buttonsPanel = buttonsPanel2;
        this.messageTextView = messageTextView2;
        this.titleTextView = titleTextView2;
        this.typeDialogImageView = typeDialogImageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static RedDialogMessageFramedLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedDialogMessageFramedLeftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so bind sees the dialog's own root. parent must
        // be non-null if attachToParent is true.
        View root2 = inflater.inflate(R.layout.red_dialog_bottomsheet_message_framed_left, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static RedDialogMessageFramedLeftBinding bind(@NonNull View rootView) {
        // id names the view under check at each step: buttonCancel, buttonOk,
        // buttonsPanelLinearLayout, messageTextView, space2, titleTextView, typeDialogImageView.
        // Its value when a lookup fails goes into the error.
        int id = R.id.buttonCancel;
        MaterialButton buttonCancel2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
        if (buttonCancel2 != null) {
            id = R.id.buttonOk;
            MaterialButton buttonOk2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonOk);
            if (buttonOk2 != null) {
                id = R.id.buttonsPanelLinearLayout;
                LinearLayout buttonsPanel2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonsPanelLinearLayout);
                if (buttonsPanel2 != null) {
                    id = R.id.messageTextView;
                    TextView messageTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageTextView);
                    if (messageTextView2 != null) {
                        // space2 is required only to be present and is not stored, so removing it
                        // from the layout makes every bind call throw.
                        id = R.id.space2;
                        if (((Space) ViewBindings.findChildViewById(rootView, R.id.space2)) != null) {
                            id = R.id.titleTextView;
                            TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                            if (titleTextView2 != null) {
                                id = R.id.typeDialogImageView;
                                ImageView typeDialogImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.typeDialogImageView);
                                if (typeDialogImageView2 != null) {
                                    // The root itself is cast to ConstraintLayout, so a root of
                                    // any other type fails with ClassCastException at this point.
                                    return new RedDialogMessageFramedLeftBinding((ConstraintLayout) rootView, buttonCancel2, buttonOk2, buttonsPanel2, messageTextView2, titleTextView2, typeDialogImageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is StringDecoder's text for 17095 followed by the resource name of id. For
        // example, if every view up to titleTextView is found but typeDialogImageView is missing,
        // the message names typeDialogImageView.
        throw new NullPointerException(StringDecoder.decode(17095).concat(rootView.getResources().getResourceName(id)));
    }
}
