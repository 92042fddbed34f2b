/*
 * Builds a labelled text field by inflating its binding into itself and applying the styled
 * attributes once, in the constructor. After that, screens drive the editor, the hint and the
 * error line through the setters or the public binding. The error line starts hidden and is shown
 * only while it has text.
 */
package ua.dorraren.mobile.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.pager.StyleableAttrs;
import app.ui.binding.LabeledTextInputLayoutBinding;

/**
 * A text input with a label above it and an error line below it (layout
 * view_labeled_text_input_layout). The atpl_* attributes set the label, hint, input type, length,
 * lines and prefix.
 */
public class LabeledTextInputLayout extends FrameLayout {
    public final LabeledTextInputLayoutBinding binding;

    public LabeledTextInputLayout(Context context) {
        this(context, null);
    }

    /**
     * Also reached from the one-argument constructor, which passes null attributes.
     */
    public LabeledTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LabeledTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.atplAttrs);
        try {
            // Indices follow StyleableAttrs.atplAttrs: hint, inputType, label, maxLength, maxLines,
            // prefixText.
            binding.textInputLayout.setHint(a.getString(0));
            // Input type, max length and max lines are applied only when the attribute is present,
            // so otherwise the edit text keeps its own defaults; hint, label and prefix are always
            // set, to null when absent.
            if (a.hasValue(1)) binding.editTextView.setInputType(a.getInt(1, 0));
            binding.labelTextView.setText(a.getString(2));
            // setFilters replaces any filters the edit text already had with this single length
            // filter; for example, a max length of 10 stops input at ten characters.
            if (a.hasValue(3)) binding.editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(3, 0))});
            if (a.hasValue(4)) binding.editTextView.setMaxLines(a.getInt(4, 1));
            binding.textInputLayout.setPrefixText(a.getString(5));
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws; the array must
            // not be read after this.
            a.recycle();
        }
        // Starts with the error line hidden, because setErrorText(null) sets it to GONE.
        setErrorText(null);
    }

    public CustomTextInputEditText getTextEditor() {
        return binding.editTextView;
    }

    public void setTextEditorText(CharSequence text) {
        binding.editTextView.setText(text);
    }

    public void setTextEditorHint(CharSequence hint) {
        binding.textInputLayout.setHint(hint);
    }

    /** Shows the error line with the text, or hides it for null. */
    public void setErrorText(CharSequence text) {
        binding.errorTextView.setText(text);
        // GONE rather than INVISIBLE, so the hidden line takes no space; an empty but non-null
        // string still shows an empty line.
        binding.errorTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
