/*
 * Glide Key whose shared instance adds no bytes to the disk cache digest, so feeding it to a
 * digest leaves the digest unchanged.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return strings.StringDecoder.decode(19366);
    }
}
