/*
 * Turns theme attributes into animation values. resolveInterpolator reads a string attribute and
 * checks it against two text forms with matchesSpec. It builds a cubic Bezier or path-based
 * interpolator for those forms and otherwise loads an interpolator resource. parseCoordinate
 * validates each Bezier number, and resolveIntAttr reads a decimal integer attribute with a
 * fallback.
 */
package app.ui.animation2;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import androidx.core.graphics.PathParser;

import androidx.core.view.animation.PathInterpolatorCompat;

import strings.StringDecoder;

import com.google.android.material.resources.MaterialAttributes;

public final class InterpolatorFactory {
    /**
     * Resolves a {@link TimeInterpolator} from a theme attribute.
     *
     * <p>The attribute holds either an inline spec that is parsed into a path interpolator,
     * or a reference to an interpolator resource.
     */
    @NonNull
    public static TimeInterpolator resolveInterpolator(@NonNull Context context, int themeAttributeId, @NonNull Interpolator defaultInterpolator) {
        TypedValue attribute = new TypedValue();
        // A missing attribute returns the default unchanged. Because references are resolved, a
        // value pointing at another resource is followed to its final value.
        if (!context.getTheme().resolveAttribute(themeAttributeId, attribute, true)) {
            return defaultInterpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING, so any other resolved type throws
        // IllegalArgumentException.
        if (attribute.type != 3) {
            throw new IllegalArgumentException(StringDecoder.decode(17765));
        }

        String interpolatorSpec = String.valueOf(attribute.string);
        // Text matching neither form is loaded as an interpolator resource through the attribute's
        // resourceId.
        if (!matchesSpec(interpolatorSpec, StringDecoder.decode(17760))
                && !matchesSpec(interpolatorSpec, StringDecoder.decode(17761))) {
            return AnimationUtils.loadInterpolator(context, attribute.resourceId);
        }

        if (matchesSpec(interpolatorSpec, StringDecoder.decode(17760))) {
            // Drops the first 13 characters and the last one, then splits the rest with the
            // separator.
            String[] coordinates = interpolatorSpec.substring(13, interpolatorSpec.length() - 1).split(StringDecoder.decode(17762));
            // For example, three numbers throw, with the count 3 appended to the message.
            if (coordinates.length != 4) {
                throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(17763)).append(coordinates.length).toString());
            }
            // The four values are the control points x1, y1, x2 and y2 of a cubic Bezier running
            // from (0,0) to (1,1).
            return PathInterpolatorCompat.create(
                    parseCoordinate(0, coordinates),
                    parseCoordinate(1, coordinates),
                    parseCoordinate(2, coordinates),
                    parseCoordinate(3, coordinates)
            );
        }

        // Drops the first 5 characters and the last one, and parses the remainder as SVG path
        // data.
        if (matchesSpec(interpolatorSpec, StringDecoder.decode(17761))) {
            return PathInterpolatorCompat.create(
                    PathParser.createPathFromPathData(interpolatorSpec.substring(5, interpolatorSpec.length() - 1)));
        }

        throw new IllegalArgumentException(StringDecoder.decode(17764) + interpolatorSpec);
    }

    public static float parseCoordinate(int index, String[] coordinates) {
        // Float.parseFloat throws NumberFormatException on non-numeric text. Each value must lie
        // in 0 to 1 inclusive, so "0.4" passes and "1.2" throws.
        float value = Float.parseFloat(coordinates[index]);
        if (value < 0.0F || value > 1.0F) {
            throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(17757)).append(value).toString());
        }
        return value;
    }

    public static boolean matchesSpec(String value, String prefix) {
        // Both the opening text and the fixed closing text must match. Only the opening depends on
        // prefix, as it is prefix followed by a fixed opener.
        return value.startsWith(prefix + StringDecoder.decode(17758))
                && value.endsWith(StringDecoder.decode(17759));
    }

    public static int resolveIntAttr(@NonNull Context context, int attrResId, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        // Type 16 is TypedValue.TYPE_INT_DEC. A missing attribute or any other type, such as a hex
        // integer, yields defaultValue.
        if (typedValue != null && typedValue.type == 16) {
            return typedValue.data;
        }
        return defaultValue;
    }
}
