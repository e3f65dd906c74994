/*
 * Fills Android accessibility collection info so that a list and its items can be announced as a
 * grid. A node's declared CollectionInfo or CollectionItemInfo is converted directly. Otherwise a
 * node with a ScrollBy action is treated as a single row or column whose cells are its direct
 * children that carry the Selected property. Container and item use the same filter and
 * orientation test, so item indices fit the counts.
 */
package app.accessibility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import geometry.packOffset
import semantics.GridInfo
import semantics.GridItemInfo
import semantics.SemanticsNode
import semantics.SemanticsProperties
import semantics.getOrNull
import kotlin.math.abs

/**
 * Sums the absolute x and y distances between bounds centers over each neighbouring pair, taken in
 * list order. Centers (0,0), (10,2) and (20,1) give x=20 and y=3, so the result is true. Equal
 * totals give false, which means vertical.
 */
private fun isHorizontallyStacked(nodes: List<SemanticsNode>): Boolean {
    if (nodes.size < 2) {
        // A single item is treated as horizontally stacked.
        return true
    }

    // Distances between the centers of neighbouring nodes
    val deltas = nodes.zipWithNext { a, b ->
        packOffset(
            abs(a.boundsInRoot.center.x - b.boundsInRoot.center.x),
            abs(a.boundsInRoot.center.y - b.boundsInRoot.center.y),
        )
    }

    val total = if (deltas.size == 1) {
        deltas.first()
    } else {
        deltas.reduce { sum, delta -> sum + delta }
    }
    val (deltaX, deltaY) = total
    // Horizontal when the nodes spread further along x than along y
    return deltaY < deltaX
}


/**
 * True when the node declares collection info or a ScrollBy action; either one is enough.
 */
internal fun SemanticsNode.isScrollable(): Boolean {
    return this.config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
            this.config.getOrNull(SemanticsProperties.ScrollBy) != null
}

/**
 * Only negative counts are invalid; zero rows or columns still pass.
 */
private val GridInfo.isInvalidRange: Boolean
    get() = rowCount < 0 || columnCount < 0

/**
 * Prefers declared CollectionInfo; otherwise derives a one-dimensional grid from the selectable
 * direct children.
 */
internal fun applyCollectionInfo(
    node: SemanticsNode,
    info: AccessibilityNodeInfoCompat,
) {
    val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null) {
        info.setCollectionInfo(
            collectionInfo.toGridInfo(),
        )
        return
    }

    val selectableDirectChildren = mutableListOf<SemanticsNode>()
    val hasScrollAction = node.config.getOrNull(SemanticsProperties.ScrollBy) != null
    if (hasScrollAction) {
        val children = node.children
        for (index in 0 until children.size) {
            val child = children[index]
            // Cell count is restricted to direct children only
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectableDirectChildren.add(child)
            }
        }
    }
    // Without a ScrollBy action or any child with a Selected property, info is left untouched.
    if (selectableDirectChildren.isEmpty()) return

    val isHorizontal = run {
        isHorizontallyStacked(selectableDirectChildren)
    }
    // Four selectable children side by side give 1 row and 4 columns, not hierarchical, with no
    // selection mode.
    info.setCollectionInfo(
        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
            // Y-axis = rows
            if (isHorizontal) {
                1
            } else {
                selectableDirectChildren.size
            },
            // X-axis = columns
            if (isHorizontal) {
                selectableDirectChildren.size
            } else {
                1
            },
            false,
            AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE,
        ),
    )
}

/**
 * Declared CollectionItemInfo is applied first. If the parent has a ScrollBy action and this node
 * has a Selected property, the derived cell below replaces it. The selected flag is the property's
 * value, defaulting to false.
 */
internal fun applyCollectionItemInfo(
    node: SemanticsNode,
    info: AccessibilityNodeInfoCompat,
) {
    val itemInfo = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    if (itemInfo != null) {
        info.setCollectionItemInfo(itemInfo.toGridItemInfo(node))
    }

    val parent = node.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.ScrollBy) != null) {
        val parentInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
        // A parent that declares negative row or column counts gets no derived cell position.
        if (parentInfo != null && parentInfo.isInvalidRange) return

        if (!node.config.contains(SemanticsProperties.Selected)) return
        val selectableDirectChildren = mutableListOf<SemanticsNode>()
        var itemIndex = 0
        val children = parent.children
        for (index in 0 until children.size) {
            val child = children[index]
            // Cell count is restricted to direct children only
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectableDirectChildren.add(child)
                // The item's index counts the selectable siblings placed before it
                if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                    itemIndex++
                }
            }
        }
        if (selectableDirectChildren.isEmpty()) return
        // Uses the same orientation test as applyCollectionInfo, so the index lands in the
        // container's single row or column.
        val isHorizontal = isHorizontallyStacked(selectableDirectChildren)
        val gridItemInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
            if (isHorizontal) 0 else itemIndex, // Row index
            1,
            if (isHorizontal) itemIndex else 0, // Column index
            1,
            false,
            node.config.getOrElse(SemanticsProperties.Selected) { false },
        )
        if (gridItemInfo != null) {
            info.setCollectionItemInfo(
                gridItemInfo,
            )
        }
    }
}

private fun GridInfo.toGridInfo(): AccessibilityNodeInfoCompat.CollectionInfoCompat {
    return AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
        rowCount,
        columnCount,
        false,
        AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE,
    )
}

private fun GridItemInfo.toGridItemInfo(node: SemanticsNode): AccessibilityNodeInfoCompat.CollectionItemInfoCompat {
    return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
        rowIndex,
        rowSpan,
        columnIndex,
        columnSpan,
        false,
        node.config.getOrElse(SemanticsProperties.Selected) { false },
    )
}
