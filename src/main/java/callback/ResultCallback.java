/*
 * Callback that delivers three string results in one call.
 */
package callback;

public interface ResultCallback {
    void onResult(String result, String result2, String result3);
}
