/*
 * Bundles unrelated helpers behind one open class and its companion object. An instance can act as
 * a stack-trace trimming strategy, a DFS neighbor source over callable descriptors, a byte-array
 * transformer, a Firebase component factory and a remote-call handler, and each of these works
 * only from its arguments because the class holds no instance state. The companion holds several
 * groups of things: Android attribute ID arrays, four ready-made instances and a few mutable
 * static slots. It also holds static helpers for progression alignment, an error-code message
 * table, argument checks, date patterns, method signatures, message formatting, byte hashing,
 * main-thread checks and bracket mirroring. The helpers don't call one another, and most of their
 * text comes from StringDecoder by numeric ID.
 */
package app.util3

import android.os.Looper
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlinx.coroutines.internal.m_2
import app.tapandpay.client.TapAndPayGmsClient
import pd.PdComponent
import pd.PdWrapper
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import com.google.android.datatransport.Transformer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

/**
 * Declares no properties, so every instance behaves identically, including the four companion
 * objects; each interface method reads only its arguments.
 */
open class MiscUtils() : StackTraceTrimmingStrategy, DFS.Neighbors<Any?>, RemoteCall<Any?, Any?>, ComponentFactory<Any>, Transformer<Any?, Any?> {

    /**
     * Both secondary constructors ignore their argument and delegate to the no-argument
     * constructor, so MiscUtils(x) and MiscUtils(5) build the same empty object as MiscUtils().
     */
    constructor(value: Any?) : this()

    constructor(value: Int) : this()

    // Keeps at most ten repetitions of a repeating sequence of frames.
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen as a single frame or as the start of
        // a cycle. A hit marks a candidate cycle whose length is the distance between the two
        // indices.
        val map = HashMap<StackTraceElement, Int>()
        // Sized to the input because the output can never be longer; unused tail slots stay null
        // until the copy below.
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        // Counts the current cycle's occurrences, starting at 1 for the first run that went in
        // frame by frame; copies are made only while it is below 10.
        var repeatCount = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = map[element]
            val last: Int
            // A repeat is accepted only when the whole window from the earlier index up to this
            // one fits again before the end and matches frame for frame. Example: for A,B,A,B,C,
            // index 2 finds A at 0, so the length is 2; 2+2<=5 and A,B equals A,B, so the cycle is
            // copied and the index jumps to 4.
            if (previous != null && index + (index - previous) <= elements.size &&
                (0 until index - previous).all { elements[previous + it] == elements[index + it] }
            ) {
                val length = index - previous
                // Past the tenth occurrence the cycle is not copied, but the index still advances
                // over it, so each extra repeat is dropped whole.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, buffer, size, length)
                    size += length
                    repeatCount++
                }
                // Points at the cycle's last frame so the loop resumes just after it; frames
                // inside the cycle after its first are never visited, so their map entries keep
                // older indices.
                last = length - 1 + index
            } else {
                // Any frame that doesn't start a repeat ends the current run, so a later cycle
                // starts counting from one again.
                buffer[size] = elements[index]
                size++
                repeatCount = 1
                last = index
            }
            // Updated after the check so the next lookup measures distance from this occurrence,
            // which lets successive repeats of the same cycle chain together.
            map[element] = index
            index = last + 1
        }
        // Copying into an exact-size array drops the null tail of the buffer.
        val trimmed = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(buffer, 0, trimmed, 0, size)
        // When nothing was dropped, the caller gets back the very array it passed in, not a copy;
        // an empty input also takes this path.
        if (size < elements.size) {
            // filterNotNull only changes the element type here, since the first size slots were
            // all filled.
            return trimmed.filterNotNull().toTypedArray<StackTraceElement>()
        }
        return elements
    }

    /**
     * The cast fails on null or on any object that isn't a CallableMemberDescriptor. The
     * neighbours are the descriptors it overrides, each replaced by its original descriptor.
     */
    override fun getNeighbors(o: Any?): Iterable<Any?> {
        val descriptor = o as CallableMemberDescriptor
        return descriptor.overriddenDescriptors.map { it.original }
    }

    /**
     * Passes the object through unchanged after a cast: null comes back as null, and a value that
     * isn't a ByteArray throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    override fun accept(client: Any, result: Any) {
        val serviceClient = client as TapAndPayGmsClient?
        val source = result as TaskCompletionSource<*>?
    }

    /**
     * Fetches the PdComponent from the container and wraps it in a new PdWrapper on every call.
     */
    override fun create(lookup: ComponentContainer): Any {
        return PdWrapper(lookup.get(PdComponent::class.java))
    }

    companion object {
        /**
         * JvmField exposes these companion properties as plain static fields, so Java code reads
         * and writes them directly without accessors. The five mutable slots start out null and
         * are shared by every caller in the process.
         */
        @JvmField
        var instance: MiscUtils? = null

        @JvmField
        var cacheBackend: Any? = null

        @JvmField
        var cacheHandler: Any? = null

        @JvmField
        var executor: Executor? = null

        @JvmField
        var thread: Thread? = null

        /**
         * Attribute ID lists in the form Context.obtainStyledAttributes takes. The returned
         * TypedArray is indexed by position in the list, so each entry's position is its read
         * index, and reordering would shift every later value.
         */
        @JvmField
        val MLPB_ATTRS = intArrayOf(
            R.attr.mlpb_arrow_height, R.attr.mlpb_arrow_width, R.attr.mlpb_background_color,
            R.attr.mlpb_enable_circle_background, R.attr.mlpb_inner_radius, R.attr.mlpb_max, R.attr.mlpb_progress,
            R.attr.mlpb_progress_color, R.attr.mlpb_progress_stoke_width, R.attr.mlpb_progress_text_color,
            R.attr.mlpb_progress_text_size, R.attr.mlpb_progress_text_visibility, R.attr.mlpb_show_arrow
        )

        /**
         * Holds the same thirteen attributes in the same order as MLPB_ATTRS under the gcp prefix,
         * so a given index picks the matching attribute in both arrays.
         */
        @JvmField
        val GCP_ATTRS = intArrayOf(
            R.attr.gcp_arrow_height, R.attr.gcp_arrow_width, R.attr.gcp_background_color,
            R.attr.gcp_enable_circle_background, R.attr.gcp_inner_radius, R.attr.gcp_max, R.attr.gcp_progress,
            R.attr.gcp_progress_color, R.attr.gcp_progress_stoke_width, R.attr.gcp_progress_text_color,
            R.attr.gcp_progress_text_size, R.attr.gcp_progress_text_visibility, R.attr.gcp_show_arrow
        )

        /**
         * Eighteen entries; the position of each ID here is the index a reader of the styled
         * attributes must use.
         */
        @JvmField
        val SWIPE_TO_LOAD_ATTRS = intArrayOf(
            R.attr.default_to_loading_more_scrolling_duration,
            R.attr.default_to_refreshing_scrolling_duration, R.attr.drag_ratio,
            R.attr.load_more_complete_delay_duration, R.attr.load_more_complete_to_default_scrolling_duration,
            R.attr.load_more_enabled, R.attr.load_more_final_drag_offset, R.attr.load_more_trigger_offset,
            R.attr.refresh_complete_delay_duration, R.attr.refresh_complete_to_default_scrolling_duration,
            R.attr.refresh_enabled, R.attr.refresh_final_drag_offset, R.attr.refresh_trigger_offset,
            R.attr.release_to_loading_more_scrolling_duration, R.attr.release_to_refreshing_scrolling_duration,
            R.attr.swipe_style, R.attr.swiping_to_load_more_to_default_scrolling_duration,
            R.attr.swiping_to_refresh_to_default_scrolling_duration
        )

        /**
         * SHARED, DEFAULT, COMMON and INSTANCE are four separate objects created when the
         * companion initialises. They behave alike but aren't identical, so === between any two of
         * them is false.
         */
        @JvmField
        val SHARED = MiscUtils()

        @JvmField
        val SIGNATURE_PAD_ATTRS = intArrayOf(
            R.attr.clearOnDoubleClick, R.attr.penColor, R.attr.penMaxWidth, R.attr.penMinWidth,
            R.attr.velocityFilterWeight
        )

        @JvmField
        val DEFAULT = MiscUtils()

        @JvmField
        val PREVIEW_VIEW_ATTRS = intArrayOf(R.attr.implementationMode, R.attr.scaleType)

        @JvmField
        val COMMON = MiscUtils()

        @JvmField
        val INSTANCE = MiscUtils()

        /**
         * Starts with three framework android.R.attr IDs followed by nine app attributes, twelve
         * in all; mixing them doesn't change the position-based indexing.
         */
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        // Moves the end onto the step grid that starts at the start value.
        @JvmStatic
        fun alignOffset(rawStart: Int, fixedEnd: Int, lineSize: Int): Int {
            // Returns the last value of the progression that starts at rawStart and steps by
            // lineSize without passing fixedEnd. When the range is empty in the step's direction,
            // fixedEnd comes back unchanged.
            var finalStart = fixedEnd
            if (lineSize > 0) {
                if (rawStart < fixedEnd) {
                    // Kotlin's % keeps the dividend's sign, so each remainder is lifted into the
                    // range 0 until lineSize; for example, -3 % 5 is -3 and becomes 2.
                    var alignedEnd = fixedEnd % lineSize
                    if (alignedEnd < 0) {
                        alignedEnd += lineSize
                    }
                    var alignedStart = rawStart % lineSize
                    if (alignedStart < 0) {
                        alignedStart += lineSize
                    }
                    // adjust is (fixedEnd - rawStart) mod lineSize, the distance from fixedEnd
                    // back to the nearest grid point. Example: rawStart 3, fixedEnd 20, lineSize 5
                    // gives 0 - 3 = -3, lifted to 2, so the result is 18, which is 3 plus three
                    // steps of 5.
                    var adjust = (alignedEnd - alignedStart) % lineSize
                    if (adjust < 0) {
                        adjust += lineSize
                    }
                    finalStart -= adjust
                }
            } else {
                // In this branch only a lineSize of 0 passes this check, since negative values
                // skip it; a zero step throws IllegalArgumentException with a decoded message.
                if (lineSize >= 0) {
                    throw IllegalArgumentException(StringDecoder.decode(9924))
                }
                // For a negative step the range runs downward, so the result is the smallest grid
                // value not below fixedEnd. Example: rawStart 20, fixedEnd 3, lineSize -5 gives
                // adjust 0 - 3 lifted to 2, and 3 + 2 = 5, which is 20 minus three steps.
                if (rawStart > fixedEnd) {
                    val absLine = -lineSize
                    var alignedRawStart = rawStart % absLine
                    if (alignedRawStart < 0) {
                        alignedRawStart += absLine
                    }
                    var alignedFixed = fixedEnd % absLine
                    if (alignedFixed < 0) {
                        alignedFixed += absLine
                    }
                    var adjust = (alignedRawStart - alignedFixed) % absLine
                    if (adjust < 0) {
                        adjust += absLine
                    }
                    finalStart += adjust
                }
            }
            return finalStart
        }

        @JvmStatic
        fun buildErrorCodeTable(): HashMap<Int, ArrayList<String>> {
            // Builds a fresh map on every call and decodes every message again, so callers may
            // change the result without affecting others; 286 is only the initial capacity, not a
            // limit on entries.
            val table = HashMap<Int, ArrayList<String>>(286)

            // Code 1 gets twenty-five messages, decoder IDs 9678 through 9702, kept in that order.
            // Most other codes get one message; codes 7, 39, 47, 212, 262, 290, 358 and 599 get
            // two, 61 and 590 get three, and 44 gets four.
            var msgs = ArrayList<String>(25)
            msgs.add(StringDecoder.decode(9678))
            msgs.add(StringDecoder.decode(9679))
            msgs.add(StringDecoder.decode(9680))
            msgs.add(StringDecoder.decode(9681))
            msgs.add(StringDecoder.decode(9682))
            msgs.add(StringDecoder.decode(9683))
            msgs.add(StringDecoder.decode(9684))
            msgs.add(StringDecoder.decode(9685))
            msgs.add(StringDecoder.decode(9686))
            msgs.add(StringDecoder.decode(9687))
            msgs.add(StringDecoder.decode(9688))
            msgs.add(StringDecoder.decode(9689))
            msgs.add(StringDecoder.decode(9690))
            msgs.add(StringDecoder.decode(9691))
            msgs.add(StringDecoder.decode(9692))
            msgs.add(StringDecoder.decode(9693))
            msgs.add(StringDecoder.decode(9694))
            msgs.add(StringDecoder.decode(9695))
            msgs.add(StringDecoder.decode(9696))
            msgs.add(StringDecoder.decode(9697))
            msgs.add(StringDecoder.decode(9698))
            msgs.add(StringDecoder.decode(9699))
            msgs.add(StringDecoder.decode(9700))
            msgs.add(StringDecoder.decode(9701))
            msgs.add(StringDecoder.decode(9702))
            table[1] = msgs

            // Each group binds msgs to a new ArrayList instead of clearing the old one, because
            // the previous list is already stored in the table and clearing it would empty that
            // entry.
            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9703))
            msgs.add(StringDecoder.decode(9704))
            table[7] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9705))
            table[20] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9706))
            table[27] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9707))
            table[30] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9708))
            table[31] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9709))
            table[32] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9710))
            table[33] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9711))
            table[34] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9712))
            table[36] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9713))
            msgs.add(StringDecoder.decode(9714))
            table[39] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9715))
            table[40] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9716))
            table[41] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9717))
            table[43] = msgs

            msgs = ArrayList(4)
            msgs.add(StringDecoder.decode(9718))
            msgs.add(StringDecoder.decode(9719))
            msgs.add(StringDecoder.decode(9720))
            msgs.add(StringDecoder.decode(9721))
            table[44] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9722))
            table[45] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9723))
            table[46] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9724))
            msgs.add(StringDecoder.decode(9725))
            table[47] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9726))
            table[48] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9727))
            table[49] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9728))
            table[51] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9729))
            table[52] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9730))
            table[53] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9731))
            table[54] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9732))
            table[55] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9733))
            table[56] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9734))
            table[57] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9735))
            table[58] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9736))
            table[60] = msgs

            msgs = ArrayList(3)
            msgs.add(StringDecoder.decode(9737))
            msgs.add(StringDecoder.decode(9738))
            msgs.add(StringDecoder.decode(9739))
            table[61] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9740))
            table[62] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9741))
            table[63] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9742))
            table[64] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9743))
            table[65] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9744))
            table[66] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9745))
            table[81] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9746))
            table[82] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9747))
            table[84] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9748))
            table[86] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9749))
            table[90] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9750))
            table[91] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9751))
            table[92] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9752))
            table[93] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9753))
            table[94] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9754))
            table[95] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9755))
            table[98] = msgs

            // Keys are sparse, jumping here from 98 to 211, so a lookup of an absent code such as
            // 100 returns null from get rather than an empty list.
            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9756))
            table[211] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9757))
            msgs.add(StringDecoder.decode(9758))
            table[212] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9759))
            table[213] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9760))
            table[216] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9761))
            table[218] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9762))
            table[220] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9763))
            table[221] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9764))
            table[222] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9765))
            table[223] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9766))
            table[224] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9767))
            table[225] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9768))
            table[226] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9769))
            table[227] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9770))
            table[228] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9771))
            table[229] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9772))
            table[230] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9773))
            table[231] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9774))
            table[232] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9775))
            table[233] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9776))
            table[234] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9777))
            table[235] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9778))
            table[236] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9779))
            table[237] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9780))
            table[238] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9781))
            table[239] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9782))
            table[240] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9783))
            table[241] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9784))
            table[242] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9785))
            table[243] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9786))
            table[244] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9787))
            table[245] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9788))
            table[246] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9789))
            table[247] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9790))
            table[248] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9791))
            table[249] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9792))
            table[250] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9793))
            table[251] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9794))
            table[252] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9795))
            table[253] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9796))
            table[254] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9797))
            table[255] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9798))
            table[256] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9799))
            table[257] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9800))
            table[258] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9801))
            table[260] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9802))
            table[261] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9803))
            msgs.add(StringDecoder.decode(9804))
            table[262] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9805))
            table[263] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9806))
            table[264] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9807))
            table[265] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9808))
            table[266] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9809))
            table[267] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9810))
            table[268] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9811))
            table[269] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9812))
            msgs.add(StringDecoder.decode(9813))
            table[290] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9814))
            table[291] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9815))
            table[297] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9816))
            table[298] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9817))
            table[299] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9818))
            table[350] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9819))
            table[351] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9820))
            table[352] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9821))
            table[353] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9822))
            table[354] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9823))
            table[355] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9824))
            table[356] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9825))
            table[357] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9826))
            msgs.add(StringDecoder.decode(9827))
            table[358] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9828))
            table[359] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9829))
            table[370] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9830))
            table[371] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9831))
            table[372] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9832))
            table[373] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9833))
            table[374] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9834))
            table[375] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9835))
            table[376] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9836))
            table[377] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9837))
            table[378] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9838))
            table[380] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9839))
            table[381] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9840))
            table[382] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9841))
            table[383] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9842))
            table[385] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9843))
            table[386] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9844))
            table[387] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9845))
            table[389] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9846))
            table[420] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9847))
            table[421] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9848))
            table[423] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9849))
            table[500] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9850))
            table[501] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9851))
            table[502] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9852))
            table[503] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9853))
            table[504] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9854))
            table[505] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9855))
            table[506] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9856))
            table[507] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9857))
            table[508] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9858))
            table[509] = msgs

            msgs = ArrayList(3)
            msgs.add(StringDecoder.decode(9859))
            msgs.add(StringDecoder.decode(9860))
            msgs.add(StringDecoder.decode(9861))
            table[590] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9862))
            table[591] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9863))
            table[592] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9864))
            table[593] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9865))
            table[594] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9866))
            table[595] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9867))
            table[596] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9868))
            table[597] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9869))
            table[598] = msgs

            msgs = ArrayList(2)
            msgs.add(StringDecoder.decode(9870))
            msgs.add(StringDecoder.decode(9871))
            table[599] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9872))
            table[670] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9873))
            table[672] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9874))
            table[673] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9875))
            table[674] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9876))
            table[675] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9877))
            table[676] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9878))
            table[677] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9879))
            table[678] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9880))
            table[679] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9881))
            table[680] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9882))
            table[681] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9883))
            table[682] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9884))
            table[683] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9885))
            table[685] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9886))
            table[686] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9887))
            table[687] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9888))
            table[688] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9889))
            table[689] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9890))
            table[690] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9891))
            table[691] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9892))
            table[692] = msgs

            // One message shared by several entries below.
            val sharedMessage = StringDecoder.decode(9893)

            // Codes 800, 808, 870, 878, 881, 882, 883, 888 and 979 all hold this one string, yet
            // each gets its own single-element list, so changing one code's list leaves the others
            // alone.
            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[800] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[808] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9894))
            table[850] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9895))
            table[852] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9896))
            table[853] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9897))
            table[855] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9898))
            table[856] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[870] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[878] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9899))
            table[880] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[881] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[882] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[883] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9900))
            table[886] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[888] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9901))
            table[960] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9902))
            table[961] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9903))
            table[962] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9904))
            table[963] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9905))
            table[964] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9906))
            table[965] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9907))
            table[966] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9908))
            table[967] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9909))
            table[968] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9910))
            table[970] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9911))
            table[971] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9912))
            table[972] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9913))
            table[973] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9914))
            table[974] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9915))
            table[975] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9916))
            table[976] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9917))
            table[977] = msgs

            msgs = ArrayList(1)
            msgs.add(sharedMessage)
            table[979] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9918))
            table[992] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9919))
            table[993] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9920))
            table[994] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9921))
            table[995] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9922))
            table[996] = msgs

            msgs = ArrayList(1)
            msgs.add(StringDecoder.decode(9923))
            table[998] = msgs

            // Iteration order over the returned HashMap follows hashing, not insertion order, so
            // callers that need the codes in order must sort the keys themselves.
            return table
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            // A false condition throws an IllegalArgumentException with no message, so only the
            // stack trace shows which check failed.
            if (condition) return
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            // Returns Unit rather than the value and declares no contract, so Kotlin callers don't
            // get a smart cast to non-null afterwards; null raises NullPointerException with a
            // decoded message.
            if (value != null) return
            throw NullPointerException(StringDecoder.decode(9677))
        }

        /**
         * A null input gives null; otherwise the result is a new array holding the same bytes, so
         * later writes to either array don't show in the other.
         */
        @JvmStatic
        fun cloneBytes(src: ByteArray?): ByteArray? = src?.clone()

        @JvmStatic
        fun createDateFormat(dateFormat: Int, timeFormat: Int): SimpleDateFormat {
            val builder = StringBuilder()
            // Decoded once up front and used for both range errors, even on calls that succeed.
            val errorPrefix = StringDecoder.decode(9925)
            // Date styles 0 to 3 map to pattern pieces in reverse decoder order, with 0 taking
            // 9929 and 3 taking 9926. Any other value throws IllegalArgumentException, with m_2.g
            // given the prefix and that value, before the time style is examined.
            val dateStr = when (dateFormat) {
                0 -> StringDecoder.decode(9929)
                1 -> StringDecoder.decode(9928)
                2 -> StringDecoder.decode(9927)
                3 -> StringDecoder.decode(9926)
                else -> throw IllegalArgumentException(
                    m_2.g(
                        errorPrefix,
                        dateFormat
                    )
                )
            }
            // A decoded separator always sits between the date part and the time part.
            builder.append(dateStr).append(StringDecoder.decode(9930))
            val timeStr = when (timeFormat) {
                // Time styles 0 and 1 share one pattern piece, so they yield identical formatters;
                // 2 and 3 each have their own, and other values throw as above.
                0, 1 -> StringDecoder.decode(9933)
                2 -> StringDecoder.decode(9932)
                3 -> StringDecoder.decode(9931)
                else -> throw IllegalArgumentException(m_2.g(errorPrefix, timeFormat))
            }
            val pattern = builder.append(timeStr).toString()
            // Locale.US fixes month names, day names and digits whatever the device locale is. A
            // new SimpleDateFormat is made on each call, which matters because that class keeps
            // mutable parsing state and isn't meant for concurrent use.
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun describeMethod(method: Method): String {
            val methodName = method.name
            val parameterTypes = method.parameterTypes
            // joinToString takes separator, prefix and postfix in that order, so decoded 9664
            // separates the parameters while 9665 and 9666 wrap the list; a method with no
            // parameters still gets the prefix and postfix.
            val paramStr = parameterTypes.joinToString(
                StringDecoder.decode(9664),
                StringDecoder.decode(9665),
                StringDecoder.decode(9666)
            ) { clazz -> ReflectClassUtilKt.getDesc(clazz) }
            val returnType = method.returnType
            // The name, the wrapped parameter descriptors and the return-type descriptor are
            // joined with nothing added between them, so the result depends only on getDesc's
            // output for each type.
            return methodName + paramStr + ReflectClassUtilKt.getDesc(returnType)
        }

        @JvmStatic
        fun equalsNullable(left: Any?, right: Any?): Boolean {
            val resultEquals: Boolean
            // The identity check makes two nulls equal and skips equals for the same object. A
            // null left with a non-null right gives false, while a non-null left defers to its own
            // equals, which also decides the case of a null right.
            if (left === right) {
                resultEquals = true
            } else if (left == null) resultEquals = false else resultEquals = left == right
            return resultEquals
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val strings = args as Array<Any?>
            // Every argument is turned into a String or a decoded placeholder here, so a
            // misbehaving toString can't break the substitution below.
            for (index in args.indices) {
                val arg = args[index]
                var value: Any?
                if (arg == null) {
                    value = StringDecoder.decode(9934)
                } else {
                    // Only Exception is caught, so an Error thrown from toString still propagates.
                    // A failing toString is logged at WARNING and replaced with text naming the
                    // class, the identity hash in hex and the exception class; for example, a Foo
                    // whose identity hash is 255 shows as Foo@ff inside the decoded wrapper.
                    try {
                        value = arg.toString()
                    } catch (exception: Exception) {
                        val objName = arg.javaClass.name
                        val idHex = Integer.toHexString(System.identityHashCode(arg))
                        val fallbackDesc = objName + '@' + idHex
                        Logger.getLogger(StringDecoder.decode(9935)).log(
                            Level.WARNING,
                            StringDecoder.decode(9936) + fallbackDesc,
                            exception
                        )
                        value = StringDecoder.decode(9937) + fallbackDesc +
                                StringDecoder.decode(9938) + exception.javaClass.name +
                                StringDecoder.decode(9939)
                    }
                }
                strings[index] = value
            }
            // The guess of 16 characters per argument only presizes the builder; longer values
            // just make it grow.
            val partsBuilder = StringBuilder(template.length + args.size * 16)
            var cursorPos = 0
            var argPos = 0
            while (argPos < strings.size) {
                // Each pass finds the next marker from cursorPos, copies the template text before
                // it, appends the next argument, and resumes two characters after the match. If
                // the markers run out first, the loop stops and the remaining arguments are
                // handled below; markers left over after the last argument stay in the text as
                // they are.
                val argIndex = template.indexOf(StringDecoder.decode(9940), cursorPos)
                if (argIndex == -1) break
                partsBuilder.append(template, cursorPos, argIndex)
                partsBuilder.append(strings[argPos])
                argPos++
                cursorPos = argIndex + 2
            }
            // Copies whatever template text follows the last substituted marker, or the whole
            // template when no marker matched.
            partsBuilder.append(template, cursorPos, template.length)
            // Leftover arguments are appended after the template as a bracketed list: a decoded
            // opener, the first leftover, a decoded separator before each further one, then ']'.
            // Example: a template with one marker and arguments a, b, c puts a at the marker and
            // lists b and c at the end.
            if (argPos < strings.size) {
                partsBuilder.append(StringDecoder.decode(9941))
                partsBuilder.append(strings[argPos])
                for (i in argPos + 1 until strings.size) {
                    partsBuilder.append(StringDecoder.decode(9942))
                    partsBuilder.append(strings[i])
                }
                partsBuilder.append(']')
            }
            return partsBuilder.toString()
        }

        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            // Null hashes to 0 while an empty array hashes to 1, since the seed is the size plus
            // one and the loop doesn't run.
            if (bytes == null) {
                return 0
            }
            var index = bytes.size
            var result = index + 1
            // Walks from the last byte to the first. Multiplication binds tighter than the infix
            // xor, so each step multiplies by 257 and then xors in the byte, wrapping on Int
            // overflow. Example: [1, 2] starts at 3, becomes 771 xor 2 = 769, then 197633 xor 1 =
            // 197632.
            while (--index >= 0) {
                // toInt sign-extends, so a byte of -1 flips every bit of the product rather than
                // only the low eight.
                result = result * 257 xor bytes[index].toInt()
            }
            return result
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on any thread that never prepared a Looper, so such threads compare
            // null with the main looper and get false.
            val looperDef: Looper? = Looper.myLooper()
            val mainDef: Looper? = Looper.getMainLooper()
            return looperDef == mainDef
        }

        @JvmStatic
        fun mirrorBrackets(input: String): String {
            // The four replacements run in sequence on the trimmed text, each on the output of the
            // one before. A later pattern can therefore match text an earlier one produced, and
            // reordering them can change the result.
            val rawInput = input.trim()
                .replace(StringDecoder.decode(9668), StringDecoder.decode(9669))
                .replace(StringDecoder.decode(9670), StringDecoder.decode(9671))
                .replace(StringDecoder.decode(9672), StringDecoder.decode(9673))
                .replace(StringDecoder.decode(9674), StringDecoder.decode(9675))
            // Swaps square brackets and curly braces one character at a time; parentheses and
            // every other character pass through. Example: after the replacements, a{b] becomes
            // a}b[ before joining.
            val mirrored = rawInput.map { char ->
                when (char) {
                    '[' -> ']'
                    ']' -> '['
                    '{' -> '}'
                    '}' -> '{'
                    else -> char
                }
            }
            // map on a String yields a list of Chars, and joinToString puts the decoded separator
            // between every pair of characters, so the output is rebuilt character by character
            // rather than returned as the mapped text.
            return mirrored.joinToString(StringDecoder.decode(9676))
        }
    }
}
