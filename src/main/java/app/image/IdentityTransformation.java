/*
 * Glide transformation that hands back the same resource unchanged. One stateless instance is cast
 * to every requested type, and updateDiskCacheKey adds nothing, so applying it leaves disk cache
 * keys unchanged.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {

    // Shared stateless instance.
    private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    private IdentityTransformation() {}

    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
