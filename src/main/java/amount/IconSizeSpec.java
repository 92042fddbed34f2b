package amount;

/**
 * Icon sizing options: an optional size that is null when unset, a scale factor and a fill flag.
 */
public abstract class IconSizeSpec {
    public final Integer size;
    public final float scale;
    public final boolean filled;

    public IconSizeSpec(Integer size, float scale, boolean filled) {
        this.size = size;
        this.scale = scale;
        this.filled = filled;
    }

    public static final class DefaultSizedSpec extends IconSizeSpec {
        /** The default size, as callers write it with no arguments. */
        public DefaultSizedSpec() {
            this(null, 1);
        }

        // Bit 0 of the mask means the size argument was omitted and defaults to null.
        public DefaultSizedSpec(Integer size, int defaultsMask) {
            // For example, a mask of 1 gives a null size with scale 0.875, whatever size was
            // passed.
            super((defaultsMask & 1) != 0 ? null : size, 0.875F, false);
        }
    }

    public static final class SmallSpec extends IconSizeSpec {
        public SmallSpec() {
            super(null, 1.0F, false);
        }
    }
}
