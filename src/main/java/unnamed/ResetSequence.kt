package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun resetSequence(
    channel: qs1,
    phone: State<Boolean>,
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    refreshNews: MutableState<Boolean>,
    updateVersion: MutableState<Boolean>,
    onSelected2: k91,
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
    channel: qs1,
    loading: MutableState<Boolean>,
    onSelected2: k91,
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
    onSelected2.i(0)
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
