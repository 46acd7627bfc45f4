// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named icon, drawn as a tinted placeholder.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
