/*
 * Stand-in for the device's resource table where the app asks it for a resource by a hidden name. The decoder
 * stand-in gives names, types and packages as digits; on a device a name made of digits is read as a resource id,
 * which here would be an id of no resource. Registered for every test in robolectric.properties.
 */
package device

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector

/**
 * Robolectric's resources, answering a lookup in a package named by digits (one the decoder stand-in gives) as the
 * table answers any name it does not hold: 0; a dimension asked for under that id is 0 px. Every other lookup goes
 * to the table as before.
 */
@Implements(Resources::class)
class HiddenResourceNames : ShadowResources() {
    @RealObject
    private lateinit var resources: Resources

    /**
     * Android's getDimensionPixelSize throws Resources.NotFoundException for id 0, which the
     * method below answers with 0 px instead.
     */
    @Implementation
    fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
        if (defPackage != null && defPackage.isNotEmpty() && defPackage.all(Char::isDigit)) 0
        else Reflector.reflector(Direct::class.java, resources).getIdentifier(name, defType, defPackage)

    /** A dimension looked up by a hidden name (id 0 here): the device's dimension is not on this host; it reads 0 px. */
    @Implementation
    fun getDimensionPixelSize(id: Int): Int =
        if (id == 0) 0 else Reflector.reflector(Direct::class.java, resources).getDimensionPixelSize(id)

    @ForType(Resources::class)
    private interface Direct {
        @org.robolectric.util.reflector.Direct
        fun getIdentifier(name: String, defType: String?, defPackage: String?): Int

        @org.robolectric.util.reflector.Direct
        fun getDimensionPixelSize(id: Int): Int
    }
}
