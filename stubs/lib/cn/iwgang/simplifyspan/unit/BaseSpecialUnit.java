/* Stand-in for cn.iwgang.simplifyspan.unit.BaseSpecialUnit (SimplifySpan, not served): the text of a special unit. */
package cn.iwgang.simplifyspan.unit;

public abstract class BaseSpecialUnit {

    protected String text;

    public BaseSpecialUnit(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
