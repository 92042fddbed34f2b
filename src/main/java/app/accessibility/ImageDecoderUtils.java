/*
 * Static helpers that each apply one setting to an ImageDecoder. One forces software pixel
 * allocation, one forces hardware allocation, and one applies the low-RAM memory size policy.
 */
package app.accessibility;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemorySizePolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Hardware-allocated bitmaps are immutable and stay in graphics memory, so callers that need
     * to read or edit pixels should use the software variant.
     */
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
