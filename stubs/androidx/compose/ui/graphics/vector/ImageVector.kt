// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named icon, which Icon shows as a one-character word.
package androidx.compose.ui.graphics.vector

/**
 * Only a name here; Compose's ImageVector also holds sizes, a viewport and paths.
 */
open class ImageVector(val name: String)
