// Stands in for the foundation modifier elements foundation/a.java and c.java build besides background and clickable; of them only a vertical scrolling container changes a view (its node scrolls).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.BringIntoViewHandler
import unnamed.FlingHandler
import unnamed.IndicationNodeSpec
import unnamed.InteractionSourceState
import unnamed.OverscrollHandler
import unnamed.ScrollOrientation
import unnamed.ScrollableModel

class FocusableElement(interactionSource: InteractionSourceState?) : Modifier.Element

class IndicationModifierElement(interactionSource: InteractionSourceState?, indication: IndicationNodeSpec) : Modifier.Element

/**
 * Unlike Compose, only orientation is kept; overscroll, fling, reverse scrolling and the enabled
 * flag are dropped.
 */
class ScrollingContainerElement(
    overscroll: OverscrollHandler?,
    bringIntoView: BringIntoViewHandler?,
    flingBehavior: FlingHandler?,
    interactionSource: InteractionSourceState?,
    val orientation: ScrollOrientation,
    state: ScrollableModel,
    enabled: Boolean,
    reverseScrolling: Boolean,
) : Modifier.Element
