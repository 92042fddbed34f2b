/*
 * Stand-in for cn.iwgang.simplifyspan.unit.SpecialClickableUnit (SimplifySpan, not served): makes a part of the
 * text view's text clickable; a tap reports the part (with its tag) to the listener.
 */
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit extends BaseSpecialUnit {

    private final TextView curTextView;
    private final OnClickableSpanListener onClickListener;
    private boolean showUnderline;
    private Object tag;
    private int normalTextColor;

    public SpecialClickableUnit(TextView curTextView, OnClickableSpanListener onClickListener) {
        super(null);
        this.curTextView = curTextView;
        this.onClickListener = onClickListener;
    }

    public SpecialClickableUnit showUnderline() {
        showUnderline = true;
        return this;
    }

    public SpecialClickableUnit setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public SpecialClickableUnit setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isShowUnderline() {
        return showUnderline;
    }

    public TextView getCurTextView() {
        return curTextView;
    }

    public OnClickableSpanListener getOnClickListener() {
        return onClickListener;
    }
}
