/*
 * Builds a vertical row in code from three plain TextViews, added in the order title, subtitle,
 * value, with no inflated layout or styled attributes. The subtitle's visibility follows its text:
 * it starts hidden, and every setSubtitle call shows or hides it. Callers therefore do not need to
 * manage visibility themselves.
 */
package ua.dorraren.mobile.app.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the deposit screens: a title, an optional subtitle under it and the value. The subtitle
 * is shown only while it has text.
 */
public class OptionItem2View extends LinearLayout {

    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView valueView;

    public OptionItem2View(Context context) {
        this(context, null);
    }

    public OptionItem2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        valueView = new TextView(context);
        // Hidden from the start because the subtitle begins with no text.
        subtitleView.setVisibility(View.GONE);
        addView(titleView);
        addView(subtitleView);
        addView(valueView);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // isEmpty treats null and "" alike: setSubtitle("") hides the line, while
        // setSubtitle("2%") sets the text and shows it.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }
}
