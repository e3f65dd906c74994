/*
 * SmsListener extends this and forwards the body to its own onSmsReceived.
 */
package auth;

/**
 * Receives the body of an SMS message that {@code SmsReceiver} picked up.
 */
public interface SmsCodeListener {

    void onSmsCodeReceived(String message);
}
