// Stand-in for androidx.compose.foundation.lazy: LazyColumn and LazyRow as every item in a scroll view, and their state.
package androidx.compose.foundation.lazy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeView
import androidx.compose.ui.node.VerticalListView
import androidx.compose.ui.node.ViewNode

/**
 * Carries only the index, unlike Compose's LazyListItemInfo, which also gives each item's key,
 * offset, size and content type.
 */
data class LazyListItemInfo(val index: Int)

data class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int)

/** What a lazy list or grid shows: the items inside its scroll view's viewport after the last layout or scroll. */
abstract class LazyItemsState {
    private val info = mutableStateOf(LazyListLayoutInfo(emptyList(), 0))
    val layoutInfo: LazyListLayoutInfo get() = info.value
    private var view: FrameLayout? = null
    private var pending = -1

    /** Follows the list's scroll view: what it shows is read again after each of its layouts and scrolls. */
    fun attach(view: FrameLayout) {
        this.view = view
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update(view) }
        view.setOnScrollChangeListener { _, _, _, _, _ -> update(view) }
    }

    /** Scrolls the item to the start of the viewport, at once or at the first layout. */
    suspend fun scrollToItem(index: Int) {
        pending = index
        view?.let { if (it.isLaidOut) update(it) }
    }

    /**
     * Jumps at once just as scrollToItem does, unlike Compose, which animates the scroll.
     */
    suspend fun animateScrollToItem(index: Int) = scrollToItem(index)

    private fun update(view: FrameLayout) {
        val vertical = view is ScrollView
        val items = ArrayList<IntArray>()
        collect(view.getChildAt(0) ?: return, 0, vertical, items)
        val target = pending
        pending = -1
        items.firstOrNull { it[0] == target }?.let { if (vertical) view.scrollTo(0, it[1]) else view.scrollTo(it[1], 0) }
        val from = if (vertical) view.scrollY else view.scrollX
        val to = from + if (vertical) view.height else view.width
        info.value = LazyListLayoutInfo(items.filter { it[2] > from && it[1] < to }.map { LazyListItemInfo(it[0]) }, items.size)
    }

    /** Adds (index, start, end) of each item node under [view], the offsets along the scroll axis. */
    private fun collect(view: View, offset: Int, vertical: Boolean, out: MutableList<IntArray>) {
        val start = offset + if (vertical) view.top else view.left
        if (view is LayoutNodeView && view.itemIndex >= 0) {
            out += intArrayOf(view.itemIndex, start, start + if (vertical) view.height else view.width)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), start, vertical, out)
        }
    }
}

class LazyListState : LazyItemsState()

/**
 * Uses remember, so the scroll position is not saved and restored, unlike Compose, whose
 * rememberLazyListState keeps it through rememberSaveable.
 */
@Composable
fun rememberLazyListState() = remember { LazyListState() }

interface LazyItemScope

private object ItemScope : LazyItemScope

class LazyListScope {
    val items = ArrayList<@Composable () -> Unit>()

    fun item(content: @Composable LazyItemScope.() -> Unit) {
        items += { ItemScope.content() }
    }
}

fun <T> LazyListScope.items(items: List<T>, itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items.forEach { item { itemContent(it) } }

fun <T> LazyListScope.itemsIndexed(items: List<T>, itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items.forEachIndexed { index, item -> item { itemContent(index, item) } }

/** The node of item [index]: the state finds the items by it; its parts lie along [axis] (a grid cell stacks them). */
@Composable
fun LazyItem(index: Int, axis: Int, modifier: Modifier, content: @Composable () -> Unit) =
    ViewNode(::LayoutNodeView, modifier, {
        set(index) { itemIndex = it }
        set(axis) { policy = MeasurePolicy(it) }
    }, content)

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) =
    LazyList(::VerticalListView, MeasurePolicy.COLUMN, Modifier.fillMaxWidth(), modifier, state, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) =
    LazyList(::HorizontalScrollView, MeasurePolicy.ROW, Modifier.fillMaxHeight(), modifier, state, content)

/** The items in a column or row ([axis]) filling the scroll view [view] makes across. */
@Composable
private fun LazyList(view: (Context) -> FrameLayout, axis: Int, fill: Modifier, modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    ViewNode(view, modifier, { set(state) { it.attach(this) } }) {
        LayoutNode(MeasurePolicy(axis), fill) {
            scope.items.forEachIndexed { index, item -> LazyItem(index, axis, Modifier, item) }
        }
    }
}
