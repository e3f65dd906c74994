/*
 * Produces an MD5 token that changes once per UTC calendar day. The current UTC date is formatted,
 * joined with a key decoded from comma-separated decimal byte values, and hashed into a
 * 32-character lowercase hex string. The decoded key is kept in a static field after first use, so
 * later calls only redo the date formatting and hashing.
 */
package app.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DailyHash {

    public static boolean enabled = true;

    private static String cachedKey;

    private static byte[] dailySeedBytes() {
        // Day, month, then year; with three y letters SimpleDateFormat still prints the full year.
        // Pinning the zone to GMT makes every device format the same text at the same instant.
        DateFormat dateFormat = new SimpleDateFormat("ddMMyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String date = dateFormat.format(new Date());
        String seed = date + secretKey();
        return seed.getBytes();
    }

    public static String md5Token() {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(dailySeedBytes());

            // Signum 1 makes the digest read as a positive number, but toString(16) drops leading
            // zeros. The loop pads back to the 32 hex digits of a 16-byte digest: a digest
            // starting with byte 0x0a yields 31 digits and gets one leading zero.
            StringBuilder hex = new StringBuilder(new BigInteger(1, bytes).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, "0");
            }

            return hex.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; callers get an empty string instead of an
        // exception.
        return "";
    }

    private static String secretKey() {
        if (cachedKey == null) {
            // Comma separated decimal byte values of the key
            String key = "<secret-key-bytes>";
            // Values must be separated by exactly a comma and a space, and each must lie in
            // -128..127; otherwise Byte.parseByte throws NumberFormatException.
            String[] bytes = key.split(", ");
            byte[] keyBytes = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                keyBytes[i] = Byte.parseByte(bytes[i]);
            }
            // Decoded with the platform default charset and cached, so this parsing runs only on
            // the first call.
            cachedKey = new String(keyBytes);
        }

        return cachedKey;
    }

}
