/*
 * Combines the app-version cache key with the current night-mode bits, so cached images differ
 * between light and dark themes. obtain reads both values from a context, and the digest, equals
 * and hashCode all use these same two parts.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key class for Night Mode Cache.
 */
public final class NightModeSignature implements Key {
    private final int uiMode;
    private final Key key;

    private NightModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static Key obtain(Context context) {
        final Key key = AppVersionSignature.getAppVersionSignature(context);
        // The mask keeps only the night bits of uiMode and drops the other mode bits.
        final int uiNightMode = context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeSignature(uiNightMode, key);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The version key's bytes go in first, followed by uiMode as four big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NightModeSignature) {
            NightModeSignature that = (NightModeSignature) o;
            return uiMode == that.uiMode && key.equals(that.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }
}
