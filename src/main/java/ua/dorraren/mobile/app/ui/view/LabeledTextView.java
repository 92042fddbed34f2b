/*
 * Shows a label and a read-only value by inflating its binding into itself and filling both from
 * the styled attributes once, at construction. Afterwards, screens change them through the setters
 * or the public binding. The layout's error line is hidden at construction, and nothing in this
 * class shows it again.
 */
package ua.dorraren.mobile.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.pager.StyleableAttrs;
import app.ui.binding.LabeledTextViewBinding;

/**
 * A read-only value with a label above it (layout view_labeled_text_view). The altw_* attributes
 * set the label and the value.
 */
public class LabeledTextView extends FrameLayout {
    public final LabeledTextViewBinding binding;

    public LabeledTextView(Context context) {
        this(context, null);
    }

    public LabeledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LabeledTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.altwAttrs);
        try {
            // Indices follow StyleableAttrs.altwAttrs: label, label_text_style, style, value,
            // value_text_style.
            binding.labelTextView.setText(a.getString(0));
            // getString returns null for a missing attribute, which leaves that text view empty.
            binding.valueTextView.setText(a.getString(3));
        } finally {
            // Recycling in finally releases the array even if a setter throws.
            a.recycle();
        }
        binding.errorTextView.setVisibility(View.GONE);
    }

    public void setValueText(CharSequence text) {
        binding.valueTextView.setText(text);
    }

    public CharSequence getValueText() {
        // Returns the text view's current text, which is whatever setValueText or the value
        // attribute last put there.
        return binding.valueTextView.getText();
    }

    /** The label above the value. */
    public CharSequence getLabel() {
        return binding.labelTextView.getText();
    }

    public void setLabel(CharSequence text) {
        binding.labelTextView.setText(text);
    }
}
