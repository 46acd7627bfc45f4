// Stands in for the foundation types foundation/a.java, b.java and c.java name: Role, Indication, MutableInteractionSource, Orientation, ScrollableState, BringIntoViewSpec, LocalIndication's default and the key codes.
package unnamed

import android.view.KeyEvent

interface SemanticRole

interface IndicationSpec

/** A node-based indication: it goes into the clickable element itself. */
interface IndicationNodeSpec : IndicationSpec

class InteractionSourceState

enum class ScrollOrientation { Vertical, Horizontal }

interface ScrollableModel

interface BringIntoViewHandler

object DefaultProviders {
    /** The default of LocalIndication: a node-based indication that draws nothing in a view. */
    @JvmField
    val INDICATION: () -> IndicationSpec = { DefaultIndication }
}

/**
 * This default draws nothing, unlike foundation's LocalIndication default, which draws an overlay
 * when pressed, hovered or focused.
 */
private object DefaultIndication : IndicationNodeSpec

object KeyEventUtils {
    @JvmStatic
    fun keyOf(event: KeyEvent): Long = event.keyCode.toLong() shl 32
}

object KeyCodes {
    const val DIRECTION_CENTER = KeyEvent.KEYCODE_DPAD_CENTER.toLong() shl 32
    const val ENTER = KeyEvent.KEYCODE_ENTER.toLong() shl 32
    const val NUMPAD_ENTER = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong() shl 32
    const val SPACEBAR = KeyEvent.KEYCODE_SPACE.toLong() shl 32
    const val STABILITY = 0

    @JvmStatic
    fun matches(key: Long, other: Long) = key == other
}
