/*
 * Inflates the error, label and value binding into a vertical row and applies the styled
 * attributes once, in the constructor. Later changes go through the label and value setters or the
 * public binding. The error line is hidden at construction.
 */
package ua.dorraren.mobile.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.pager.StyleableAttrs;
import app.ui.binding.ErrorLabelValueRowBinding;

/**
 * Label and value row over view_row_text_pair3 (an error line, the label, the value), set from the row3_*
 * attributes: label, label visibility, value and one text colour for both.
 */
public class RowTextPairView3 extends LinearLayout {

    public final ErrorLabelValueRowBinding binding;

    /**
     * This two-argument constructor is the only one, so the view cannot be created in code from a
     * context alone.
     */
    public RowTextPairView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ErrorLabelValueRowBinding.inflate(LayoutInflater.from(context), this, true);
        binding.errorTextView.setVisibility(View.GONE);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.row3Attrs);
        setLabel(ta.getText(0));
        // The label stays visible unless the attribute is given as false.
        binding.labelTextView.setVisibility(ta.getBoolean(2, true) ? View.VISIBLE : View.GONE);
        if (ta.hasValue(3)) {
            // One colour, read once, is applied to both the label and the value; without the
            // attribute, both keep their layout colours.
            int color = ta.getColor(3, 0);
            binding.labelTextView.setTextColor(color);
            binding.valueTextView.setTextColor(color);
        }
        setValueText(ta.getText(4));
        // Every read comes before this recycle; the array must not be used after it.
        ta.recycle();
    }

    public CharSequence getLabel() {
        return binding.labelTextView.getText();
    }

    public void setLabel(CharSequence label) {
        binding.labelTextView.setText(label);
    }

    public CharSequence getValueText() {
        return binding.valueTextView.getText();
    }

    public void setValueText(CharSequence value) {
        binding.valueTextView.setText(value);
    }
}
