/*
 * Binds a questionnaire list-item layout that pairs a checkbox with a text input field and its
 * TextInputLayout. inflate builds the item view, and bind requires three child ids in order and
 * then casts the root to ConstraintLayout. All three found views are kept, so every lookup here
 * maps to a field. A missing id ends in a NullPointerException whose message carries that id's
 * resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/**
 * The implementation of {@link ViewBinding} to work with {@code item_list_questionnarie_check_with_editor)} layout.
 */
public final class QuestionnaireCheckWithEditor implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextInputEditText editTextView;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Plain assignment; the null checks live in bind.
     */
    public QuestionnaireCheckWithEditor(
            @NonNull final ConstraintLayout rootView, @NonNull final MaterialCheckBox checkBox,
            @NonNull final TextInputEditText editTextView, @NonNull final TextInputLayout textInputLayout) {
        super();
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.editTextView = editTextView;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireCheckWithEditor inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireCheckWithEditor inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root layout params from that parent
        // while leaving it detached, which suits a view that another container adds later.
        final var root = inflater.inflate(R.layout.item_list_questionnarie_check_with_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireCheckWithEditor bind(@NonNull final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each break leaves id set to the failing lookup; falling through to the return means all
        // three views exist.
        missingId: {
            id = R.id.checkBox;
            final MaterialCheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.editTextView;
            final TextInputEditText editTextView = ViewFinder.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            final TextInputLayout textInputLayout = ViewFinder.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            // The cast happens after the lookups, so a wrong root type shows up as
            // ClassCastException, not as the missing-view error.
            return new QuestionnaireCheckWithEditor((ConstraintLayout) rootView, checkBox, editTextView, textInputLayout);
        }
        // For example, if editTextView is absent, checkBox passes, id becomes R.id.editTextView,
        // and that resource name ends the message.
        final var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(38196).concat(missingId));
    }

}
