/*
 * Stand-in for the colours the app parses from a hidden colour text. The decoder stand-in gives the text as digits
 * ("17291"), which no device parses; the device's colour is not on this host. Registered for every test in
 * robolectric.properties.
 */
package device

import android.graphics.Color
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowColor

/** Android's colour parser, answering a colour text made of digits (one the decoder stand-in gives) with plain light grey. */
@Implements(Color::class)
class HiddenColours : ShadowColor() {
    companion object {
        /**
         * A digit-only text gives light grey here, where Android's Color.parseColor throws
         * IllegalArgumentException for an unknown colour.
         */
        @JvmStatic
        @Implementation
        fun parseColor(colorString: String): Int =
            if (colorString.isNotEmpty() && colorString.all(Char::isDigit)) Color.LTGRAY
            else org.robolectric.util.reflector.Reflector.reflector(Direct::class.java).parseColor(colorString)
    }

    @org.robolectric.util.reflector.ForType(Color::class)
    private interface Direct {
        @org.robolectric.util.reflector.Static
        @org.robolectric.util.reflector.Direct
        fun parseColor(colorString: String): Int
    }
}
