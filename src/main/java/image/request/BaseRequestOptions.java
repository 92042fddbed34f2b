/*
 * Holds the settings of an image request: placeholders, caching, priority, size overrides, a
 * signature and transformations per resource class. Most setters write a field and set its bit in
 * flags, and apply copies from another instance only the fields whose bits are set there, then
 * merges the bits. When isMutable is true, setters and apply leave this instance untouched and
 * work on a copy from copyOptions; when locked is true without it, checkLocked makes them throw.
 * equals and hashCode cover option values but not flags or lock state.
 */
package image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.CachedHashCodeArrayMap;
import imageutil.MessengerQueueClient;
import imageutil.NullChecks;

import app.signature.EmptySignature;
import app.signature.ObjectKey;

import strings.StringDecoder;

/**
 * T is the concrete subclass, so chained calls return that type; the object returned may be a copy
 * rather than this.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable  {

    /**
     * Twenty single-bit masks into flags, using bits 1 through 20 once each; a set bit means the
     * matching field was set explicitly.
     */
    private static final int IS_SIGNATURE_SET = 1 << 10;
    protected static final int IS_SCALE_ONLY_ALLOWED = 1 << 18;
    private static final int IS_DISK_CACHE_STRATEGY_SET = 1 << 2;
    private static final int IS_TRANSFORMATION_ALLOWED = 1 << 16;
    private static final int IS_TRANSFORMATION_REQUIRED = 1 << 17;
    private static final int IS_PRIORITY_SET = 1 << 3;
    private static final int IS_TRANSFORMATION_SET = 1 << 11;
    private static final int IS_RESOURCE_CLASS_SET = 1 << 12;
    private static final int IS_USE_UNLIMITED_SOURCE_POOL_SET = 1 << 20;
    /**
     * Marks overrideWidth and overrideHeight as not overridden.
     */
    private static final int UNSET = -1;
    private static final int IS_PLACEHOLDER_SET = 1 << 4;
    private static final int IS_PLACEHOLDER_ID_SET = 1 << 5;
    private static final int IS_FALLBACK_DRAWABLE_SET = 1 << 6;
    private static final int IS_FALLBACK_SET = 1 << 7;

    private static final int IS_THEME_SET = 1 << 15;

    private static final int IS_TRANSFORMATION_REQUIRED_ONLY_SET = 1 << 19;

    private static final int IS_ANIMATION_ALLOWED = 1 << 8;
    private static final int SIZE_MULTIPLIER = 1 << 1;
    private static final int IS_OVERRIDE_SET = 1 << 9;

    private static final int IS_ERROR_PLACEHOLDER_DRAWABLE_SET = 1 << 13;
    private static final int IS_ERROR_PLACEHOLDER_SET = 1 << 14;

    /**
     * True when any bit of flag is present in flags.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Union of the masks for fields set explicitly on this instance; apply reads another
     * instance's flags to decide which fields to copy.
     */
    public int flags;
    @NonNull
    public com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.NORMAL;
    public Drawable placeholder;
    public int placeholderId;
    public boolean useAnimation = true;
    public boolean transformationRequired;
    public int overrideHeight = UNSET;
    public int overrideWidth = UNSET;
    public boolean useUnlimitedSourceGeneratorsPool;
    public Drawable errorPlaceholder;
    public Drawable fallback;
    public int fallbackId;
    public int errorPlaceholderId;
    /**
     * Once true, checkLocked throws, so setters on a locked instance fail unless isMutable routes
     * them to a copy.
     */
    public boolean locked;

    @NonNull
    public Key signature = EmptySignature.instance;

    /**
     * Differs from isTransformationsAllowed below; apply copies this one under its own flag bit,
     * and a false value makes apply drop all transformations.
     */
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyAllowed;

    public Resources.Theme theme;

    public boolean isTransformationRequiredOnly;

    @NonNull
    public Class<?> resourceClass = Object.class;
    @NonNull
    public Options options = new Options();

    public float sizeMultiplier = 1f;

    /**
     * Set false by transformClass, and back to true by the three-argument transform and by apply
     * when transformations are disallowed.
     */
    public boolean isTransformationsAllowed = true;

    /**
     * Maps a resource class to the transformation used for it; transformClass replaces any earlier
     * entry for the same class.
     */
    @NonNull
    public CachedHashCodeArrayMap<Class<?>, Transformation<?>> transformations = new CachedHashCodeArrayMap<>();

    @NonNull
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> other) {
        // On a copy-on-write instance the merge lands on a fresh copy and that copy is returned;
        // this object stays unchanged.
        if (isMutable) {
            return copyOptions().apply(other);
        }

        // Only fields the other side set explicitly are copied; its defaults never overwrite
        // values set here.
        if (isSet(other.flags, SIZE_MULTIPLIER)) {
            sizeMultiplier = other.sizeMultiplier;
        }

        if (isSet(other.flags, IS_SCALE_ONLY_ALLOWED)) {
            isScaleOnlyAllowed = other.isScaleOnlyAllowed;
        }

        if (isSet(other.flags, IS_USE_UNLIMITED_SOURCE_POOL_SET)) {
            useUnlimitedSourceGeneratorsPool = other.useUnlimitedSourceGeneratorsPool;
        }

        if (isSet(other.flags, IS_DISK_CACHE_STRATEGY_SET)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }

        if (isSet(other.flags, IS_PRIORITY_SET)) {
            priority = other.priority;
        }

        if (isSet(other.flags, IS_PLACEHOLDER_SET)) {
            // A placeholder drawable and a placeholder id exclude each other: taking one clears
            // the other and its bit. E.g. if this has id 5 and other sets a drawable,
            // placeholderId becomes 0 and IS_PLACEHOLDER_ID_SET is cleared here.
            placeholder = other.placeholder;
            placeholderId = 0;
            flags &= ~IS_PLACEHOLDER_ID_SET;
        }

        if (isSet(other.flags, IS_PLACEHOLDER_ID_SET)) {
            placeholderId = other.placeholderId;
            placeholder = null;
            flags &= ~IS_PLACEHOLDER_SET;
        }

        if (isSet(other.flags, IS_FALLBACK_DRAWABLE_SET)) {
            // Fallback and error placeholders below follow the same drawable-or-id exclusion.
            fallback = other.fallback;
            fallbackId = 0;
            flags &= ~IS_FALLBACK_SET;
        }

        if (isSet(other.flags, IS_FALLBACK_SET)) {
            fallbackId = other.fallbackId;
            fallback = null;
            flags &= ~IS_FALLBACK_DRAWABLE_SET;
        }

        if (isSet(other.flags, IS_ANIMATION_ALLOWED)) {
            useAnimation = other.useAnimation;
        }

        if (isSet(other.flags, IS_OVERRIDE_SET)) {
            // Width and height share one bit, so both are copied together.
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }

        if (isSet(other.flags, IS_SIGNATURE_SET)) {
            signature = other.signature;
        }

        if (isSet(other.flags, IS_RESOURCE_CLASS_SET)) {
            resourceClass = other.resourceClass;
        }

        if (isSet(other.flags, IS_ERROR_PLACEHOLDER_DRAWABLE_SET)) {
            errorPlaceholder = other.errorPlaceholder;
            errorPlaceholderId = 0;
            flags &= ~IS_ERROR_PLACEHOLDER_SET;
        }

        if (isSet(other.flags, IS_ERROR_PLACEHOLDER_SET)) {
            errorPlaceholderId = other.errorPlaceholderId;
            errorPlaceholder = null;
            flags &= ~IS_ERROR_PLACEHOLDER_DRAWABLE_SET;
        }

        if (isSet(other.flags, IS_THEME_SET)) {
            theme = other.theme;
        }

        if (isSet(other.flags, IS_TRANSFORMATION_ALLOWED)) {
            isTransformationAllowed = other.isTransformationAllowed;
        }

        if (isSet(other.flags, IS_TRANSFORMATION_REQUIRED)) {
            transformationRequired = other.transformationRequired;
        }

        if (isSet(other.flags, IS_TRANSFORMATION_SET)) {
            // putAll adds or replaces entries per resource class; entries here for classes the
            // other lacks are kept.
            transformations.putAll((java.util.Map<Class<?>, Transformation<?>>) other.transformations);
            isTransformationsAllowed = other.isTransformationsAllowed;
        }

        if (isSet(other.flags, IS_TRANSFORMATION_REQUIRED_ONLY_SET)) {
            isTransformationRequiredOnly = other.isTransformationRequiredOnly;
        }

        // Disallowing transformations clears the ones collected so far.
        if (!isTransformationAllowed) {
            transformations.clear();
            flags &= ~IS_TRANSFORMATION_SET;
            transformationRequired = false;
            flags &= ~IS_TRANSFORMATION_REQUIRED;
            // isTransformationsAllowed returns to true once the map is empty.
            isTransformationsAllowed = true;
        }

        // Merging the bits marks every field the other set as set here too, so a later apply from
        // this instance passes them on.
        flags |= other.flags;
        // Option values are merged separately; for a key present on both sides the other's value
        // replaces this one's.
        options.putAll(other.options);

        // Throws IllegalStateException when this instance is locked; a fresh copy never is, since
        // copyOptions clears locked.
        checkLocked();
        return (T) this;
    }

    public boolean isMutable;

    public T copyOptions() {
        try {
            // super.clone is shallow; options and transformations are rebuilt so edits to the copy
            // do not reach this instance, while drawables, theme and signature stay shared.
            BaseRequestOptions<T> clone = (BaseRequestOptions<T>) super.clone();
            clone.options = new Options();
            clone.options.putAll(options);
            clone.transformations = new CachedHashCodeArrayMap<>();
            clone.transformations.putAll((java.util.Map<Class<?>, Transformation<?>>) transformations);
            // The copy is unlocked and not copy-on-write, so callers can change it directly; e.g.
            // after lockOptions, override(100, 100) writes to such a copy and returns it.
            clone.locked = false;
            clone.isMutable = false;
            return (T) clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; wrapping it spares callers a
            // checked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, in a fixed order: primitives by 31-multiplication
        // and objects through MessengerQueueClient.hash. The seed is
        // floatToIntBits(sizeMultiplier) + 527, e.g. 1065353216 + 527 for the default 1f. flags,
        // locked, isMutable, useUnlimitedSourceGeneratorsPool and isTransformationsAllowed are
        // left out, as in equals.
        return MessengerQueueClient.hash(
                MessengerQueueClient.hash(
                        MessengerQueueClient.hash(
                                MessengerQueueClient.hash(
                                        MessengerQueueClient.hash(
                                                MessengerQueueClient.hash(
                                                        MessengerQueueClient.hash(
                                                                ((((((MessengerQueueClient.hash(
                                                                        MessengerQueueClient.hash(
                                                                                MessengerQueueClient.hash(
                                                                                        (Float.floatToIntBits(sizeMultiplier) + 527) * 31 + placeholderId,
                                                                                        placeholder)
                                                                                        * 31 + fallbackId, fallback)
                                                                                * 31 + errorPlaceholderId, errorPlaceholder)
                                                                        * 31 + (useAnimation ? 1 : 0))
                                                                        * 31 + overrideHeight) * 31 + overrideWidth) * 31
                                                                        + (transformationRequired ? 1 : 0)) * 31 + (isTransformationAllowed ? 1 : 0)) * 31 + (isScaleOnlyAllowed ? 1 : 0)) * 31 + (isTransformationRequiredOnly ? 1 : 0),
                                                                diskCacheStrategy), priority), options), transformations),
                                resourceClass), signature), theme);
    }

    @NonNull
    public T centerCrop() {
        // Goes through the three-argument transform with isRequired false, so this call does not
        // set transformationRequired, and isTransformationsAllowed ends true.
        return (T) transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop(), false);
    }

    /**
     * Sets the given {@link Option} on this object.
     *
     * @param <Y> The type of the value stored for the option.
     * @param option The option to apply.
     * @param value The value for the option.
     * @return This request builder.
     */
    @NonNull
    public <Y> T set(@NonNull Option<Y> option, @NonNull Y value) {
        if (isMutable) {
            return copyOptions().set(option, value);
        }

        // A null option or value is rejected before anything is stored.
        NullChecks.checkNotNull(option);
        NullChecks.checkNotNull(value);
        // A second value for the same option replaces the first.
        options.set(option, value);
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T fitCenter() {
        // Same path as centerCrop, with FIT_CENTER downsampling and a FitCenter transformation.
        return (T) transform(DownsampleStrategy.FIT_CENTER, new FitCenter(), false);
    }

    @NonNull
    public BaseRequestOptions transform(@NonNull BitmapTransformation transformation) {
        // The one-argument transform marks the transformation as required.
        return transformBitmap(transformation,  true);
    }

    @NonNull
    public final BaseRequestOptions downsampleAndTransform(@NonNull DownsampleStrategy downsampleStrategy,
                                                 @NonNull BitmapTransformation transformation) {
        if (isMutable) {
            return copyOptions().downsampleAndTransform(downsampleStrategy, transformation);
        }

        // Downsampling goes into options first, then the required transformation is registered on
        // this same instance.
        downsample(downsampleStrategy);
        return transform(transformation);
    }

    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool() {
        if (isMutable) {
            return copyOptions().useUnlimitedSourceGeneratorsPool();
        }
        useUnlimitedSourceGeneratorsPool = true;
        // The bit lets apply carry the true value to other instances.
        flags |= IS_USE_UNLIMITED_SOURCE_POOL_SET;
        checkLocked();
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns an unlocked copy with its own option and transformation maps.
        return copyOptions();
    }

    @NonNull
    public T setResourceClass(@NonNull Class<?> resourceClass) {
        if (isMutable) {
            return copyOptions().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        flags |= IS_RESOURCE_CLASS_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        if (isMutable) {
            return copyOptions().diskCacheStrategy(diskCacheStrategy);
        }

        NullChecks.checkNotNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        flags |= IS_DISK_CACHE_STRATEGY_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T downsample(@NonNull DownsampleStrategy strategy) {
        // The strategy is stored as an ordinary option under DownsampleStrategy.OPTION, so it gets
        // set's copy-on-write and lock checks.
        Option option = DownsampleStrategy.OPTION;
        NullChecks.checkNotNull(strategy);
        return (T) set(option, strategy);
    }

    @Override
    public final boolean equals(Object o) {
        // Any BaseRequestOptions subclass can compare equal; flags and lock state are ignored.
        if (o instanceof BaseRequestOptions<?>) {
            BaseRequestOptions<?> other = (BaseRequestOptions<?>) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
            // float bits hashCode uses.
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && MessengerQueueClient.bothNullOrEqual(placeholder, other.placeholder)
                    && fallbackId == other.fallbackId
                    && MessengerQueueClient.bothNullOrEqual(fallback, other.fallback)
                    && errorPlaceholderId == other.errorPlaceholderId
                    && MessengerQueueClient.bothNullOrEqual(errorPlaceholder, other.errorPlaceholder)
                    && useAnimation == other.useAnimation
                    && overrideWidth == other.overrideWidth
                    && overrideHeight == other.overrideHeight
                    && transformationRequired == other.transformationRequired
                    && isTransformationAllowed == other.isTransformationAllowed
                    && isScaleOnlyAllowed == other.isScaleOnlyAllowed
                    && isTransformationRequiredOnly == other.isTransformationRequiredOnly
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && MessengerQueueClient.bothNullOrEqual(signature, other.signature)
                    && MessengerQueueClient.bothNullOrEqual(theme, other.theme);
        }

        return false;
    }

    @NonNull
    public T placeholder(int value) {
        if (isMutable) {
            return copyOptions().placeholder(value);
        }
        // The id replaces any placeholder drawable, and the two bits flip to match so apply copies
        // the id.
        placeholderId = value;
        flags = flags | IS_PLACEHOLDER_ID_SET;
        placeholder = null;
        flags = flags & ~IS_PLACEHOLDER_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T errorPlaceholder(int value) {
        if (isMutable) {
            return copyOptions().errorPlaceholder(value);
        }

        // Same id-over-drawable exchange as placeholder, for the error placeholder.
        this.errorPlaceholderId = value;
        flags |= IS_ERROR_PLACEHOLDER_SET;
        errorPlaceholder = null;
        flags &= ~IS_ERROR_PLACEHOLDER_DRAWABLE_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T lock() {
        // Only the flag changes and no copy is made, so this very instance rejects later setters.
        locked = true;
        return (T) this;
    }

    @NonNull
    public T lockOptions() {
        // Refuses an instance already locked by lock alone; one already under lockOptions passes
        // again.
        if (locked && !isMutable) {
            throw new IllegalStateException(StringDecoder.decode(32299));
        }
        // After this, every setter returns a modified copy and leaves this instance as it is.
        isMutable = true;
        return lock();
    }

    @NonNull
    public final T transformBitmap(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
        if(isMutable) {
            return copyOptions().transformBitmap(transformation, isRequired);
        }
        // One bitmap transformation is registered under four resource classes: Bitmap directly,
        // Drawable and BitmapDrawable through DrawableTransformation, and GifDrawable through
        // GifDrawableTransformation.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
        transformClass(Bitmap.class, transformation, isRequired);
        transformClass(Drawable.class, drawableTransformation, isRequired);
        transformClass(BitmapDrawable.class, drawableTransformation.asBitmapDrawable(), isRequired);
        transformClass(GifDrawable.class, new GifDrawableTransformation(transformation), isRequired);
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T centerInside() {
        // Uses the two-argument transform directly, so unlike centerCrop and fitCenter it leaves
        // isTransformationsAllowed false after transformClass.
        return (T) transform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
    }

    @NonNull
    public final BaseRequestOptions transform(@NonNull DownsampleStrategy downsampleStrategy, @NonNull BitmapTransformation transformation) {
        if (isMutable) {
            return copyOptions().transform(downsampleStrategy, transformation);
        }
        // The downsample strategy is stored first, then the transformation is registered as not
        // required.
        downsample(downsampleStrategy);
        return transformBitmap(transformation, false);
    }

    @NonNull
    public T override(int width, int height) {
        if (isMutable) {
            return copyOptions().override(width, height);
        }
        // Both sizes are stored as given; UNSET (-1) is the default before any override.
        this.overrideWidth = width;
        this.overrideHeight = height;
        this.flags |= IS_OVERRIDE_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T fallback(int value) {
        if (isMutable) {
            return copyOptions().fallback(value);
        }
        // Same id-over-drawable exchange, for the fallback.
        this.fallbackId = value;
        flags = flags | IS_FALLBACK_SET;
        fallback = null;
        flags = flags & ~IS_FALLBACK_DRAWABLE_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public T priority(@NonNull com.bumptech.glide.Priority priority) {
        if (isMutable) {
            return copyOptions().priority(priority);
        }

        NullChecks.checkNotNull(priority);
        this.priority = priority;
        flags |= IS_PRIORITY_SET;
        checkLocked();
        return (T) this;
    }

    @NonNull
    public final BaseRequestOptions transform(@NonNull DownsampleStrategy downsampleStrategy,
                                @NonNull BitmapTransformation transformation, boolean isRequired) {
        // isRequired chooses the path: true marks the transformation required, false leaves
        // transformationRequired as it was. The result may be a copy, so the flag below is set on
        // that result, not necessarily on this.
        BaseRequestOptions result = isRequired
                ? downsampleAndTransform(downsampleStrategy, transformation)
                : transform(downsampleStrategy, transformation);
        result.isTransformationsAllowed = true;
        return result;
    }

    @NonNull
    public final void checkLocked() {
        if (locked) {
            throw new IllegalStateException(StringDecoder.decode(32300));
        }
    }

    @NonNull
    public BaseRequestOptions signature(@NonNull ObjectKey key) {
        if (isMutable) {
            return copyOptions().signature(key);
        }
        // Swaps in the key that apply and equals compare; the default is EmptySignature.instance.
        this.signature = key;
        this.flags |= IS_SIGNATURE_SET;
        checkLocked();
        return this;
    }

    @NonNull
    public BaseRequestOptions disallowAnimation() {
        if (isMutable) {
            return copyOptions().disallowAnimation();
        }

        this.useAnimation = false;
        // Keep track that the user has explicitly changed this option.
        flags |= IS_ANIMATION_ALLOWED;
        checkLocked();
        return this;
    }

    @NonNull
    public final <Y> T transformClass(@NonNull Class<Y> resourceClass,
                                   @NonNull Transformation<Y> transformation, boolean isRequired) {
        if (isMutable) {
            return copyOptions().transformClass(resourceClass, transformation, isRequired);
        }
        NullChecks.checkNotNull(transformation);
        transformations.put(resourceClass, transformation);
        flags |= IS_TRANSFORMATION_SET;
        // Adding a transformation also re-allows transformations and sets their bit, so a later
        // apply of these options re-enables transformations on its target.
        isTransformationAllowed = true;
        flags = flags | IS_TRANSFORMATION_ALLOWED;
        // Records that a transformation was added since the last three-argument transform, which
        // sets it back to true.
        isTransformationsAllowed = false;
        // isRequired only ever turns transformationRequired on; passing false keeps an earlier
        // true, e.g. transform(t) followed by fitCenter() stays required.
        if (isRequired) {
            flags = flags | IS_TRANSFORMATION_REQUIRED;
            transformationRequired = true;
        }

        checkLocked();
        return (T) this;
    }
}
