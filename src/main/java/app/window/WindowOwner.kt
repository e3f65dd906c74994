/*
 * Lets a component expose an Android Window, so callers can reach it without knowing the concrete
 * type.
 */
package app.window

import android.view.Window

interface WindowOwner {
    val window: Window
}
