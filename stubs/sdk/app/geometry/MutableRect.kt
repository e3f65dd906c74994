/*
 * Stand-in for Compose UI's MutableRect (androidx.compose.ui.geometry), under the package the
 * app's copies of Compose internals (app/geometry) import it from.
 */
package app.geometry

/**
 * Compose's MutableRect also has width, height and intersect; this stub has only the edges.
 */
class MutableRect(var left: Float, var top: Float, var right: Float, var bottom: Float)
