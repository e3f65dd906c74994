/*
 * Shows a long Snackbar with the fixed no-connection string on the given root view; the message
 * text does not change with the request named, and a null root shows nothing.
 */
package util;

import android.view.View;

import com.Jambobet.sport.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Notice for a request that could not reach its host (MessageDisplay code 6). The title names the
 * failed request and the data is its input; the user is told to check the connection.
 */
public final class InAppNotification {

    private InAppNotification() {
    }

    public static void show(View root, String title, Object data) {
        if (root != null) {
            Snackbar.make(root, R.string.no_internet_connection_text, Snackbar.LENGTH_LONG).show();
        }
    }
}
