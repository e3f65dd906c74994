package jalvedor.callbacks;

/**
 * Callback for a stream page's load starting and ending (finished or failed).
 */
public interface ConfirmationListener {

    void onPageLoadEnded();

    void onPageLoadStarted();
}
