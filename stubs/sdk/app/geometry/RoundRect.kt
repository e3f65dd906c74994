/*
 * Stand-in for Compose UI's RoundRect (androidx.compose.ui.geometry), here with one corner radius
 * for all four corners, under the package the app's copies of Compose internals (app/geometry)
 * import it from.
 */
package app.geometry

/**
 * Compose's RoundRect stores the four edges directly; here they sit inside rect.
 */
data class RoundRect(val rect: Rect, val radiusX: Float, val radiusY: Float)
