/*
 * Mutable holder of view styling values. The constructor sets all three paddings to 8dp in pixels,
 * parses both colours from decoded strings and sets no gravity. Size, scale, radius and elevation
 * stay zero.
 */
package style;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;

import strings.StringDecoder;

public final class ViewStyle {

    public int height;
    public int width;

    public float scale;

    public float paddingHorizontal;
    public float paddingTop;
    public float paddingBottom;

    public int gravity;

    public int strokeColor;

    public int backgroundColor;

    public int radius;
    public int elevation;

    public ViewStyle() {
        // Converts 8dp to pixels, rounding to nearest by adding 0.5 before truncating; at density
        // 2.75 that is 22.0 + 0.5 = 22.5, which becomes 22.
        int defaultPadding = (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        paddingBottom = defaultPadding;
        paddingHorizontal = defaultPadding;
        paddingTop = defaultPadding;
        backgroundColor = Color.parseColor(StringDecoder.decode(26750));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // value fails construction.
        strokeColor = Color.parseColor(StringDecoder.decode(26751));
        gravity = Gravity.NO_GRAVITY;
    }
}
