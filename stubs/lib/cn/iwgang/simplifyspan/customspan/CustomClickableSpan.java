/* Stand-in for cn.iwgang.simplifyspan.customspan.CustomClickableSpan (SimplifySpan, not served): the tapped part. */
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {

    private final OnClickableSpanListener listener;
    private final Object tag;
    private final boolean showUnderline;
    private final int normalTextColor;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        listener = unit.getOnClickListener();
        tag = unit.getTag();
        showUnderline = unit.isShowUnderline();
        normalTextColor = unit.getNormalTextColor();
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) listener.onClick((TextView) widget, this);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (normalTextColor != 0) ds.setColor(normalTextColor);
        ds.setUnderlineText(showUnderline);
    }

    public Object getTag() {
        return tag;
    }
}
