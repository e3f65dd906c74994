/*
 * Stand-in for Compose UI's Offset(x, y) factory (androidx.compose.ui.geometry), under the name
 * the app's copy of Compose's collection-info code (app/accessibility) imports.
 */
package geometry

import app.geometry.Offset

/**
 * Compose's factory packs both floats into one Long; this one just builds the data class.
 */
fun packOffset(x: Float, y: Float): Offset = Offset(x, y)
