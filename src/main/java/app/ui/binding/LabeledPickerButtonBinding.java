/*
 * Binds view_labeled_picker_button, a LinearLayout holding a label, a picker button and an error
 * text, and throws naming the first of these that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class LabeledPickerButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final Button pickerButton;

    /**
     * Takes the views without checks; bind calls it only after all three lookups succeed.
     */
    public LabeledPickerButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTextView, @NonNull TextView labelTextView, @NonNull Button pickerButton) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.labelTextView = labelTextView;
        this.pickerButton = pickerButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabeledPickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored until the caller attaches it
        // with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabeledPickerButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs, instead of
        // parent.
        View root = inflater.inflate(R.layout.view_labeled_picker_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabeledPickerButtonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here, leaving id set to that view's id for the message below.
        missingId: {
            id = R.id.errorTextView;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.pickerButton;
            Button pickerButton = ViewBindings.findChildViewById(rootView, id);
            if (pickerButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new LabeledPickerButtonBinding((LinearLayout) rootView, errorTextView, labelTextView,
                    pickerButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from the StringDecoder text for this key and the missing resource's
        // full name.
        throw new NullPointerException(StringDecoder.decode(0x2a0c).concat(missingId));
    }
}
