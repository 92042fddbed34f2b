/*
 * Stand-in for cn.iwgang.simplifyspan.SimplifySpanBuild (SimplifySpan, published on JCenter/JitPack only, not
 * served here): builds a styled text from plain parts and special text units (colour, bold, underline, a clickable
 * part that reports its tag to a listener). Only the members the app calls.
 */
package cn.iwgang.simplifyspan;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(String text) {
        append(text);
    }

    public SimplifySpanBuild append(String part) {
        if (part != null) text.append(part);
        return this;
    }

    public SimplifySpanBuild append(BaseSpecialUnit unit) {
        int start = text.length();
        text.append(unit.getText() == null ? "" : unit.getText());
        int end = text.length();
        if (unit instanceof SpecialTextUnit) {
            SpecialTextUnit textUnit = (SpecialTextUnit) unit;
            if (textUnit.getSpecialTextColor() != 0) {
                text.setSpan(new ForegroundColorSpan(textUnit.getSpecialTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textUnit.isTextBold()) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textUnit.isShowUnderline()) {
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            SpecialClickableUnit clickable = textUnit.getClickableUnit();
            if (clickable != null) {
                text.setSpan(new CustomClickableSpan(clickable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickable.getCurTextView() != null) {
                    clickable.getCurTextView().setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return text;
    }
}
