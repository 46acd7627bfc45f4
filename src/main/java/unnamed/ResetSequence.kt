package unnamed

suspend fun resetSequence(
    channel: qs1,
    phone: st1,
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    refreshNews: u01,
    updateVersion: u01,
    onSelected2: k91,
    navigateUp: u01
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
    loading: u01,
    onSelected2: k91,
    updateVersion: u01,
    region: String,
    requestUpdate: String,
    save: String,
    onSelected: String,
    onTrendingClick: String,
    refreshNews: u01,
    navigateUp: u01
) {
    // loading is set first and is cleared only after fetchRegionNews returns.
    loading.value = true
    // Drop everything cached before loading again
    SharedCache.items.clear()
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
