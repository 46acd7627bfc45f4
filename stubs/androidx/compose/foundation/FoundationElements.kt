// Stands in for the foundation modifier elements foundation/a.java and c.java build besides background and clickable; a view shows none of them.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.BringIntoViewHandler
import unnamed.FlingHandler
import unnamed.IndicationNodeSpec
import unnamed.InteractionSourceState
import unnamed.OverscrollHandler
import unnamed.ScrollOrientation
import unnamed.ScrollableModel

class FocusableElement(val interactionSource: InteractionSourceState?) : Modifier.Element

class IndicationModifierElement(val interactionSource: InteractionSourceState?, val indication: IndicationNodeSpec) : Modifier.Element

class ScrollingContainerElement(
    val overscroll: OverscrollHandler?,
    val bringIntoView: BringIntoViewHandler?,
    val flingBehavior: FlingHandler?,
    val interactionSource: InteractionSourceState?,
    val orientation: ScrollOrientation,
    val state: ScrollableModel,
    val enabled: Boolean,
    val reverseScrolling: Boolean,
) : Modifier.Element
