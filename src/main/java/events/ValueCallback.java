/*
 * Single-method callback that receives the confirmed dialog instance.
 */
package events;

import android.content.DialogInterface;

/**
 * Told with the dialog whose confirm button was pressed.
 */
public interface ValueCallback {

    void onValue(DialogInterface dialog);
}
