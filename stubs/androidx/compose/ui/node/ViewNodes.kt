// Stand-in for the Compose UI node layer: the Android Views the stand-in composables emit, and how a Modifier is applied to them.
package androidx.compose.ui.node

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.foundation.BackgroundElement
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.ScrollingContainerElement
import androidx.compose.foundation.layout.AlignElement
import androidx.compose.foundation.layout.AspectRatioElement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.foundation.layout.SizeElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import kotlin.math.max
import unnamed.ScrollOrientation
import unnamed.cp
import unnamed.wg

/** Emits one view node: [factory] makes the view from LocalContext, then [modifier] (materialized) and [update] are applied to it. */
@Composable
fun <T : View> ViewNode(
    factory: (Context) -> T,
    modifier: Modifier,
    update: Updater<T>.() -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    val materialized = wg.F(currentComposer as cp, modifier)
    ComposeNode<T, Applier<Any>>({ factory(context) }, {
        set(materialized) { applyModifier(it) }
        update()
    }, content)
}

@Composable
fun LayoutNode(policy: MeasurePolicy, modifier: Modifier, content: @Composable () -> Unit) =
    ViewNode(::LayoutNodeView, modifier, { set(policy) { this.policy = it } }, content)

/** A child's size (MATCH_PARENT = fill, WRAP_CONTENT or pixels), margins, weight, alignment in its box and aspect ratio (0 = none). */
class NodeParams : FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT) {
    var weight = 0f
    var align: Alignment? = null
    var ratio = 0f
}

/**
 * Applies the padding, size, fill, weight, alignment, aspect ratio, background and click elements. A padding before the
 * first size, background or click element is a margin, one after it the view's own padding. A vertical scrolling
 * container makes a layout node scroll.
 */
fun View.applyModifier(modifier: Modifier) {
    val density = resources.displayMetrics.density
    fun px(dp: Float) = (dp * density + 0.5f).toInt()
    val params = NodeParams()
    val padding = IntArray(4)
    var inner = false
    var click: ClickableElement? = null
    var color: BackgroundElement? = null
    var scrolls = false
    modifier.foldIn(Unit) { _, element ->
        when (element) {
            is PaddingElement -> if (inner) {
                padding[0] += px(element.start); padding[1] += px(element.top)
                padding[2] += px(element.end); padding[3] += px(element.bottom)
            } else {
                params.leftMargin += px(element.start); params.topMargin += px(element.top)
                params.rightMargin += px(element.end); params.bottomMargin += px(element.bottom)
            }
            is SizeElement -> {
                inner = true
                if (!element.width.isNaN()) params.width = px(element.width)
                if (!element.height.isNaN()) params.height = px(element.height)
            }
            is FillElement -> {
                inner = true
                if (element.horizontal) params.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (element.vertical) params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            is LayoutWeightElement -> params.weight = element.weight
            is AlignElement -> params.align = element.alignment
            is AspectRatioElement -> params.ratio = element.ratio
            is BackgroundElement -> { inner = true; color = element }
            is ClickableElement -> { inner = true; click = element }
            is ScrollingContainerElement -> scrolls = element.orientation == ScrollOrientation.Vertical
        }
    }
    layoutParams = params
    // A horizontal scrolling container leaves scrolls false, so such a node does not scroll here,
    // while Compose's horizontalScroll moves the content sideways.
    if (this is LayoutNodeView) this.scrolls = scrolls
    setPadding(padding[0], padding[1], padding[2], padding[3])
    color?.let {
        background = GradientDrawable().apply {
            setColor((it.color ushr 32).toInt())
            // Any shape other than a RoundedCornerShape gets square corners here, while Compose's
            // background draws the outline of whatever shape it is given.
            cornerRadius = (it.shape as? RoundedCornerShape)?.radius?.times(density) ?: 0f
            it.brush?.applyTo(this)
        }
    }
    if (click != null || hasOnClickListeners()) {
        setOnClickListener(click?.takeIf { it.enabled }?.let { c -> View.OnClickListener { c.onClick() } })
        isClickable = click?.enabled == true
    }
}

/** A Column, Row, Box or FlowRow: lays its children out as its [policy] says, Compose-like (a column or row gives
 *  each child the space the earlier ones left, then shares the rest among the weighted ones). */
open class LayoutNodeView(context: Context) : ViewGroup(context) {
    var policy = MeasurePolicy(MeasurePolicy.BOX)
        set(value) {
            field = value
            requestLayout()
        }

    /** The index of the lazy-list item this node wraps, or -1. */
    var itemIndex = -1

    /** Set by a vertical scroll modifier: the children get no height limit and a drag scrolls them. */
    var scrolls = false
    private var contentHeight = 0
    private var touchY = 0f

    private val View.params get() = layoutParams as NodeParams
    private val View.outerWidth get() = measuredWidth + params.leftMargin + params.rightMargin
    private val View.outerHeight get() = measuredHeight + params.topMargin + params.bottomMargin
    private val gap get() = (policy.spacing * resources.displayMetrics.density + 0.5f).toInt()
    private val children get() = (0 until childCount).map { getChildAt(it) }

    override fun generateDefaultLayoutParams() = NodeParams()

    override fun generateLayoutParams(p: LayoutParams?) = NodeParams()

    override fun checkLayoutParams(p: LayoutParams?) = p is NodeParams

    /** A limit of -1 is unbounded. */
    private fun spec(size: Int, limit: Int) = when {
        size >= 0 -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        limit < 0 -> MeasureSpec.UNSPECIFIED
        size == LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY)
        else -> MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
    }

    private fun rest(limit: Int, used: Int) = if (limit < 0) -1 else max(0, limit - used)

    private fun measure(child: View, maxWidth: Int, maxHeight: Int, width: Int = child.params.width, height: Int = child.params.height) {
        val p = child.params
        child.measure(
            spec(width, rest(maxWidth, p.leftMargin + p.rightMargin)),
            spec(height, rest(maxHeight, p.topMargin + p.bottomMargin)),
        )
        // A child with a ratio keeps the width it got and takes the height that ratio gives.
        if (p.ratio > 0f) child.measure(spec(child.measuredWidth, -1), spec((child.measuredWidth / p.ratio).toInt(), -1))
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        fun limit(spec: Int, padding: Int) =
            if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) -1 else max(0, MeasureSpec.getSize(spec) - padding)
        val maxWidth = limit(widthSpec, paddingLeft + paddingRight)
        val maxHeight = if (scrolls) -1 else limit(heightSpec, paddingTop + paddingBottom)
        var width = 0
        var height = 0
        val row = policy.axis == MeasurePolicy.ROW
        when (policy.axis) {
            MeasurePolicy.BOX -> children.forEach {
                measure(it, maxWidth, maxHeight)
                width = max(width, it.outerWidth)
                height = max(height, it.outerHeight)
            }
            MeasurePolicy.FLOW -> {
                children.forEach { measure(it, maxWidth, maxHeight) }
                flow(maxWidth) { child, x, y ->
                    width = max(width, x + child.outerWidth)
                    height = max(height, y + child.outerHeight)
                }
            }
            else -> {
                val mainLimit = if (row) maxWidth else maxHeight
                var used = gap * max(0, childCount - 1)
                var cross = 0
                var weights = 0f
                fun add(child: View) {
                    used += if (row) child.outerWidth else child.outerHeight
                    cross = max(cross, if (row) child.outerHeight else child.outerWidth)
                }
                children.forEach {
                    if (it.params.weight > 0f) {
                        weights += it.params.weight
                    } else {
                        if (row) measure(it, rest(maxWidth, used), maxHeight) else measure(it, maxWidth, rest(maxHeight, used))
                        add(it)
                    }
                }
                val free = max(0, mainLimit - used)
                children.filter { it.params.weight > 0f }.forEach {
                    val p = it.params
                    val share = (free * p.weight / weights).toInt()
                    if (row) {
                        measure(it, maxWidth, maxHeight, width = max(0, share - p.leftMargin - p.rightMargin))
                    } else {
                        measure(it, maxWidth, maxHeight, height = max(0, share - p.topMargin - p.bottomMargin))
                    }
                    add(it)
                }
                // In an unbounded cross axis a filling child takes the cross size of the others.
                if ((if (row) maxHeight else maxWidth) < 0) children.forEach {
                    // Compose's fill modifiers leave a child at its own size when the limit is
                    // unbounded, so this stretching to the others' cross size happens only in this
                    // stub.
                    val p = it.params
                    if (row && p.height == LayoutParams.MATCH_PARENT) {
                        measure(it, maxWidth, maxHeight, it.measuredWidth, cross - p.topMargin - p.bottomMargin)
                    } else if (!row && p.width == LayoutParams.MATCH_PARENT) {
                        measure(it, maxWidth, maxHeight, cross - p.leftMargin - p.rightMargin, it.measuredHeight)
                    }
                }
                width = if (row) used else cross
                height = if (row) cross else used
            }
        }
        contentHeight = height + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthSpec),
            resolveSize(height + paddingTop + paddingBottom, heightSpec),
        )
    }

    /** Places the children of a flow row left to right, wrapping where the next one would pass [maxWidth]. */
    private fun flow(maxWidth: Int, place: (View, Int, Int) -> Unit) {
        var x = 0
        var y = 0
        var line = 0
        children.forEach {
            if (x > 0 && maxWidth >= 0 && x + it.outerWidth > maxWidth) {
                x = 0
                y += line + gap
                line = 0
            }
            place(it, x, y)
            x += it.outerWidth + gap
            line = max(line, it.outerHeight)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) touchY = event.y
        return scrolls && event.actionMasked == MotionEvent.ACTION_MOVE &&
            Math.abs(event.y - touchY) > ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrolls) return super.onTouchEvent(event)
        // The content moves only while the finger drags and stops when it lifts, while Compose's
        // verticalScroll also flings on with the release velocity.
        scrollTo(0, (scrollY + touchY - event.y).toInt().coerceIn(0, max(0, contentHeight - height)))
        touchY = event.y
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerWidth = width - paddingLeft - paddingRight
        val innerHeight = height - paddingTop - paddingBottom
        fun offset(free: Int, bias: Float) = (free * (1 + bias) / 2).toInt()
        fun place(child: View, x: Int, y: Int) {
            // Positions, start margins and start padding always count from the left here, while
            // Compose mirrors start and end, and a Row's order, under a right-to-left layout
            // direction.
            val left = paddingLeft + x + child.params.leftMargin
            val top = paddingTop + y + child.params.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
        when (policy.axis) {
            MeasurePolicy.BOX -> children.forEach {
                val align = it.params.align
                place(
                    it,
                    offset(innerWidth - it.outerWidth, align?.horizontalBias ?: policy.mainBias),
                    offset(innerHeight - it.outerHeight, align?.verticalBias ?: policy.crossBias),
                )
            }
            // A flow row always packs its lines at the start and top and ignores both biases,
            // while Compose's FlowRow places them by its arrangements.
            MeasurePolicy.FLOW -> flow(innerWidth, ::place)
            MeasurePolicy.ROW -> {
                var x = offset(innerWidth - children.sumOf { it.outerWidth } - gap * max(0, childCount - 1), policy.mainBias)
                children.forEach {
                    place(it, x, offset(innerHeight - it.outerHeight, policy.crossBias))
                    x += it.outerWidth + gap
                }
            }
            else -> {
                var y = offset(innerHeight - children.sumOf { it.outerHeight } - gap * max(0, childCount - 1), policy.mainBias)
                children.forEach {
                    place(it, offset(innerWidth - it.outerWidth, policy.crossBias), y)
                    y += it.outerHeight + gap
                }
            }
        }
    }
}

/** A PullToRefreshBox: a box whose [refresh] runs its onRefresh (what a pull does). */
class RefreshBoxView(context: Context) : LayoutNodeView(context) {
    var onRefresh: () -> Unit = {}

    /**
     * Nothing in this view calls refresh on a drag, and it shows no indicator, while Compose's
     * PullToRefreshBox runs onRefresh from a pull gesture and shows a spinner while refreshing.
     */
    fun refresh() = onRefresh()
}

/** The scroll view of a LazyColumn or LazyVerticalGrid (a LazyRow's is a HorizontalScrollView); its state follows it. */
class VerticalListView(context: Context) : ScrollView(context)

/** An OutlinedTextField's editor: each edit goes to [onValueChange], the keyboard's action key to [onImeAction]. */
class TextFieldView(context: Context) : EditText(context) {
    var onValueChange: (String) -> Unit = {}
    var onImeAction: () -> Unit = {}

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This fires for text set from code as well as for typing, while Compose's
            // onValueChange reports only edits made through the text input.
            override fun afterTextChanged(s: Editable?) = onValueChange(s.toString())
        })
        setOnEditorActionListener { _, _, _ ->
            onImeAction()
            true
        }
    }
}
