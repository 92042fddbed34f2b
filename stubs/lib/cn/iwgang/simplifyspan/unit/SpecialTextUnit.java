/* Stand-in for cn.iwgang.simplifyspan.unit.SpecialTextUnit (SimplifySpan, not served): a styled part of a text. */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit extends BaseSpecialUnit {

    private int specialTextColor;
    private boolean textBold;
    private boolean showUnderline;
    private SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String specialText) {
        super(specialText);
    }

    public SpecialTextUnit setSpecialTextColor(int specialTextColor) {
        this.specialTextColor = specialTextColor;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        textBold = true;
        return this;
    }

    public SpecialTextUnit showUnderline() {
        showUnderline = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }

    public int getSpecialTextColor() {
        return specialTextColor;
    }

    public boolean isTextBold() {
        return textBold;
    }

    public boolean isShowUnderline() {
        return showUnderline;
    }

    public SpecialClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
