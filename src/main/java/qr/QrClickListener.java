/*
 * Single-method callback that receives the tapped row's link string.
 */
package qr;

/**
 * Called with the regulator QR link of the row the user tapped.
 */
public interface QrClickListener {

    void onQrClicked(String link);
}
