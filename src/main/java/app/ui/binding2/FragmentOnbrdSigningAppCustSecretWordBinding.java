/*
 * Binds the fragment_onbrd_signing_app_cust_secret_word layout. It exposes the next button, the
 * text field for the secret word and the ConstraintLayout root. bind also requires a background
 * view, a TextInputLayout and two TextViews, which it only checks for presence. The inflate
 * overloads build the tree and then rely on bind for those checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdSigningAppCustSecretWordBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final TextInputEditText editTextCustSecretWord;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The fields are set from the arguments without checks. bind is the path that ensures each one
     * exists in the tree.
     */
    public FragmentOnbrdSigningAppCustSecretWordBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton buttonNext,
            @NonNull TextInputEditText editTextCustSecretWord) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.editTextCustSecretWord = editTextCustSecretWord;
    }

    @NonNull
    public static FragmentOnbrdSigningAppCustSecretWordBinding bind(@NonNull View rootView) {
        // backgroundView is looked up as a plain View with no cast, so any view type with that id
        // satisfies the check.
        int id = R.id.backgroundView;
        if (ViewBindings.findChildViewById(rootView, R.id.backgroundView) != null) {
            id = R.id.buttonNext;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
            if (materialButton != null) {
                id = R.id.editTextCustSecretWord;
                // The edit text is kept because it becomes a field. The lookup returns the type of
                // the variable, so a different widget under this id would fail with a
                // ClassCastException.
                TextInputEditText editTextCustSecretWord = ViewBindings.findChildViewById(rootView, R.id.editTextCustSecretWord);
                if (editTextCustSecretWord != null) {
                    // The TextInputLayout around the field, textView16 and textView6 are required
                    // but not stored. If any one is missing, bind throws even though the two
                    // fields were found.
                    id = R.id.textInputLayout;
                    if (((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout)) != null) {
                        id = R.id.textView16;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView16)) != null) {
                            id = R.id.textView6;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView6)) != null) {
                                // This is built only after all six lookups pass. The cast requires
                                // the root to be a ConstraintLayout.
                                return new FragmentOnbrdSigningAppCustSecretWordBinding(
                                        (ConstraintLayout) rootView, materialButton, editTextCustSecretWord);
                            }
                        }
                    }
                }
            }
        }
        // id names the first failed lookup. For example, if textView16 is missing, id equals
        // R.id.textView16 and textView6 is never checked.
        throw new NullPointerException(StringDecoder.decode(10781).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOnbrdSigningAppCustSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOnbrdSigningAppCustSecretWordBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The view is attached below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_cust_secret_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
