/*
 * Holds typed references to the new-password form's views. inflate creates the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find. It then either builds the binding through the constructor or throws with that id's
 * name. Every field is final and set once, so a binding never changes after construction. getRoot
 * returns the ConstraintLayout that bind cast the given view to.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

/**
 * Binds the new-password form. Several layout ids differ from the field names. editTextPass and
 * editTextRePass fill passEditText and rePassEditText. passContentDigitChip,
 * passContentSpecSymbolChip and passContentUpperChip fill passDigitChip, passSpecSymbolChip and
 * passUpperChip. Renaming a field therefore does not rename its id.
 */
public final class MorePassChangePassNewNgBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout in its return statement, after every child
     * lookup. A root of another type therefore throws ClassCastException only once all children
     * have been found.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final TextInputEditText passEditText;

    @NonNull
    public final TextInputEditText rePassEditText;

    @NonNull
    public final Chip passDigitChip;

    @NonNull
    public final Chip passSpecSymbolChip;

    @NonNull
    public final Chip passUpperChip;

    @NonNull
    public final TextInputLayout passInputLayout;

    @NonNull
    public final Chip passLatinOnlyChip;

    @NonNull
    public final Chip passLengthChip;

    @NonNull
    public final TextInputLayout rePassInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Chip tvSupport;

    /**
     * There are thirteen positional parameters: six Chip, two TextInputEditText and two
     * TextInputLayout. A swapped argument of the same type compiles and silently binds the wrong
     * view to a field.
     */
    public MorePassChangePassNewNgBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton buttonNext,
            @NonNull TextInputEditText passEditText,
            @NonNull TextInputEditText rePassEditText,
            @NonNull Chip passDigitChip,
            @NonNull Chip passSpecSymbolChip,
            @NonNull Chip passUpperChip,
            @NonNull TextInputLayout passInputLayout,
            @NonNull Chip passLatinOnlyChip,
            @NonNull Chip passLengthChip,
            @NonNull TextInputLayout rePassInputLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull Chip tvSupport
    ) {
        // Each argument is stored as given with no null check, so the @NonNull marks depend on
        // bind having found every view.
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.passEditText = passEditText;
        this.rePassEditText = rePassEditText;
        this.passDigitChip = passDigitChip;
        this.passSpecSymbolChip = passSpecSymbolChip;
        this.passUpperChip = passUpperChip;
        this.passInputLayout = passInputLayout;
        this.passLatinOnlyChip = passLatinOnlyChip;
        this.passLengthChip = passLengthChip;
        this.rePassInputLayout = rePassInputLayout;
        this.toolbar = toolbar;
        this.tvSupport = tvSupport;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always the rootLayout stored at construction, never one of the children.
        return rootLayout;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attach.
     */
    @NonNull
    public static MorePassChangePassNewNgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MorePassChangePassNewNgBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Passing false returns the inflated root rather
        // than the parent.
        final View root = inflater.inflate(R.layout.fragment_more_pass_change_pass_new_ng, parent, false);
        // A null parent here throws from addView, so callers asking to attach must pass one.
        if (attachToParent) {
            // The root is added to the parent before bind runs. If a child is missing, the root
            // stays in the parent while bind throws.
            parent.addView(root);
        }
        // The binding is built from the inflated root, whichever branch above ran.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds this layout's ids; inflate passes the freshly inflated
     * root.
     */
    @NonNull
    public static MorePassChangePassNewNgBinding bind(@NonNull View view) {
        // The id is written before each lookup, so the exception reports the first missing view.
        // Nothing after it is looked up.
        int id;
        // Breaking out of this block skips the return and reaches the throw, which is the only
        // other way out.
        missingId: {
            id = R.id.buttonNext;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, so an id set on the root is never found.
            MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }

            // This view is stored as passEditText, and the next one as rePassEditText.
            id = R.id.editTextPass;
            // Each cast applies to whatever view carries the id. A view of a different class fails
            // with ClassCastException rather than the missing-view exception.
            TextInputEditText editTextPass = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (editTextPass == null) {
                break missingId;
            }

            id = R.id.editTextRePass;
            TextInputEditText editTextRePass = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (editTextRePass == null) {
                break missingId;
            }

            // The three passContent chips are stored without the Content part in their field
            // names.
            id = R.id.passContentDigitChip;
            Chip passContentDigitChip = (Chip) ViewBindings.findChildViewById(view, id);
            if (passContentDigitChip == null) {
                break missingId;
            }

            id = R.id.passContentSpecSymbolChip;
            Chip passContentSpecSymbolChip = (Chip) ViewBindings.findChildViewById(view, id);
            if (passContentSpecSymbolChip == null) {
                break missingId;
            }

            id = R.id.passContentUpperChip;
            Chip passContentUpperChip = (Chip) ViewBindings.findChildViewById(view, id);
            if (passContentUpperChip == null) {
                break missingId;
            }

            id = R.id.passInputLayout;
            TextInputLayout passInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (passInputLayout == null) {
                break missingId;
            }

            id = R.id.passLatinOnlyChip;
            Chip passLatinOnlyChip = (Chip) ViewBindings.findChildViewById(view, id);
            if (passLatinOnlyChip == null) {
                break missingId;
            }

            id = R.id.passLengthChip;
            Chip passLengthChip = (Chip) ViewBindings.findChildViewById(view, id);
            if (passLengthChip == null) {
                break missingId;
            }

            id = R.id.rePassInputLayout;
            TextInputLayout rePassInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (rePassInputLayout == null) {
                break missingId;
            }

            // scrollView5 and the three text views after it must exist in the layout, but none of
            // them is kept.
            id = R.id.scrollView5;
            // A view of another type under this id still fails the cast, even though the reference
            // is discarded.
            ScrollView scrollView5 = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView5 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }

            // Lookups stop at the first null. If toolbar and tvSupport were both absent, the
            // exception would name only toolbar.
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            // tvSupport is bound as a Chip, so the layout must declare a Chip or a subclass of it
            // under this id.
            Chip tvSupport = (Chip) ViewBindings.findChildViewById(view, id);
            if (tvSupport == null) {
                break missingId;
            }

            // The order must match the constructor exactly. The edit texts come before the chips,
            // and passInputLayout sits between the content chips and passLatinOnlyChip.
            return new MorePassChangePassNewNgBinding((ConstraintLayout) view, buttonNext, editTextPass,
                    editTextRePass, passContentDigitChip, passContentSpecSymbolChip, passContentUpperChip, passInputLayout,
                    passLatinOnlyChip, passLengthChip, rePassInputLayout, toolbar, tvSupport);
        }
        // The message is the decoded prefix plus the full resource name of the missing id.
        throw new NullPointerException(StringDecoder.decode(30779).concat(view.getResources().getResourceName(id)));
    }
}
