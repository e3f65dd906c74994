/*
 * Pairs the current millisecond timestamp with a lowercase hex SHA-1 of that timestamp followed by
 * a key. The key is decoded on first use and reused afterward.
 */
package app.util

import java.security.MessageDigest
import java.util.Date

fun timestampAndSignature(): Pair<Long, String> {
    val stamp = Date().time
    val signature = sha1(stamp.toString() + secretKey())
    return stamp to signature
}

/**
 * Stays null until the first secretKey call stores the decoded key.
 */
private var cachedKey: String? = null

// Decodes the comma-separated byte list once and caches the result.
private fun secretKey(): String {
    return cachedKey ?: run {
        val bytes = SECRET_ENCODED.split(", ")
            .dropLastWhile { it.isEmpty() }
            .map { n ->
                var v = n.toByte().toInt()
                // The two raises can stack: a value below 50 gains 1, and if it is then still
                // below 90 it gains 2 more.
                if (v < 50) v++
                if (v < 90) v += 2
                v.toByte()
            }.toByteArray()
        String(bytes, Charsets.UTF_8).also { cachedKey = it }
    }
}

private fun sha1(value: String): String {
    val bytes = MessageDigest.getInstance("SHA-1").digest(value.toByteArray(Charsets.UTF_8))
    return bytes.toHex()
}

private fun ByteArray.toHex(): String {
    val chars = CharArray(size * 2)
    var i = 0
    for (b in this) {
        val v = b.toInt() and 0xFF
        // Writes the high nibble first; forDigit gives lowercase, so byte 0xA5 becomes "a5".
        chars[i++] = Character.forDigit(v ushr 4, 16)
        chars[i++] = Character.forDigit(v and 0x0F, 16)
    }
    return String(chars)
}

private const val SECRET_ENCODED = "0, 0, 0, 0, 0, 0, 0, 0"
