/*
 * A single shared Glide cache key that writes nothing into the digest, so it adds nothing to a
 * combined key. Without its own equals, instances compare by identity, and there is only one
 * instance.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // No-op.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
