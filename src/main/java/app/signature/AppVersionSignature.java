/*
 * Builds an image cache key from the app's version code and keeps one key per package name in a
 * concurrent map. On a miss, getAppVersionSignature builds a key through createSignature and
 * stores it with putIfAbsent, so threads racing on the first call all get the same stored key.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Creates and caches a {@link Key} built from the app's version code.
 */
public final class AppVersionSignature {

    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    private static String getVersion(@Nullable PackageInfo packageInfo) {
        // Without package info, a random UUID is used; the static map keeps it for this process
        // only, so a later process gets a different key.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getAppVersionSignature(@NonNull Context context) {
        final String packageName = context.getPackageName();
        Key signature = signatureCache.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            // A thread that loses the race drops the key it built and returns the one already
            // stored.
            Key existing = signatureCache.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        // This holds the version string, not the package name, and it is what the key wraps.
        final String packageName = getVersion(getPackageInfo(context));

        return new ObjectKey(packageName);
    }
}
