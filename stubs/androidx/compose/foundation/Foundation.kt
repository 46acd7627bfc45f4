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

/** A background of the packed [color] in [shape]. */
class BackgroundElement(val color: Long, val shape: Shape) : Modifier.Element

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

fun Modifier.background(color: Color, shape: Shape = RectangleShape) = then(BackgroundElement(color.value.toLong(), shape))

/** Borders are not drawn by the stand-in. */
fun Modifier.border(width: Dp, color: Color, shape: Shape) = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) = then(ClickableElement(enabled, onClick))

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    ViewNode(::ImageView, modifier, {
        set(painter.resId) { setImageResource(it) }
        set(contentDescription) { this.contentDescription = it }
    })
