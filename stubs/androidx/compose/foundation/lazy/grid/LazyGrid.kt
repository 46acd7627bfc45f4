// Stand-in for androidx.compose.foundation.lazy.grid: LazyVerticalGrid as rows of cells in a scroll view.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItem
import androidx.compose.foundation.lazy.LazyItemsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.VerticalListView
import androidx.compose.ui.node.ViewNode
import androidx.compose.ui.unit.Dp

class LazyGridState : LazyItemsState()

/**
 * Uses remember, so the scroll position is not saved and restored, unlike Compose, which keeps it
 * through rememberSaveable.
 */
@Composable
fun rememberLazyGridState() = remember { LazyGridState() }

interface GridCells {
    class Fixed(val count: Int) : GridCells
}

class GridItemSpan(val currentLineSpan: Int)

class LazyGridItemSpanScope(val maxLineSpan: Int)

interface LazyGridItemScope

private object ItemScope : LazyGridItemScope

class LazyGridScope {
    /** Each item's span (null = one cell) and content. */
    val items = ArrayList<Pair<(LazyGridItemSpanScope.() -> GridItemSpan)?, @Composable () -> Unit>>()

    fun item(span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, content: @Composable LazyGridItemScope.() -> Unit) {
        items += span to { ItemScope.content() }
    }
}

fun <T> LazyGridScope.items(items: List<T>, itemContent: @Composable LazyGridItemScope.(item: T) -> Unit) =
    items.forEach { item { itemContent(it) } }

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyGridScope.() -> Unit,
) {
    // Only Fixed is handled, and any other GridCells fails this cast, unlike Compose, which also
    // lays out Adaptive and FixedSize cells.
    val count = (columns as GridCells.Fixed).count
    val scope = LazyGridScope().apply(content)
    // Rows of item indexes, each filled up to count cells; an item that does not fit starts the next row.
    val rows = ArrayList<MutableList<Int>>()
    val spans = scope.items.map { it.first?.invoke(LazyGridItemSpanScope(count))?.currentLineSpan ?: 1 }
    var used = count
    spans.forEachIndexed { index, span ->
        if (used + span > count) {
            rows += ArrayList<Int>()
            used = 0
        }
        rows.last() += index
        used += span
    }
    // Every row and cell is composed at once, unlike Compose, which composes only the rows in
    // view.
    ViewNode(::VerticalListView, modifier, { set(state) { it.attach(this) } }) {
        LayoutNode(
            MeasurePolicy(MeasurePolicy.COLUMN, verticalArrangement.spacing),
            Modifier.fillMaxWidth().padding(contentPadding.all),
        ) {
            rows.forEach { row ->
                LayoutNode(MeasurePolicy(MeasurePolicy.ROW, horizontalArrangement.spacing), Modifier.fillMaxWidth()) {
                    row.forEach { LazyItem(it, MeasurePolicy.BOX, LayoutWeightElement(spans[it].toFloat(), true), scope.items[it].second) }
                    val free = count - row.sumOf { spans[it] }
                    if (free > 0) LayoutNode(MeasurePolicy(MeasurePolicy.BOX), LayoutWeightElement(free.toFloat(), true)) {}
                }
            }
        }
    }
}
