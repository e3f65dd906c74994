/*
 * Checks with exact float equality whether the first 16 elements form the identity, stopping at
 * the first mismatch; a shorter array throws.
 */
package app.geometry

fun FloatArray.isIdentity(): Boolean {
    for (row in 0 until 4) {
        for (column in 0 until 4) {
            val expected = if (row == column) 1f else 0f
            if (this[row * 4 + column] != expected) return false
        }
    }
    return true
}
