/*
 * Stand-in for com.mukesh.OtpView (published on JitPack only, not served here): an edit text for a code of a fixed
 * number of digits (the OtpItemCount attribute, 4 by default). It tells its completion listener when the last digit
 * is entered and its in-completion listener when a complete code loses a digit; the cells are not drawn.
 */
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private int itemCount = 4;
    private boolean complete;
    private OnOtpCompletionListener completionListener;
    private OnOtpInCompletionListener inCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only a literal OtpItemCount on the tag itself; the library reads styled
        // attributes, so a value from a style or theme is missed here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("OtpItemCount".equals(attrs.getAttributeName(i))) itemCount = attrs.getAttributeIntValue(i, itemCount);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == itemCount) {
                    complete = true;
                    if (completionListener != null) completionListener.onOtpCompleted(s.toString());
                } else if (complete) {
                    complete = false;
                    if (inCompletionListener != null) inCompletionListener.onOtpInCompleted();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        completionListener = listener;
    }

    public void setOtpInCompletionListener(OnOtpInCompletionListener listener) {
        inCompletionListener = listener;
    }
}
