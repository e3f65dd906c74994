/*
 * Reads a VersionedParcelable that was stored in a Bundle as a nested bundle holding a ParcelImpl
 * wrapper, and unwraps it to the typed object.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public class ParcelUtils {
    public static <T extends VersionedParcelable> T unwrap(Parcelable p) {
        if (!(p instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return ((ParcelImpl) p).getVersionedParcel();
    }

    public static <T extends VersionedParcelable> T readFromBundle(Bundle bundle, String key) {
        try {
            Bundle parcelBundle = bundle.getParcelable(key);
            if (parcelBundle == null) {
                return null;
            }

            // Sets the class loader so the nested ParcelImpl can be rebuilt from the nested
            // bundle.
            parcelBundle.setClassLoader(ParcelUtils.class.getClassLoader());

            // The wrapped parcel is stored under the key "a" of the nested bundle.
            Parcelable parcel = parcelBundle.getParcelable("a");
            return unwrap(parcel);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private ParcelUtils() {
    }
}
