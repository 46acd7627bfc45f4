// Stand-in for androidx.compose.ui.graphics.painter.Painter: what an image view shows, here a drawable resource.
package androidx.compose.ui.graphics.painter

/**
 * Only a resource id here; Compose's Painter is abstract and draws itself.
 */
open class Painter(@JvmField val resId: Int)
