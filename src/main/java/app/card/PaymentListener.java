/*
 * A transaction row passes its QR link string to the screen that opens it.
 */
package app.card;

/**
 * Called with the regulator QR link of the transaction the user tapped.
 */
public interface PaymentListener {

    void openQrLink(String link);
}
