// Stand-in for androidx.compose.ui Modifier and Alignment: a chain of elements that the node views apply to themselves.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** Runs [operation] over the elements, outermost first. */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun then(other: Modifier) = other

        override fun <R> foldIn(initial: R, operation: (R, Element) -> R) = initial
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** Where a child sits in its box: the biases run from -1 (start, top) over 0 (centre) to 1 (end, bottom). */
open class Alignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    open class Horizontal(@JvmField val bias: Float)

    open class Vertical(@JvmField val bias: Float)

    companion object {
        val TopStart = Alignment(-1f, -1f)
        val TopCenter = Alignment(0f, -1f)
        val CenterStart = Alignment(-1f, 0f)
        val Center = Alignment(0f, 0f)
        val CenterEnd = Alignment(1f, 0f)
        val Top = Vertical(-1f)
        val CenterVertically = Vertical(0f)
        val Start = Horizontal(-1f)
    }
}
