/*
 * Implementers write only onSmsReceived; the default onSmsCodeReceived forwards the body unchanged
 * to it.
 */
package app.sms;

import auth.SmsCodeListener;

/**
 * SMS listener of the verification screen; {@code SmsReceiver} delivers to it as a
 * {@link SmsCodeListener}.
 */
public interface SmsListener extends SmsCodeListener {

    void onSmsReceived(String message);

    @Override
    default void onSmsCodeReceived(String message) {
        onSmsReceived(message);
    }
}
