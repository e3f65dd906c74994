package app.text

import okio.Buffer
import java.io.EOFException

/**
 * Returns `true` if up to the first 16 code points read from the first 64 bytes of this buffer
 * contain no ISO control characters other than whitespace, and `false` otherwise.
 */
fun Buffer.isProbablyText(): Boolean {
    // Any EOFException from reading the prefix makes the buffer count as not text.
    try {
        val prefix = Buffer()
        // Only a copy of at most 64 bytes is inspected, so large buffers cost no more.
        val byteCount = size.coerceAtMost(64L)
        copyTo(prefix, 0L, byteCount)
        var i = 0
        while (i < 16) {
            // Running out of bytes before 16 code points still counts as text.
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            i++
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
