/*
 * Stand-in for Compose UI's CollectionItemInfo (androidx.compose.ui.semantics).
 */
package semantics

class GridItemInfo(val rowIndex: Int, val rowSpan: Int, val columnIndex: Int, val columnSpan: Int)
