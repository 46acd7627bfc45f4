// Provisional (the ui helper owns PagerState): androidx.compose.foundation.pager.PagerState's scrollToPage.
package androidx.compose.foundation.pager

abstract class PagerState {
    abstract suspend fun scrollToPage(page: Int)
}
