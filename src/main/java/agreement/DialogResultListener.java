package agreement;

/**
 * Delivers a dialog result under a request key and a result key.
 */
public interface DialogResultListener {
    void onResult(String requestKey, String resultKey, String result);
}
