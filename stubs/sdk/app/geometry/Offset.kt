/*
 * Stand-in for Compose UI's Offset (androidx.compose.ui.geometry), a 2D point, under the package
 * the app's copies of Compose internals (app/geometry, app/accessibility) import it from.
 */
package app.geometry

/**
 * Compose's Offset is a value class packing x and y into one Long; here it is a plain data class.
 */
data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
}
