/*
 * Compose UI's Path (androidx.compose.ui.graphics) wraps the platform path; the app's copy of
 * Compose's outline (app/geometry/ClipShape) names it in its own package.
 */
package app.geometry

/**
 * Compose's Path is an interface over this class; here the alias is the platform class itself.
 */
typealias Path = android.graphics.Path
