package agreement;

/**
 * Asks for the agreement of a transfer: the recipient id, the amount and the signature.
 */
public interface DialogResultListener {
    void onResult(String recipientId, String amount, String signature);
}
