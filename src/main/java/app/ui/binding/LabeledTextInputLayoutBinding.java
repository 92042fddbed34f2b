/*
 * Binds view_labeled_text_input_layout, a LinearLayout holding a label, a TextInputLayout, an edit
 * field of the CustomTextInputEditText type and an error text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.CustomTextInputEditText;

public final class LabeledTextInputLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as CustomTextInputEditText, so the view found under editTextView must be that type or
     * a subclass.
     */
    @NonNull
    public final CustomTextInputEditText editTextView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Stores the four children and the root unchecked; bind supplies them only after each lookup
     * succeeded.
     */
    public LabeledTextInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextInputEditText editTextView, @NonNull TextView errorTextView, @NonNull TextView labelTextView, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editTextView = editTextView;
        this.errorTextView = errorTextView;
        this.labelTextView = labelTextView;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabeledTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent makes LayoutInflater drop the root element's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabeledTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is the layout root, which is what bind
        // casts.
        View root = inflater.inflate(R.layout.view_labeled_text_input_layout, parent, false);
        if (attachToParent) {
            // Attached before binding, so a later failure in bind leaves the view in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabeledTextInputLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.editTextView;
            // findChildViewById casts its result unchecked, so a view of another type under this
            // id throws ClassCastException at this assignment, not a missing-id error.
            CustomTextInputEditText editTextView = ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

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

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LabeledTextInputLayoutBinding((LinearLayout) rootView, editTextView, errorTextView,
                    labelTextView, textInputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the StringDecoder text for this key with the full name of the missing
        // id.
        throw new NullPointerException(StringDecoder.decode(0x2a1c).concat(missingId));
    }
}
