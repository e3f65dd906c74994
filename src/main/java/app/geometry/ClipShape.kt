/*
 * Models a clip region as one of three closed variants (an axis-aligned rectangle, a rounded
 * rectangle or a path). Each variant compares and hashes by the shape it wraps rather than by
 * identity, so equal shapes match as equal clips and keys.
 */
package app.geometry

import app.geometry.Rect
import app.geometry.RoundRect

sealed class ClipShape {
    class RectClip(val rect: Rect) : ClipShape() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RectClip) return false
            return rect == other.rect
        }

        override fun hashCode(): Int = rect.hashCode()
    }

    class RoundRectClip protected constructor() : ClipShape() {
        var roundRect: RoundRect? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoundRectClip) return false
            return roundRect == other.roundRect
        }

        /**
         * A null roundRect hashes to 0, so two unset clips hash alike and also compare equal.
         */
        override fun hashCode(): Int = roundRect.hashCode()
    }

    class PathClip protected constructor() : ClipShape() {
        var path: Path? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathClip) return false
            return path == other.path
        }

        override fun hashCode(): Int = path.hashCode()
    }
}
