package app.signature;

import androidx.annotation.NonNull;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature instance = new EmptySignature();

    /**
     * Writes no bytes, so this key adds nothing to the digest.
     */
    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return strings.StringDecoder.decode(19366);
    }
}
