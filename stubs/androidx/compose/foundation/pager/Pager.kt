// Stand-in for androidx.compose.foundation.pager: HorizontalPager shows its current page.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PagerState {
    private val page = mutableIntStateOf(0)
    val currentPage: Int get() = page.intValue
    var pageCount: () -> Int = { 0 }

    suspend fun scrollToPage(page: Int) {
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount() - 1))
    }

    /**
     * Jumps at once just as scrollToPage does, unlike Compose, which animates to the page.
     */
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

/** The page count is read through [pageCount] on each use, so it follows what the caller passes last. */
@Composable
fun rememberPagerState(pageCount: () -> Int) = remember { PagerState() }.apply { this.pageCount = pageCount }

interface PagerScope

private object Scope : PagerScope

/** Pages beside the current one are not composed by the stand-in ([beyondViewportPageCount] is not used). */
@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    beyondViewportPageCount: Int = 0,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = Box(modifier) {
    val page = state.currentPage
    if (page < state.pageCount()) Scope.pageContent(page)
}
