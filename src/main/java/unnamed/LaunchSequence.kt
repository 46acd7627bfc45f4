/*
 * Starts a load by passing the filter strings and the caller's Compose state holders unchanged to
 * fetchRegionNews, so the results and the loading, paging and failure flags land in state the
 * caller observes.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun launchSequence(
    category: String,
    query: String,
    district: String,
    upazila: String,
    tag: String,
    newsItems: SnapshotStateList<NewsItem>,
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    page: MutableIntState,
    loadFailed: MutableState<Boolean>,
) {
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
