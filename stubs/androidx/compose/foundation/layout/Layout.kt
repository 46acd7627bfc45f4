// Stand-in for androidx.compose.foundation.layout: Box, Row, Column, FlowRow, arrangements and the layout modifiers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

object Arrangement {
    /** [spacing] is the gap between children in dp; [bias] places the group (-1 start, 0 centre, 1 end). */
    interface Horizontal {
        val spacing: Float
        val bias: Float
    }

    interface Vertical {
        val spacing: Float
        val bias: Float
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    open class SpacedAligned(override val spacing: Float, override val bias: Float) : HorizontalOrVertical

    val Start: Horizontal = SpacedAligned(0f, -1f)
    val Top: Vertical = SpacedAligned(0f, -1f)

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space.value, -1f)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(AlignElement(alignment))
}

interface RowScope {
    /**
     * Compose throws for a weight of zero or less and lets fill be chosen; here any weight is kept
     * and fill is always true.
     */
    fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightElement(weight, true))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightElement(weight, true))
}

interface FlowRowScope : RowScope

private object Scopes : BoxScope, ColumnScope, FlowRowScope {
    override fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightElement(weight, true))
}

@RequiresOptIn
annotation class ExperimentalLayoutApi

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit = {}) =
    LayoutNode(MeasurePolicy(MeasurePolicy.BOX, 0f, contentAlignment.horizontalBias, contentAlignment.verticalBias), modifier) {
        Scopes.content()
    }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = LayoutNode(MeasurePolicy(MeasurePolicy.ROW, horizontalArrangement.spacing, horizontalArrangement.bias, verticalAlignment.bias), modifier) {
    Scopes.content()
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = LayoutNode(MeasurePolicy(MeasurePolicy.COLUMN, verticalArrangement.spacing, verticalArrangement.bias, horizontalAlignment.bias), modifier) {
    Scopes.content()
}

/** A row that wraps onto new lines; the gap between lines is the horizontal one. */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable FlowRowScope.() -> Unit,
) = LayoutNode(MeasurePolicy(MeasurePolicy.FLOW, horizontalArrangement.spacing), modifier) { Scopes.content() }

class PaddingValues(val all: Dp)

enum class IntrinsicSize { Min }

// The elements the node views apply (sizes in dp, NaN = not set).
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

class SizeElement(val width: Float, val height: Float) : Modifier.Element

class FillElement(val horizontal: Boolean, val vertical: Boolean) : Modifier.Element

class LayoutWeightElement(val weight: Float, fill: Boolean) : Modifier.Element

class AlignElement(val alignment: Alignment) : Modifier.Element

/**
 * Compose rejects a ratio of zero or less; this element keeps any value.
 */
class AspectRatioElement(val ratio: Float) : Modifier.Element

/**
 * Compose throws on negative padding; these functions accept any value.
 */
fun Modifier.padding(all: Dp) = then(PaddingElement(all.value, all.value, all.value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) =
    then(PaddingElement(horizontal.value, vertical.value, horizontal.value, vertical.value))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)) =
    then(PaddingElement(start.value, top.value, end.value, bottom.value))

fun Modifier.size(size: Dp) = then(SizeElement(size.value, size.value))

fun Modifier.width(width: Dp) = then(SizeElement(width.value, Float.NaN))

fun Modifier.height(height: Dp) = then(SizeElement(Float.NaN, height.value))

/** Intrinsic sizes are not measured by the stand-in: the node keeps its own height. */
fun Modifier.height(intrinsicSize: IntrinsicSize) = this

/**
 * Compose's fillMaxWidth also takes a fraction; here the fill is always the full size.
 */
fun Modifier.fillMaxWidth() = then(FillElement(true, false))

fun Modifier.fillMaxHeight() = then(FillElement(false, true))

fun Modifier.fillMaxSize() = then(FillElement(true, true))

/** The node's height is its width / [ratio]. */
fun Modifier.aspectRatio(ratio: Float) = then(AspectRatioElement(ratio))

/** The status bar insets are 0 in the host. */
fun Modifier.statusBarsPadding() = this
