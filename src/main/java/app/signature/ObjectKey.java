/*
 * Glide Key wrapping one non-null object. Disk cache bytes come from its toString in Key.CHARSET,
 * while equals and hashCode defer to the object itself.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(@NonNull Object key) {
        Preconditions.checkNotNull(key);
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Only the text reaches the digest, so two objects with equal toString output give equal
        // disk cache bytes.
        digest.update(key.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ObjectKey can be equal; a bare object is not, even if it equals key.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return strings.StringDecoder.decode(19466) + key + '}';
    }
}
