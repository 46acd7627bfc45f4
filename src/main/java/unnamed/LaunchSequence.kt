package unnamed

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
    refreshNews: u01,
    updateVersion: u01,
    onSelected2: k91,
    navigateUp: u01,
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
