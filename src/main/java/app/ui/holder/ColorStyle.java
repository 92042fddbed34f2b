/*
 * Holds a background color resource, a foreground color resource and an elevation as one immutable
 * value, with two presets: ElevatedStyle has a White background, a colorTransparent foreground and
 * elevation 8, and PlainStyle has a color_F2F2F2 background, a White foreground and elevation 0.
 */
package app.ui.holder;

import ua.dorraren.mobile.app.pbu.R;

public abstract class ColorStyle {
    public final int backgroundColor;
    public final int elevation;
    public final int foregroundColor;

    public static final class ElevatedStyle extends ColorStyle {
        public ElevatedStyle() {
            super(R.color.White, R.color.colorTransparent, 8);
        }
    }

    public static final class PlainStyle extends ColorStyle {
        public PlainStyle() {
            super(R.color.color_F2F2F2, R.color.White, 0);
        }
    }

    /**
     * The argument order is background, foreground, elevation, which differs from the field
     * declaration order, so the presets pass elevation last.
     */
    public ColorStyle(int backgroundColor, int foregroundColor, int elevation) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.elevation = elevation;
    }
}
