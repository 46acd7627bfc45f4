package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Forwards every argument unchanged to fetchRegionNews, with no check of its own.
 */
suspend fun launchSequence(
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    channel: SnapshotStateList<NewsItem>,
    refreshNews: MutableState<Boolean>,
    updateVersion: MutableState<Boolean>,
    onSelected2: MutableIntState,
    navigateUp: MutableState<Boolean>,
) {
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
