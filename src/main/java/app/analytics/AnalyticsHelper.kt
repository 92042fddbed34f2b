/*
 * Bundles unrelated helpers in one class that acts as a component factory delegating to the
 * analytics connector registrar, a pass-through byte-array mapper, and a cache listener that
 * stores nothing. Its instance methods gate debug and verbose logging on the platform log level,
 * register a long list of record encoders, and compute compat padding and corner radius for a
 * CardView delegate; updateRadiusAndPadding must update the drawable before updatePaddingInsets
 * reads its radius. The companion adds helpers that keep no state of their own beyond one lazily
 * built instance cache: a cache lookup guarded by a lock, an editor hint taken from the nearest
 * hint-providing ancestor, a function-call evaluator over a scope, an octal-escaping byte printer,
 * a value-class check that follows type aliases, and an app URI check. It also holds arrays of
 * attribute ids and several shared instances of the class.
 */
package app.analytics

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.cardview.widget.`CardView$a`
import app.cache.InstanceCache
import app.card.CardConstants
import app.card.CardDelegate
import app.card.CardDrawable
import app.dispatch.ComponentContainer
import app.dispatch.ComponentFactory
import app.encoding.EncoderRegistry
import app.load.CacheKey
import app.load.cache.CacheListener
import app.load.data.DataSink
import app.mapping.Mapper
import app.measurement.eval.EvaluationContext
import app.metrics.encoding.*
import app.reflect.builtins.StandardNames
import app.reflect.descriptors.ClassDescriptor
import app.reflect.descriptors.TypeAliasDescriptor
import app.reflect.descriptorutils.getClassId
import app.reflect.inlining.InlineUtils
import app.reflect.resolve.InlineClasses
import app.reflect.types.KotlinType
import strings.StringDecoder
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.File
import kotlin.math.ceil
import ua.dorraren.mobile.app.pbu.R

/**
 * Combines a component factory, a byte-array mapper, a no-op disk cache and logging helpers,
 * together with a set of static helpers and attribute arrays.
 */
class AnalyticsHelper : ComponentFactory, Mapper, CacheListener {

    /**
     * Hands the container straight to the registrar's component lambda, so the returned object is
     * whatever that lambda builds for this container.
     */
    override fun create(componentContainer: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(componentContainer)
    }

    /**
     * A null input comes back as null; any non-null value that is not a ByteArray fails the cast
     * with a ClassCastException instead of being converted.
     */
    override fun apply(obj: Any?): Any? {
        return obj as ByteArray?
    }

    // Nothing is written
    override fun onDataWritten(cacheKey: CacheKey, dataSink: DataSink) { }

    /**
     * No key ever maps to a file, so a caller that asks for a cached file for any key gets null.
     */
    override fun getCacheFile(cacheKey: CacheKey): File? = null

    /**
     * Level 3 is below 4, so whether this writes depends on Log.isLoggable for the tag checked in
     * isLoggable.
     */
    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d(StringDecoder.decode(9500), message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v(StringDecoder.decode(9501), message, null)
        }
    }

    /**
     * Level 5 passes the level >= 4 test in isLoggable, so warnings are always written, together
     * with the exception's stack trace.
     */
    fun logWarning(message: String, exception: Exception) {
        if (isLoggable(5)) {
            Log.w(StringDecoder.decode(9502), message, exception)
        }
    }

    /**
     * Levels 4 and above return true without consulting the platform. Lower levels, such as 3 from
     * logDebug and 2 from logVerbose, return true only when Log.isLoggable allows them for the
     * decoded tag.
     */
    fun isLoggable(level: Int): Boolean {
        return level >= 4 || Log.isLoggable(StringDecoder.decode(9499), level)
    }

    // Registers the encoder of each record type
    fun configure(registry: EncoderRegistry) {
        // There are 108 registrations, one per line, and each pairs a record class with its
        // encoder's shared INSTANCE, so no encoder object is created here. A record class that is
        // not in this list gets nothing from this method.
        registry.registerEncoder(SessionRecord::class.java, SessionEncoder.INSTANCE)
        registry.registerEncoder(DeviceRecord::class.java, DeviceEncoder.INSTANCE)
        registry.registerEncoder(ApplicationRecord::class.java, ApplicationEncoder.INSTANCE)
        registry.registerEncoder(ModelRecord::class.java, ModelEncoder.INSTANCE)
        registry.registerEncoder(ImageRecord::class.java, ImageEncoder.INSTANCE)
        registry.registerEncoder(DetectorRecord::class.java, DetectorEncoder.INSTANCE)
        registry.registerEncoder(OptionsRecord::class.java, OptionsEncoder.INSTANCE)
        registry.registerEncoder(OutcomeRecord::class.java, OutcomeEncoder.INSTANCE)
        registry.registerEncoder(FailureRecord::class.java, FailureEncoder.INSTANCE)
        registry.registerEncoder(DownloadRecord::class.java, DownloadEncoder.INSTANCE)
        registry.registerEncoder(InferenceRecord::class.java, InferenceEncoder.INSTANCE)
        registry.registerEncoder(PipelineRecord::class.java, PipelineEncoder.INSTANCE)
        registry.registerEncoder(LanguageRecord::class.java, LanguageEncoder.INSTANCE)
        registry.registerEncoder(TranslationRecord::class.java, TranslationEncoder.INSTANCE)
        registry.registerEncoder(BarcodeRecord::class.java, BarcodeEncoder.INSTANCE)
        registry.registerEncoder(FaceRecord::class.java, FaceEncoder.INSTANCE)
        registry.registerEncoder(LabelRecord::class.java, LabelEncoder.INSTANCE)
        registry.registerEncoder(TextRecord::class.java, TextEncoder.INSTANCE)
        registry.registerEncoder(PoseRecord::class.java, PoseEncoder.INSTANCE)
        registry.registerEncoder(SegmentationRecord::class.java, SegmentationEncoder.INSTANCE)
        registry.registerEncoder(ObjectRecord::class.java, ObjectEncoder.INSTANCE)
        registry.registerEncoder(TrackingRecord::class.java, TrackingEncoder.INSTANCE)
        registry.registerEncoder(CameraRecord::class.java, CameraEncoder.INSTANCE)
        registry.registerEncoder(FrameRecord::class.java, FrameEncoder.INSTANCE)
        registry.registerEncoder(PreviewRecord::class.java, PreviewEncoder.INSTANCE)
        registry.registerEncoder(CaptureRecord::class.java, CaptureEncoder.INSTANCE)
        registry.registerEncoder(LatencyRecord::class.java, LatencyEncoder.INSTANCE)
        registry.registerEncoder(MemoryRecord::class.java, MemoryEncoder.INSTANCE)
        registry.registerEncoder(StorageRecord::class.java, StorageEncoder.INSTANCE)
        registry.registerEncoder(NetworkRecord::class.java, NetworkEncoder.INSTANCE)
        registry.registerEncoder(BatteryRecord::class.java, BatteryEncoder.INSTANCE)
        registry.registerEncoder(ThermalRecord::class.java, ThermalEncoder.INSTANCE)
        registry.registerEncoder(AcceleratorRecord::class.java, AcceleratorEncoder.INSTANCE)
        registry.registerEncoder(DelegateRecord::class.java, DelegateEncoder.INSTANCE)
        registry.registerEncoder(RuntimeRecord::class.java, RuntimeEncoder.INSTANCE)
        registry.registerEncoder(FeatureRecord::class.java, FeatureEncoder.INSTANCE)
        registry.registerEncoder(ConfigRecord::class.java, ConfigEncoder.INSTANCE)
        registry.registerEncoder(ExperimentRecord::class.java, ExperimentEncoder.INSTANCE)
        registry.registerEncoder(CacheRecord::class.java, CacheEncoder.INSTANCE)
        registry.registerEncoder(UpdateRecord::class.java, UpdateEncoder.INSTANCE)
        registry.registerEncoder(ValidationRecord::class.java, ValidationEncoder.INSTANCE)
        registry.registerEncoder(InitializationRecord::class.java, InitializationEncoder.INSTANCE)
        registry.registerEncoder(ShutdownRecord::class.java, ShutdownEncoder.INSTANCE)
        registry.registerEncoder(RequestRecord::class.java, RequestEncoder.INSTANCE)
        registry.registerEncoder(ResponseRecord::class.java, ResponseEncoder.INSTANCE)
        registry.registerEncoder(PayloadRecord::class.java, PayloadEncoder.INSTANCE)
        registry.registerEncoder(BatchRecord::class.java, BatchEncoder.INSTANCE)
        registry.registerEncoder(QueueRecord::class.java, QueueEncoder.INSTANCE)
        registry.registerEncoder(ScheduleRecord::class.java, ScheduleEncoder.INSTANCE)
        registry.registerEncoder(WorkerRecord::class.java, WorkerEncoder.INSTANCE)
        registry.registerEncoder(UploadRecord::class.java, UploadEncoder.INSTANCE)
        registry.registerEncoder(InstallRecord::class.java, InstallEncoder.INSTANCE)
        registry.registerEncoder(ModuleRecord::class.java, ModuleEncoder.INSTANCE)
        registry.registerEncoder(ComponentRecord::class.java, ComponentEncoder.INSTANCE)
        registry.registerEncoder(DependencyRecord::class.java, DependencyEncoder.INSTANCE)
        registry.registerEncoder(VersionRecord::class.java, VersionEncoder.INSTANCE)
        registry.registerEncoder(PlatformRecord::class.java, PlatformEncoder.INSTANCE)
        registry.registerEncoder(LocaleRecord::class.java, LocaleEncoder.INSTANCE)
        registry.registerEncoder(TimezoneRecord::class.java, TimezoneEncoder.INSTANCE)
        registry.registerEncoder(IdentityRecord::class.java, IdentityEncoder.INSTANCE)
        registry.registerEncoder(ConsentRecord::class.java, ConsentEncoder.INSTANCE)
        registry.registerEncoder(PrivacyRecord::class.java, PrivacyEncoder.INSTANCE)
        registry.registerEncoder(PermissionRecord::class.java, PermissionEncoder.INSTANCE)
        registry.registerEncoder(OrientationRecord::class.java, OrientationEncoder.INSTANCE)
        registry.registerEncoder(RotationRecord::class.java, RotationEncoder.INSTANCE)
        registry.registerEncoder(ResolutionRecord::class.java, ResolutionEncoder.INSTANCE)
        registry.registerEncoder(FormatRecord::class.java, FormatEncoder.INSTANCE)
        registry.registerEncoder(BufferRecord::class.java, BufferEncoder.INSTANCE)
        registry.registerEncoder(SurfaceRecord::class.java, SurfaceEncoder.INSTANCE)
        registry.registerEncoder(TextureRecord::class.java, TextureEncoder.INSTANCE)
        registry.registerEncoder(BitmapRecord::class.java, BitmapEncoder.INSTANCE)
        registry.registerEncoder(CropRecord::class.java, CropEncoder.INSTANCE)
        registry.registerEncoder(ScaleRecord::class.java, ScaleEncoder.INSTANCE)
        registry.registerEncoder(RegionRecord::class.java, RegionEncoder.INSTANCE)
        registry.registerEncoder(LandmarkRecord::class.java, LandmarkEncoder.INSTANCE)
        registry.registerEncoder(ContourRecord::class.java, ContourEncoder.INSTANCE)
        registry.registerEncoder(ClassificationRecord::class.java, ClassificationEncoder.INSTANCE)
        registry.registerEncoder(EntityRecord::class.java, EntityEncoder.INSTANCE)
        registry.registerEncoder(ExtractionRecord::class.java, ExtractionEncoder.INSTANCE)
        registry.registerEncoder(AnnotationRecord::class.java, AnnotationEncoder.INSTANCE)
        registry.registerEncoder(RecognitionRecord::class.java, RecognitionEncoder.INSTANCE)
        registry.registerEncoder(ScannerRecord::class.java, ScannerEncoder.INSTANCE)
        registry.registerEncoder(DocumentRecord::class.java, DocumentEncoder.INSTANCE)
        registry.registerEncoder(InkRecord::class.java, InkEncoder.INSTANCE)
        registry.registerEncoder(StrokeRecord::class.java, StrokeEncoder.INSTANCE)
        registry.registerEncoder(GestureRecord::class.java, GestureEncoder.INSTANCE)
        registry.registerEncoder(HandRecord::class.java, HandEncoder.INSTANCE)
        registry.registerEncoder(SelfieRecord::class.java, SelfieEncoder.INSTANCE)
        registry.registerEncoder(SubjectRecord::class.java, SubjectEncoder.INSTANCE)
        registry.registerEncoder(DepthRecord::class.java, DepthEncoder.INSTANCE)
        registry.registerEncoder(ReplyRecord::class.java, ReplyEncoder.INSTANCE)
        registry.registerEncoder(SuggestionRecord::class.java, SuggestionEncoder.INSTANCE)
        registry.registerEncoder(ConversationRecord::class.java, ConversationEncoder.INSTANCE)
        registry.registerEncoder(MessageRecord::class.java, MessageEncoder.INSTANCE)
        registry.registerEncoder(TokenRecord::class.java, TokenEncoder.INSTANCE)
        registry.registerEncoder(VocabularyRecord::class.java, VocabularyEncoder.INSTANCE)
        registry.registerEncoder(EmbeddingRecord::class.java, EmbeddingEncoder.INSTANCE)
        registry.registerEncoder(TensorRecord::class.java, TensorEncoder.INSTANCE)
        registry.registerEncoder(QuantizationRecord::class.java, QuantizationEncoder.INSTANCE)
        registry.registerEncoder(BenchmarkRecord::class.java, BenchmarkEncoder.INSTANCE)
        registry.registerEncoder(ProfileRecord::class.java, ProfileEncoder.INSTANCE)
        registry.registerEncoder(CounterRecord::class.java, CounterEncoder.INSTANCE)
        registry.registerEncoder(HistogramRecord::class.java, HistogramEncoder.INSTANCE)
        registry.registerEncoder(SampleRecord::class.java, SampleEncoder.INSTANCE)
        registry.registerEncoder(AggregateRecord::class.java, AggregateEncoder.INSTANCE)
        registry.registerEncoder(SummaryRecord::class.java, SummaryEncoder.INSTANCE)
        registry.registerEncoder(TraceRecord::class.java, TraceEncoder.INSTANCE)
        registry.registerEncoder(CheckpointRecord::class.java, CheckpointEncoder.INSTANCE)
    }

    /**
     * With compat padding off, all four insets are zero. Otherwise the insets come from the
     * drawable's radius and shadow size, and the vertical inset is larger because it uses 1.5
     * times the radius.
     */
    fun updatePaddingInsets(cardDelegate: CardDelegate) {
        val impl = cardDelegate as `CardView$a`
        if (!impl.`this$0`.getUseCompatPadding()) {
            impl.a(0, 0, 0, 0)
            return
        }

        // The delegate's drawable must be a CardDrawable here, or the casts below throw.
        val drawable = impl.a
        val radius = (drawable as CardDrawable).radius
        val shadowSize = (drawable as CardDrawable).shadowSize
        val view = impl.`this$0`

        // With preventCornerOverlap on, the shadow size scaled by (1 - COS45) is added to the
        // radius. With it off, only the radius is used.
        val horizontalShadowPadding = if (view.preventCornerOverlap) {
            ((1.0 - CardConstants.COS45) * shadowSize + radius).toFloat()
        } else {
            radius
        }

        // ceil rounds up, so the inset is never smaller than the float value. For example, with
        // overlap prevention off and radius 5.3, this gives 6.
        val paddingH = ceil(horizontalShadowPadding.toDouble()).toInt()

        // Same scheme as above, but based on radius * 1.5. With overlap prevention off and radius
        // 5.3, this is 7.95, which ceil below turns into 8.
        val verticalShadowPadding = if (view.preventCornerOverlap) {
            (radius * 1.5f + shadowSize * (1.0 - CardConstants.COS45)).toFloat()
        } else {
            radius * 1.5f
        }

        val paddingV = ceil(verticalShadowPadding.toDouble()).toInt()

        // The horizontal value goes in the first and third arguments and the vertical value in the
        // second and fourth, matching the four zeros passed when compat padding is off.
        impl.a(paddingH, paddingV, paddingH, paddingV)
    }

    /**
     * Copies the new radius and the view's two padding flags into the drawable, then recomputes
     * the insets from that drawable.
     */
    fun updateRadiusAndPadding(cardDelegate: CardDelegate, radius: Float) {
        val impl = cardDelegate as `CardView$a`
        val drawable = impl.a as CardDrawable
        val hasCompatPadding = impl.`this$0`.getUseCompatPadding()
        val preventCornerOverlap = impl.`this$0`.getPreventCornerOverlap()

        // The drawable is touched only when at least one of the three values differs, so repeated
        // calls with unchanged values neither recompute the padding rect nor invalidate.
        if (radius != drawable.radius ||
            drawable.compatPadding != hasCompatPadding ||
            drawable.preventCornerOverlap != preventCornerOverlap
        ) {
            drawable.radius = radius
            drawable.compatPadding = hasCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            // The padding rect is recomputed before invalidateSelf, so the redraw uses the new
            // radius and flags.
            drawable.updatePaddingRect(null)
            drawable.invalidateSelf()
        }
        // Runs on every call, even when nothing changed. It has to come after the assignments
        // above, because updatePaddingInsets reads drawable.radius and would otherwise use the old
        // value.
        updatePaddingInsets(impl)
    }

    companion object {
        /**
         * Starts out null and is filled on the first getInstance call. Every key looked up through
         * getInstance shares this one cache.
         */
        @JvmField
        var instanceCache: InstanceCache? = null

        /**
         * INSTANCE and the three helper fields below are separate objects. The class declares no
         * instance fields, so they behave the same.
         */
        @JvmField
        val INSTANCE = AnalyticsHelper()

        /**
         * The function is synchronized on the companion object, and the cache access inside also
         * locks the class object, so concurrent callers create at most one InstanceCache.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(providerId: String): MetricsCache {
            val flags: Byte = (1 or 2).toByte()
            if (flags.toInt() == 3) {
                // The key combines the provider id with the fixed values true and 1, so two calls
                // with equal ids build equal keys only if InstanceKey compares those fields.
                val key = InstanceKey(providerId, true, 1)
                return synchronized(AnalyticsHelper::class.java) {
                    // The elvis operator builds the cache with argument 1 only while the field is
                    // null and stores it in the same expression. The result of get(key) is cast to
                    // MetricsCache, so any other type from the cache throws ClassCastException.
                    val cache = instanceCache ?: InstanceCache(1).also { instanceCache = it }
                    cache.get(key) as MetricsCache
                }
            }
            val builder = StringBuilder()
            if ((flags.toInt() and 1) == 0) {
                builder.append(StringDecoder.decode(9496))
            }
            if ((flags.toInt() and 2) == 0) {
                builder.append(StringDecoder.decode(9497))
            }
            throw IllegalStateException(StringDecoder.decode(9498) + builder.toString())
        }

        @JvmStatic
        fun setHintFromParent(view: View, info: EditorInfo, inputConnection: InputConnection?) {
            // Nothing happens when there is no input connection or when the editor info already
            // has a hint, so a hint set earlier is never overwritten.
            if (inputConnection == null || info.hintText != null) {
                return
            }
            // The walk stops at the first parent that is not a View, or at the nearest WithHint
            // ancestor. In that case the ancestor's getHint() becomes the hint, and farther ancestors
            // are ignored.
            var view2 = view.parent
            while (view2 is View) {
                if (view2 is WithHint) {
                    info.hintText = (view2 as WithHint).hint
                    return
                }
                view2 = view2.parent
            }
        }

        /**
         * Resolves the call's name in the scope. A name that is found must be a j_2 and is invoked
         * with the provider and the argument list. A name that is not found is accepted only if it
         * equals the single decoded function name.
         */
        @JvmStatic
        fun executeFunctionCall(
            scope: l_2,
            mapping: t_2,
            provider: EvaluationContext,
            evaluationContext: ArrayList<p_2>
        ): p_2 {
            // The name is read from the mapping once and used for both the scope lookup and the
            // fallback comparison.
            val name = mapping.a_5
            // If the scope reports the name, its value is used even when it is not a j_2; in that
            // case the code throws instead of trying the fallback name.
            if (scope.a(name)) {
                val variable = scope.d(name)
                if (variable is j_2) {
                    return variable.c(provider, evaluationContext)
                }
                throw IllegalArgumentException(
                    java.lang.String.format(StringDecoder.decode(9493), name)
                )
            }
            // Any name that is neither in the scope nor equal to this decoded name ends in an
            // IllegalArgumentException whose message includes the name.
            val functionName = StringDecoder.decode(9494)
            if (functionName != name) {
                throw IllegalArgumentException(
                    java.lang.String.format(StringDecoder.decode(9495), name)
                )
            }
            // Runs before argument 0 is read on the next line. That line indexes
            // evaluationContext[0], so an empty list would throw IndexOutOfBoundsException there.
            y3_2.h(functionName, 1, evaluationContext)
            // The first argument is evaluated through the provider, and its zzi() result is passed
            // to the same scope.a method used for the name at 300. The two possible answers map to
            // the constants p_2.m and p_2.n.
            if (scope.a(provider.evaluate(evaluationContext[0]).zzi())) {
                return p_2.m
            }
            return p_2.n
        }

        // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes
        @JvmStatic
        fun escapeBytes(byteString: ByteString): String {
            // The capacity starts at the input size. Each byte adds at least one character, and
            // bytes written as escapes add more.
            val sb = StringBuilder(byteString.size())
            var i = 0
            while (i < byteString.size()) {
                // byteAt returns a signed byte, so bytes from 0x80 upward arrive here as -128 to
                // -1. They fail the 32..126 range check and go to the octal branch.
                val byteAt = byteString.byteAt(i).toInt()
                val replacement: String?
                when (byteAt) {
                    7 -> replacement = StringDecoder.decode(9486)
                    8 -> replacement = StringDecoder.decode(9485)
                    9 -> replacement = StringDecoder.decode(9484)
                    10 -> replacement = StringDecoder.decode(9483)
                    11 -> replacement = StringDecoder.decode(9482)
                    12 -> replacement = StringDecoder.decode(9481)
                    13 -> replacement = StringDecoder.decode(9480)
                    34 -> replacement = StringDecoder.decode(9489)
                    39 -> replacement = StringDecoder.decode(9488)
                    92 -> replacement = StringDecoder.decode(9487)
                    else -> replacement = null
                }
                if (replacement != null) {
                    sb.append(replacement)
                } else if (byteAt >= 32 && byteAt <= 126) {
                    sb.append(byteAt.toChar())
                } else {
                    // Writes a backslash followed by three octal digits taken from bits 7-6, 5-3
                    // and 2-0; adding 48 turns each digit into its ASCII character. For byte 200,
                    // which arrives as -56, the low bits 11001000 give 3, 1 and 0, producing \310.
                    // Byte 0xFF, which arrives as -1, gives \377. Masking with 3 and 7 keeps the
                    // sign extension from leaking into the digits.
                    sb.append('\\')
                    sb.append((((byteAt ushr 6) and 3) + 48).toChar())
                    sb.append((((byteAt ushr 3) and 7) + 48).toChar())
                    sb.append(((byteAt and 7) + 48).toChar())
                }
                i++
            }
            return sb.toString()
        }

        /**
         * Checks whether the type's classifier is a value class other than [StandardNames.inlineClassId],
         * following a type alias to its underlying type.
         */
        @JvmStatic
        fun isInlineOrSealedType(type: KotlinType): Boolean {
            // A type with no declaration descriptor fails the first check. The as? cast below then
            // yields null, so the method returns false.
            val declarationDescriptor = type.constructor.declarationDescriptor
            // Because && short-circuits, the cast to ClassDescriptor only happens after
            // isValueClass has accepted the descriptor.
            val isInlineClassForStableABI = (
                declarationDescriptor != null &&
                InlineClasses.isValueClass(declarationDescriptor)
                ) && getClassId(declarationDescriptor as ClassDescriptor) != StandardNames.inlineClassId
            if (isInlineClassForStableABI) {
                return true
            }
            // Only a type alias gets a second chance. Any other classifier that failed the check
            // above returns false.
            val descriptor = type.constructor.declarationDescriptor as? TypeAliasDescriptor
            if (descriptor == null) {
                return false
            }
            // Recurses on the alias's underlying type, so a chain of aliases is followed until a
            // non-alias classifier decides the result.
            return isInlineOrSealedType(InlineUtils.getUnderlyingType(descriptor))
        }

        /**
         * A null Uri returns false right away. The decoded constants are on the left of ==, so a
         * null scheme or authority compares as false instead of throwing.
         */
        @JvmStatic
        fun isValidAppUri(appUri: Uri?): Boolean {
            return appUri != null &&
                    StringDecoder.decode(9490) == appUri.scheme &&
                    StringDecoder.decode(9491) == appUri.authority
        }

        /**
         * Index i of a TypedArray obtained with one of these arrays corresponds to entry i of that
         * array. Reordering entries therefore changes which index each attribute is read from.
         */
        @JvmField
        val startAttrs = intArrayOf(R.attr.startDestination)

        /**
         * Two framework attributes come first, at indices 0 and 1, and the app's route attribute
         * is at index 2.
         */
        @JvmField
        val routeAttrs = intArrayOf(android.R.attr.label, android.R.attr.id, R.attr.route)

        @JvmField
        val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

        @JvmField
        val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)

        @JvmField
        val viewPagerIndicatorAttrs = intArrayOf(
            R.attr.vpi_orientation,
            R.attr.vpi_rtl,
            R.attr.vpi_slide_mode,
            R.attr.vpi_slider_checked_color,
            R.attr.vpi_slider_normal_color,
            R.attr.vpi_slider_radius,
            R.attr.vpi_style
        )

        @JvmField
        val orientationAttrs = intArrayOf(android.R.attr.orientation)

        /**
         * There are eleven entries. The framework id is at index 0, and the app-defined navigation
         * attributes follow at indices 1 to 10.
         */
        @JvmField
        val navAttrs = intArrayOf(
            android.R.attr.id,
            R.attr.destination,
            R.attr.enterAnim,
            R.attr.exitAnim,
            R.attr.launchSingleTop,
            R.attr.popEnterAnim,
            R.attr.popExitAnim,
            R.attr.popUpTo,
            R.attr.popUpToInclusive,
            R.attr.popUpToSaveState,
            R.attr.restoreState
        )

        @JvmField
        val argAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.defaultValue,
            R.attr.argType,
            R.attr.nullable
        )

        @JvmField
        val deepLinkAttrs = intArrayOf(
            android.R.attr.autoVerify,
            R.attr.action,
            R.attr.mimeType,
            R.attr.uri
        )

        @JvmField
        val buttonAttrs = intArrayOf(R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris)

        @JvmField
        val elevationAttrs = intArrayOf(R.attr.elevation)

        /**
         * Three framework attributes come first, at indices 0 to 2, followed by fourteen
         * app-defined attributes, for seventeen in total.
         */
        @JvmField
        val otpViewAttrs = intArrayOf(
            android.R.attr.itemBackground,
            android.R.attr.cursorVisible,
            android.R.attr.textAllCaps,
            R.attr.OtpCursorColor,
            R.attr.OtpCursorWidth,
            R.attr.OtpHideLineWhenFilled,
            R.attr.OtpItemCount,
            R.attr.OtpItemHeight,
            R.attr.OtpItemRadius,
            R.attr.OtpItemSpacing,
            R.attr.OtpItemWidth,
            R.attr.OtpLineColor,
            R.attr.OtpLineWidth,
            R.attr.OtpMaskingChar,
            R.attr.OtpRtlTextDirection,
            R.attr.OtpState_filled,
            R.attr.OtpViewType
        )

        /**
         * These three fields, like INSTANCE, are created once when the companion object is
         * initialised.
         */
        @JvmField
        val helperOne = AnalyticsHelper()

        @JvmField
        val helperTwo = AnalyticsHelper()

        @JvmField
        val helperThree = AnalyticsHelper()
    }
}
