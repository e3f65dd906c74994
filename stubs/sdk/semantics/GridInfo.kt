/*
 * Stand-in for Compose UI's CollectionInfo (androidx.compose.ui.semantics).
 */
package semantics

class GridInfo(val rowCount: Int, val columnCount: Int)
