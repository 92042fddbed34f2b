/*
 * Stand-in for com.zhpan.indicator.option.IndicatorOptions (zhpanvip viewpagerindicator, not served here): the
 * options of an IndicatorView; only the slide mode the app sets.
 */
package com.zhpan.indicator.option;

public class IndicatorOptions {

    private int slideMode;

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }
}
