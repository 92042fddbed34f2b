/*
 * Stand-in for the device's colour parser where the app names a colour behind the decoder. The decoder stand-in gives
 * the colour's text as digits, which no device reads as a colour. Registered for every test in robolectric.properties.
 */
package device

import android.graphics.Color
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector
import org.robolectric.util.reflector.Static

/** Color.parseColor answering a colour named by digits (as the decoder stand-in gives one) as the number it spells. */
@Implements(Color::class)
class HiddenColorNames {
    companion object {
        @JvmStatic
        @Implementation
        fun parseColor(colorString: String): Int =
            if (colorString.isNotEmpty() && colorString.all(Char::isDigit)) colorString.toLong().toInt()
            else Reflector.reflector(Parser::class.java).parseColor(colorString)
    }

    @ForType(Color::class)
    private interface Parser {
        @Static
        @Direct
        fun parseColor(colorString: String): Int
    }
}
