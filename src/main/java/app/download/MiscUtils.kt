package app.download

import app.analytics.FieldTagImpl
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import chars.CharTable
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import app.metrics.encoding.EventMessage
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import solver.RowPool
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class MiscUtils : Continuation<Any, Any>, Preview.SurfaceProvider {
    companion object {

        @JvmStatic
        fun copyUnmodifiable(src: HashMap<Any?, Any?>) {
            val copy = HashMap(src)
            Collections.unmodifiableMap(copy)
        }

        @JvmStatic
        fun divideAndDoubleAdd(total: Int, divisor: Int, offset: Int): Int {
            // Integer division truncates before doubling, so total=7, divisor=2, offset=1 gives
            // 3+3+1 = 7. A divisor of 0 throws ArithmeticException.
            val q = total / divisor
            return q + q + offset
        }

        @JvmStatic
        fun appendBooleanChar(sb: StringBuilder, flag: Boolean, ch: Char): String {
            sb.append(flag)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            // Any non-null value throws ClassCastException. Null passes silently.
            if (value != null) throw ClassCastException()
        }

        @JvmStatic
        fun concatTwoStrings(a: String, b: String): String {
            return StringBuilder(a).append(b).toString()
        }

        @JvmStatic
        fun createWrappedMap(original: HashMap<Any?, Any?>, numColumns: Int): RowPool {
            Collections.unmodifiableMap(HashMap(original))
            return RowPool(numColumns)
        }

        @JvmStatic
        fun mapClassToHandler(cls: Class<*>, handler: Annotation): HashMap<Class<*>, Annotation> {
            val result = HashMap<Class<*>, Annotation>()
            result[cls] = handler
            return result
        }

        @JvmStatic
        fun mapClassToListener(cls: Class<*>, listener: EventMessage): HashMap<Class<*>, EventMessage> {
            val result = HashMap<Class<*>, EventMessage>()
            result[cls] = listener
            return result
        }

        @JvmStatic
        fun putCharacterEntry(a: String, b: Boolean, c: Boolean, map: HashMap<Char, Any>, key: Char) {
            val entry = CharTable.Entry(a, b, c)
            map[key] = entry
        }

        @JvmStatic
        fun addFourStrings(set: HashSet<String>, s1: String, s2: String, s3: String, s4: String) {
            set.add(s1)
            set.add(s2)
            set.add(s3)
            set.add(s4)
        }

        @JvmStatic
        fun concatThreeStrings(a: String, b: String, c: String): String {
            return a + b + c
        }

        @JvmStatic
        fun getListItem(list: Enum<*>, numColumns: Int, header: ArrayList<Any?>, position: Int): Any? {
            // header is indexed only after y3_2.h has been given it. A position outside header's
            // bounds throws IndexOutOfBoundsException.
            y3_2.h(list.name, numColumns, header)
            return header[position]
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        @JvmStatic
        fun concatStringChar(a: String, ch: Char): String {
            return StringBuilder(a).append(ch).toString()
        }

        @JvmStatic
        fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String {
            sb.append(value)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun concatIntStringInt(value: Int, str: String, i: Int): String {
            return StringBuilder(value).append(str).append(i).toString()
        }

        @JvmStatic
        fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
            sb.append(a)
            sb.append(b)
            return sb.toString()
        }

        @JvmStatic
        fun appendStringChar(sb: StringBuilder, str: String?, ch: Char): String {
            sb.append(str)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun buildTwoStrings(first: String, middle: String, last: String): StringBuilder {
            return StringBuilder(first).append(middle).append(last)
        }

        @JvmStatic
        fun buildIntString(first: String, middle: Int, last: String): StringBuilder {
            return StringBuilder(first).append(middle).append(last)
        }

        @JvmStatic
        fun concatStringFragmentString(a: String, fragment: Fragment, b: String): String {
            return StringBuilder(a).append(fragment).append(b).toString()
        }

        @JvmStatic
        fun concatStringObject(a: String, obj: Any?): String {
            return StringBuilder(a).append(obj).toString()
        }

        @JvmStatic
        fun mapClassToProvider(cls: Class<*>, provider: FieldTagImpl): HashMap<Class<*>, FieldTagImpl> {
            val result = HashMap<Class<*>, FieldTagImpl>()
            result[cls] = provider
            return result
        }

        @JvmStatic
        fun lerpFloat(x: Float, x0: Float, x1: Float, y0: Float): Float {
            // This is (x - x0) times x1, plus y0. For example x=3, x0=1, x1=2, y0=5 gives 9.
            return (x - x0) * x1 + y0
        }

        @JvmStatic
        fun combineHash(hash1: Int, hash2: Int, mult: Int): Int {
            // An Int's hashCode is its own value. The sum and product wrap on overflow: (3 + 4) *
            // 31 = 217.
            return (hash1.hashCode() + hash2) * mult
        }

        @JvmStatic
        fun scaleAndOffset(c: Int, num: Int, den: Int, offset: Int): Int {
            // Multiplying before dividing keeps precision: c=10, num=3, den=4, offset=1 gives 30/4
            // = 7, plus 1 = 8. c * num can overflow Int, and den=0 throws.
            return (c * num / den) + offset
        }

        @JvmStatic
        fun obtainViewModelStore(lazy: Lazy<*>, tag: String): ViewModelStore {
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }

    override fun onSurfaceRequested(configuration: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        // The buffer size follows the requested resolution, so frames produced into this texture
        // have that size.
        surfaceTexture.setDefaultBufferSize(
            configuration.resolution.width,
            configuration.resolution.height
        )
        // This detaches the texture from the GL context it was created in, so that a consumer can
        // attach it to its own context later.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The releaser receives both the Surface and its SurfaceTexture, so the two can be
        // released together when the request is done with them.
        configuration.provideSurface(surface, CameraXExecutors.directExecutor()) { surface.release(); surfaceTexture.release() }
    }

    override fun then(task: Task<Any>): Any {
        // This returns the same constant whatever the task's outcome. The task is never read.
        return 0x193
    }
}
