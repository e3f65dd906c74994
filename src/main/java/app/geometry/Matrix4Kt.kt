/*
 * Treats a 16-float array as a 4x4 column-major matrix with the x, y and z translation at indices
 * 12 to 14. The functions map points and rects through that matrix, or edit it in place.
 */
package app.geometry

import app.geometry.MutableRect
import app.geometry.Offset

fun validate(values: FloatArray) = values

/**
 * Each call without an argument builds a fresh identity array, and a given array passes through
 * unchanged.
 */
fun orIdentity(
    values: FloatArray = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f
    )
) =
    validate(values)

// Maps a 2D point through the matrix, dividing by the projected w (0 when it is not finite).
fun transformPoint(matrix: FloatArray, offset: Offset): Offset {
    val x = offset.x
    val y = offset.y
    // For an affine matrix, indices 3 and 7 are 0 and index 15 is 1, so the divisor is 1 and the
    // projection leaves the point as it is.
    val z = 1f / (matrix[3] * x + matrix[7] * y + matrix[15])
    val newZ = if (z.isInfinite() || z.isNaN()) 0f else z
    val mappedX = matrix[0] * x + matrix[4] * y + matrix[12]
    val mappedY = matrix[1] * x + matrix[5] * y + matrix[13]
    return Offset(mappedX * newZ, mappedY * newZ)
}

/**
 * Overwrites rect with the axis-aligned bounds of its four mapped corners, so rotation grows it;
 * for example, a 2x2 square turned 45 degrees becomes about 2.83 wide.
 */
fun transformRect(matrix: FloatArray, rect: MutableRect) {
    val topLeft = transformPoint(matrix, Offset(rect.left, rect.top))
    val bottomLeft = transformPoint(matrix, Offset(rect.left, rect.bottom))
    val topRight = transformPoint(matrix, Offset(rect.right, rect.top))
    val bottomRight = transformPoint(matrix, Offset(rect.right, rect.bottom))

    rect.left = minOf(topLeft.x, bottomLeft.x, topRight.x, bottomRight.x)
    rect.top = minOf(topLeft.y, bottomLeft.y, topRight.y, bottomRight.y)
    rect.right = maxOf(topLeft.x, bottomLeft.x, topRight.x, bottomRight.x)
    rect.bottom = maxOf(topLeft.y, bottomLeft.y, topRight.y, bottomRight.y)
}

fun setIdentity(matrix: FloatArray) {
    // A diagonal index i*4+i is the same in row-major or column-major layout.
    for (i in 0..3) for (j in 0..3) matrix[i * 4 + j] = if (i == j) 1.0f else 0.0f
}

/**
 * Post-multiplies by a translation: the last column becomes the matrix applied to (x, y, z, 1). On
 * identity, translate(m, 5f) sets m[12] to 5.
 */
fun translate(matrix: FloatArray, x: Float = 0f, y: Float = 0f, z: Float = 0f) {
    val newX = matrix[0] * x + matrix[4] * y + matrix[8] * z + matrix[12]
    val newY = matrix[1] * x + matrix[5] * y + matrix[9] * z + matrix[13]
    val newZ = matrix[2] * x + matrix[6] * y + matrix[10] * z + matrix[14]
    val newW = matrix[3] * x + matrix[7] * y + matrix[11] * z + matrix[15]
    matrix[12] = newX
    matrix[13] = newY
    matrix[14] = newZ
    matrix[15] = newW
}
