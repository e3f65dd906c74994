/*
 * Vibrates once for 400 ms, at amplitude 255 on API 26 and later, and with the older duration-only
 * call below that.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrationHelper {

    public static void vibrate(Context context) {
        Vibrator v;
        v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(400, 255));
        } else {
            v.vibrate(400);
        }
    }
}
