package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun resetSequence(
    channel: SnapshotStateList<NewsItem>,
    phone: State<Boolean>,
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    refreshNews: MutableState<Boolean>,
    updateVersion: MutableState<Boolean>,
    onSelected2: MutableIntState,
    navigateUp: MutableState<Boolean>
) {
    // Fetches only when phone.value is true and channel already has entries. Otherwise nothing
    // happens.
    if (phone.value && channel.isNotEmpty()) {
        fetchRegionNews(
            region,
            requestUpdate,
            save,
            onSelected,
            onTrendingClick,
            channel,
            refreshNews,
            updateVersion,
            onSelected2,
            navigateUp
        )
    }
}

suspend fun resetAndRefresh(
    channel: SnapshotStateList<NewsItem>,
    loading: MutableState<Boolean>,
    onSelected2: MutableIntState,
    updateVersion: MutableState<Boolean>,
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    refreshNews: MutableState<Boolean>,
    navigateUp: MutableState<Boolean>
) {
    // loading is set first and is cleared only after fetchRegionNews returns.
    loading.value = true
    // Drop everything cached before loading again
    NewsApi.cache.clear()
    channel.clear()
    onSelected2.intValue = 0
    // Set before fetchRegionNews, which receives updateVersion.
    updateVersion.value = true
    fetchRegionNews(
        region,
        requestUpdate,
        save,
        onSelected,
        onTrendingClick,
        channel,
        refreshNews,
        updateVersion,
        onSelected2,
        navigateUp
    )
    loading.value = false
}
