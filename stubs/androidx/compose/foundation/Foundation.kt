// Stand-in for androidx.compose.foundation: background, border, clickable and Image.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ViewNode
import androidx.compose.ui.unit.Dp
import unnamed.IndicationNodeSpec
import unnamed.InteractionSourceState
import unnamed.OutlineShape
import unnamed.PaintBrush
import unnamed.SemanticRole

/** A background of the packed [color] (or [brush]) in [shape]. */
class BackgroundElement(val color: Long, val shape: Shape, val brush: PaintBrush? = null) : Modifier.Element {
    /** As foundation/a.java builds it: [mask] 1 leaves the colour unspecified, 2 the brush null. */
    constructor(color: Long, brush: PaintBrush?, shape: OutlineShape, mask: Int) :
        this(if (mask and 1 != 0) 0x10L else color, shape as Shape, if (mask and 2 != 0) null else brush)
}

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element {
    /** As foundation/a.java builds it; source, indication, label and role change nothing in a view. */
    constructor(source: InteractionSourceState?, indication: IndicationNodeSpec?, enabled: Boolean, label: String?, role: SemanticRole?, onClick: () -> Unit) :
        this(enabled, onClick)
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape) = then(BackgroundElement(color.value.toLong(), shape))

/** Borders are not drawn by the stand-in. */
fun Modifier.border(width: Dp, color: Color, shape: Shape) = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) = then(ClickableElement(enabled, onClick))

/**
 * Compose's Image also takes alignment, contentScale, alpha and colorFilter; here only the
 * painter's resource id and the description reach an ImageView.
 */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    ViewNode(::ImageView, modifier, {
        set(painter.resId) { setImageResource(it) }
        set(contentDescription) { this.contentDescription = it }
    })
