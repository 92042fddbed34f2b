package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import strings.StringDecoder

/**
 * Allows being generic on a custom ViewBinding inflater
 * */
object BindingInflater {
    @JvmStatic
    fun <T : ViewBinding> inflateBinding(group: ViewGroup, c: Class<T>): T {
        // The three-argument static method is tried first, with attach set to false. Classes
        // without it fall back to the two-argument form.
        return try {
            val method = staticMethod(c, LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
            val layoutInflater = LayoutInflater.from(group.context)
            // The receiver is null because the method is static.
            c.cast(method.invoke(null, layoutInflater, group, false))
        } catch (e: NoSuchMethodException) {
            val method = staticMethod(c, LayoutInflater::class.java, ViewGroup::class.java)
            val layoutInflater = LayoutInflater.from(group.context)
            c.cast(method.invoke(null, layoutInflater, group))
        }
    }

    /** The binding class's one static method of these parameter types (its inflate method, looked up by its form). */
    private fun staticMethod(c: Class<*>, vararg types: Class<*>) = c.methods.singleOrNull {
        java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(types)
    } ?: throw NoSuchMethodException(c.name)
}
