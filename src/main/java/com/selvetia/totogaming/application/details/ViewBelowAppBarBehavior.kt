/*
 * Whenever an AppBarLayout sibling changes, this behavior sets the child's height to the space
 * left between the app bar's bottom edge and the bottom of the parent.
 */
package com.selvetia.totogaming.application.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 *
 * THIS BEHAVIOR MUST BE APPLIED TO THE VIEW BELOW APP BAR
 */
class ViewBelowAppBarBehavior @JvmOverloads constructor(
        context: Context? = null,
        attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
    ): Boolean {
        // The cast relies on layoutDependsOn accepting only AppBarLayout dependencies.
        val appBarLayout = dependency as AppBarLayout
        val appBarY = appBarLayout.y + appBarLayout.height
        // Example: a parent 1920 px tall with a bar 400 px tall at y = -100 gives 1920 - 300 =
        // 1620 px. The child therefore grows as the bar moves up, and toInt drops any fraction.
        val childHeight = (parent.height - appBarY).toInt()

        child.layoutParams?.apply {
            height = childHeight
        }
        child.requestLayout()
        return false
    }
}
