package unnamed

import androidx.compose.runtime.MutableState

/**
 * Forwards every argument unchanged to fetchRegionNews, with no check of its own.
 */
suspend fun launchSequence(
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    channel: qs1,
    refreshNews: MutableState<Boolean>,
    updateVersion: MutableState<Boolean>,
    onSelected2: k91,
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
