package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun resetSequence(
    newsItems: SnapshotStateList<NewsItem>,
    shouldLoadMore: State<Boolean>,
    category: String,
    query: String,
    district: String,
    upazila: String,
    tag: String,
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    page: MutableIntState,
    loadFailed: MutableState<Boolean>
) {
    // Fetches only when shouldLoadMore.value is true and newsItems already has entries. Otherwise
    // nothing happens.
    if (shouldLoadMore.value && newsItems.isNotEmpty()) {
        fetchRegionNews(
            category,
            query,
            district,
            upazila,
            tag,
            newsItems,
            isLoading,
            hasMore,
            page,
            loadFailed
        )
    }
}

suspend fun resetAndRefresh(
    newsItems: SnapshotStateList<NewsItem>,
    isRefreshing: MutableState<Boolean>,
    page: MutableIntState,
    hasMore: MutableState<Boolean>,
    category: String,
    query: String,
    district: String,
    upazila: String,
    tag: String,
    isLoading: MutableState<Boolean>,
    loadFailed: MutableState<Boolean>
) {
    // isRefreshing is set first and is cleared only after fetchRegionNews returns.
    isRefreshing.value = true
    // Drop everything cached before loading again
    NewsApi.cache.clear()
    newsItems.clear()
    page.intValue = 0
    // Set before fetchRegionNews, which receives hasMore.
    hasMore.value = true
    fetchRegionNews(
        category,
        query,
        district,
        upazila,
        tag,
        newsItems,
        isLoading,
        hasMore,
        page,
        loadFailed
    )
    isRefreshing.value = false
}
