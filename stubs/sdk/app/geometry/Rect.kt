/*
 * Stand-in for Compose UI's Rect (androidx.compose.ui.geometry), under the package the app's
 * copies of Compose internals (app/geometry) import it from.
 */
package app.geometry

/**
 * Compose's Rect also has width, height and size; of its derived values, only center is here.
 */
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val center: Offset
        get() = Offset(left + (right - left) / 2f, top + (bottom - top) / 2f)
}
