/*
 * Builds the Compose screens of a news reader: a tabbed home page, a latest-news timeline, area,
 * search and tag lists, and the cards, header bar and date formatting they share. Screens keep
 * their own state with remember and load data from NewsApi inside LaunchedEffect blocks. A null
 * result counts as a failed load, and a retry counter used as the effect key runs the load again.
 * The two paged lists, latestNewsList and newsListScreen, pass their list, page, loading, more and
 * failure states to a suspend fetcher, fetchNewsPage or fetchRegionNews. That fetcher appends one
 * page, drops ids already present and guards itself with the loading flag, and pull-to-refresh
 * waits for that flag to clear before it resets the list. newsPage routes each tab to homeContent,
 * latestNewsList or newsListScreen, and the area, search and tag screens reuse newsListScreen with
 * different filters and a header slot.
 */
@file:JvmName("NewsScreensKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.tellelix.app.R
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Action of the menu button in the header bar.
val LocalMenuAction = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * Twelve entries, read by formatBanglaDate at index monthValue - 1: month 1 reads index 0 and
 * month 12 reads index 11.
 */
val bengaliMonthNames =
    listOf(
        "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf",
        "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf",
        "\u09ae\u09be\u09b0\u09cd\u099a",
        "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2",
        "\u09ae\u09c7",
        "\u099c\u09c1\u09a8",
        "\u099c\u09c1\u09b2\u09be\u0987",
        "\u0986\u0997\u09b8\u09cd\u099f",
        "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0",
        "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0",
        "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0",
        "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0",
    )

/**
 * Lets the user pick a division, district and upazila, then shows news for the deepest pick. Each
 * pick is written to the "area" preferences, so the choice comes back on the next launch. A new
 * division removes the saved district and upazila, and a new district removes the saved upazila.
 */
@Composable
fun areaNewsScreen(onItemClick: (NewsItem) -> Unit) {
    // Mode 0 is Context.MODE_PRIVATE; the keys used are division, district and upazila.
    val prefs = LocalContext.current.getSharedPreferences("area", 0)
    // Stays null until the location tree loads, which is how the screen tells loading from loaded.
    val divisions = remember { mutableStateOf<List<Division>?>(null) }
    val division = remember { mutableStateOf(prefs.getString("division", null)) }
    val district = remember { mutableStateOf(prefs.getString("district", null)) }
    val upazila = remember { mutableStateOf(prefs.getString("upazila", null)) }
    val upazilas = remember { mutableStateOf<List<CategorySummary>>(emptyList()) }
    // Holds the area that actually filters the list: the district first, and the upazila or null
    // second. It starts from the saved prefs, so with no saved district it is null and the
    // countrywide list shows.
    val selectedArea = remember {
        mutableStateOf(
            prefs.getString("district", null)?.let { Pair(it, prefs.getString("upazila", null)) }
        )
    }
    // Bumping this counter changes the key of the effect below and fetches the locations again.
    val retryCount = remember { mutableIntStateOf(0) }
    val loadFailed = remember { mutableStateOf(false) }

    // A null from fetchLocations marks the load as failed, which swaps the loader for the retry
    // button.
    LaunchedEffect(retryCount.intValue) {
        val result = NewsApi.fetchLocations()
        divisions.value = result
        loadFailed.value = result == null
    }
    // Reloads the upazila options whenever the district changes. No district, or a null result,
    // gives an empty list, which leaves the third dropdown with no items.
    LaunchedEffect(district.value) {
        upazilas.value = district.value?.let { NewsApi.fetchDistricts(it) } ?: emptyList()
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        headerBar()
        val divisionList = divisions.value
        if (divisionList != null) {
            // Divisions are offered with their name as slug, so division.value holds a name and
            // districts are found by matching that name; an unknown name gives no districts.
            val districts = divisionList.firstOrNull { it.name == division.value }?.districts ?: emptyList()
            val area = selectedArea.value
            // Passed as newsListScreen's header, so the pickers scroll with the list, or sit above
            // the empty, loading or retry state.
            val areaPicker: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    areaDropdown(
                        "Division",
                        divisionList.map { CategorySummary(it.name, it.name) },
                        division.value,
                        Modifier.weight(1f),
                    ) { option ->
                        division.value = option.slug
                        // Clearing the lower levels keeps the district and upazila dropdowns from
                        // showing picks that belong to another division.
                        district.value = null
                        upazila.value = null
                        prefs.edit().putString("division", option.slug).remove("district").remove("upazila").apply()
                    }
                    areaDropdown(
                        "District",
                        districts,
                        district.value,
                        Modifier.weight(1f),
                        enabled = division.value != null,
                    ) { option ->
                        district.value = option.slug
                        upazila.value = null
                        // Picking a district filters by district alone until an upazila is chosen.
                        selectedArea.value = Pair(option.slug, null)
                        prefs.edit().putString("district", option.slug).remove("upazila").apply()
                    }
                    areaDropdown(
                        "Upazila",
                        upazilas.value,
                        upazila.value,
                        Modifier.weight(1f),
                        enabled = district.value != null,
                    ) { option ->
                        upazila.value = option.slug
                        // The upazila pick is paired with the current district; when the district
                        // is null the area becomes null and the countrywide list returns.
                        selectedArea.value = district.value?.let { Pair(it, option.slug) }
                        prefs.edit().putString("upazila", option.slug).apply()
                    }
                }
            }
            when {
                // Each branch is a separate call site, so moving between countrywide, district and
                // upazila starts a fresh list; within one branch, the remember keys in
                // newsListScreen reset the list when the slug changes. Example: area (a, b)
                // filters by upazila b only, while (a, null) filters by district a.
                area == null -> newsListScreen("countrywide", onItemClick, header = areaPicker)
                area.second != null -> newsListScreen(null, onItemClick, upazila = area.second, header = areaPicker)
                else -> newsListScreen(null, onItemClick, district = area.first, header = areaPicker)
            }
        } else if (loadFailed.value) {
            // Only reached when the locations are null and the load failed; incrementing the
            // counter reruns the location effect.
            retryButton(onRetry = { retryCount.intValue++ })
        } else {
            loadingIndicator()
        }
    }
}

/**
 * Centers the label in the full space; only the text and its 24 dp padding take the tap.
 */
@Composable
fun retryButton(onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
            modifier = Modifier.clickable { onRetry() }.padding(24.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Grid card with an image at a 1.6 width-to-height ratio, a title and the formatted publish date.
 * minLines and maxLines are both 3, which gives every title the same height, so cards in one grid
 * row line up. A date that fails to parse shows as empty text.
 */
@Composable
fun featuredNewsCard(
    item: NewsItem,
    onClick: (NewsItem) -> Unit,
) {
    // Clipping comes before border and background, so both follow the rounded corners and the
    // click ripple stays inside them.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(7.dp))
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(7.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onClick(item) },
    ) {
        newsImage(
            item.imageUrl,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f),
        )
        Text(
            item.title,
            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            formatBanglaDate(item.publishedAt),
            modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// trailing is accepted for callers but not shown in the bar.
@Composable
@JvmName("drawTopBar")
fun headerBar(
    onBack: (() -> Unit)? = null,
    trailing: (() -> Unit)? = null,
) {
    // Holds the back and menu buttons at the start, the logo in the center and a theme toggle at
    // the end. statusBarsPadding comes before height, so the 54 dp is measured below the status
    // bar inset while the brand background also fills the inset. Java callers see this function as
    // drawTopBar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp)
            .background(BrandColor)
            .statusBarsPadding()
            .height(54.dp)
            .padding(horizontal = 4.dp),
    ) {
        // Read from the composition local; with no provider the default is a no-op, so the menu
        // button does nothing.
        val onMenuClick = LocalMenuAction.current
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            // The back arrow appears only when a callback is given, as tagNewsScreen does.
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
            }
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Filled.Menu, contentDescription = null, tint = Color.White)
            }
        }
        Image(
            painter = painterResource(R.drawable.logo_white),
            contentDescription = "NewsPortal",
            modifier = Modifier.align(Alignment.Center).height(32.dp),
        )
        // Flips the stored theme setting; the glyph shown depends on the current value.
        val isDark = isDarkThemeEnabled()
        IconButton(
            onClick = { setDarkThemeEnabled(!isDark) },
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Text(if (isDark) "\u2600" else "\u263e", color = Color.White)
        }
    }
}

/**
 * Shows the home payload's news in a two-column grid under pull-to-refresh, with an optional
 * full-width new-news button on top. A refresh only raises the indicator and calls onRefresh; the
 * indicator drops when a new home object arrives.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun homeContent(
    home: HomePage?,
    onItemClick: (NewsItem) -> Unit,
    hasNewNews: Boolean,
    onRefresh: () -> Unit,
    scrollToTopSignal: Int,
) {
    val refreshing = remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()

    // A new home payload ends the pull-to-refresh.
    LaunchedEffect(home) { refreshing.value = false }
    // Zero is the starting value and never scrolls; each later increment changes the key and
    // animates back to the first item.
    LaunchedEffect(scrollToTopSignal) {
        if (scrollToTopSignal > 0) gridState.animateScrollToItem(0)
    }
    // Remembered so the span lambda keeps one identity across recompositions.
    val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = remember { { GridItemSpan(maxLineSpan) } }

    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            onRefresh()
        },
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The button spans both columns, like the header items in newsListScreen.
            if (hasNewNews) {
                item(span = fullSpan) {
                    loadNewButton(Modifier) {
                        refreshing.value = true
                        onRefresh()
                    }
                }
            }
            // A null home gives an empty grid.
            items(home?.news.orEmpty()) { featuredNewsCard(it, onItemClick) }
        }
    }
}

/**
 * Loads the home payload, then shows a scrollable tab row over a horizontal pager with one page
 * per tab. Until the payload exists it shows only the header with a loader or a retry button.
 * Callers steer it through scrollToTopSignal, which jumps to the first tab, and openCategory,
 * which jumps to a category's tab.
 */
@Composable
fun newsPage(
    hasNewNews: Boolean,
    onRefresh: () -> Unit,
    onItemClick: (NewsItem) -> Unit,
    trailing: () -> Unit,
    openCategory: String?,
    onCategoryOpened: () -> Unit,
    scrollToTopSignal: Int,
) {
    val home = remember { mutableStateOf<HomePage?>(null) }
    val loadFailed = remember { mutableStateOf(false) }
    val retryCount = remember { mutableIntStateOf(0) }

    // Runs again when retryCount changes, either from the retry button or from a pull-to-refresh
    // on the first tab. The old payload stays while a refetch runs; a null result replaces it and
    // the screen falls back to the retry state.
    LaunchedEffect(retryCount.intValue) {
        val result = NewsApi.fetchHome()
        home.value = result
        loadFailed.value = result == null
    }

    val data = home.value
    if (data == null) {
        Column {
            headerBar(trailing = trailing)
            if (loadFailed.value) {
                retryButton(onRetry = { retryCount.intValue++ })
            } else {
                loadingIndicator()
            }
        }
        // The tab and pager state below is created only once data exists, so a fall-back to
        // loading drops it and the pager starts again at page 0.
        return
    }

    // Two fixed tabs come first and route by slug in the pager: the first to homeContent, the
    // second to latestNewsList. Any category slug from the payload goes to newsListScreen. The
    // list is rebuilt on every recomposition.
    val tabs = listOf(
        CategorySummary("", "\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6"),
        CategorySummary("__latest", "\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7"),
    ) + data.categories
    // The count lambda reads tabs.size, so the page count follows the current category list.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()

    // Same zero rule as in homeContent: only increments jump back to the first tab.
    LaunchedEffect(scrollToTopSignal) {
        if (scrollToTopSignal > 0) pagerState.animateScrollToPage(0)
    }
    // Opens the tab of a category requested from outside, then reports it handled.
    LaunchedEffect(openCategory) {
        if (openCategory != null) {
            val index = tabs.indexOfFirst { it.slug == openCategory }
            // A slug that is not in tabs gives -1 and leaves the page alone, yet onCategoryOpened
            // still runs so the caller can clear the request.
            if (index >= 0) pagerState.scrollToPage(index)
            onCategoryOpened()
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        headerBar()
        val tabListState = rememberLazyListState()
        // Keeps the selected tab scrolled into view as the pager moves.
        LaunchedEffect(pagerState.currentPage) {
            tabListState.animateScrollToItem(pagerState.currentPage)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface),
            state = tabListState,
        ) {
            // A tap animates the pager in the remembered scope, and the tab color follows
            // pagerState.currentPage.
            itemsIndexed(tabs) { index, tab ->
                Text(
                    tab.name,
                    modifier = Modifier
                        .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    color = if (pagerState.currentPage == index) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        // beyondViewportPageCount 1 keeps one page on each side of the visible one composed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
        ) { page ->
            when (tabs[page].slug) {
                "" -> homeContent(
                    data,
                    onItemClick,
                    hasNewNews,
                    {
                        // Refetches the home payload for this tab as well as telling the caller.
                        retryCount.intValue++
                        onRefresh()
                    },
                    scrollToTopSignal,
                )
                "__latest" -> latestNewsList(onItemClick, hasNewNews, onRefresh)
                else -> newsListScreen(tabs[page].slug, onItemClick)
            }
        }
    }
}

/**
 * Timeline list of the latest news, paged through fetchNewsPage, with the page, more, loading and
 * failure states kept here. The first page loads on entry, and more pages load as the last visible
 * row nears the end. Pull-to-refresh resets everything and loads page one again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun latestNewsList(
    onItemClick: (NewsItem) -> Unit,
    hasNewNews: Boolean,
    onRefresh: () -> Unit,
) {
    val newsItems = remember { mutableStateListOf<NewsItem>() }
    val page = remember { mutableIntStateOf(0) }
    val hasMore = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val loadFailed = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Loads page 1, since page starts at 0 and the fetcher asks for page + 1.
    LaunchedEffect(Unit) {
        fetchNewsPage(newsItems, isLoading, hasMore, page, loadFailed)
    }
    LaunchedEffect(0) {
        if (newsItems.isNotEmpty()) listState.scrollToItem(0)
    }
    // True once the last visible index is within 4 of the item count. Example: with 20 items and
    // last visible index 16, 16 >= 16 is true. With an empty layout, 0 >= -4 is also true, and the
    // fetcher's isLoading and hasMore guards decide whether anything loads.
    val shouldLoadMore = remember {
        derivedStateOf {
            val info = listState.layoutInfo
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= info.totalItemsCount - 4
        }
    }
    // Runs when the flag changes; a true value asks for the next page.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) fetchNewsPage(newsItems, isLoading, hasMore, page, loadFailed)
    }

    // The retry button shows only when nothing has loaded, which matches fetchNewsPage setting
    // loadFailed only for an empty list.
    if (newsItems.isEmpty() && loadFailed.value) {
        retryButton(onRetry = {
            scope.launch { fetchNewsPage(newsItems, isLoading, hasMore, page, loadFailed) }
        })
    } else if (newsItems.isEmpty()) {
        // Covers the first load; later loads show the spinner row at the end of the list instead.
        loadingIndicator()
    } else {
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    refreshing.value = true
                    onRefresh()
                    // A load-more still running ends first, so its page can't land in the reset list.
                    snapshotFlow { isLoading.value }.first { !it }
                    // Resets to page 0 with more allowed, so the next fetch asks for page 1 and
                    // the hasMore guard does not reject it.
                    newsItems.clear()
                    page.intValue = 0
                    hasMore.value = true
                    fetchNewsPage(newsItems, isLoading, hasMore, page, loadFailed)
                    // Clears the indicator only after the page-one fetch returns, whether it
                    // succeeded or not.
                    refreshing.value = false
                }
            },
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                items(newsItems) { newsRowCard(it, onItemClick) }
                // While a page loads, this extra row adds one item to the list's item count.
                if (isLoading.value) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            // Floats over the top of the list; a tap scrolls to the first row and tells the
            // caller, without clearing the list.
            if (hasNewNews) {
                loadNewButton(Modifier.align(Alignment.TopCenter)) {
                    scope.launch { listState.animateScrollToItem(0) }
                    onRefresh()
                }
            }
        }
    }
}

/**
 * Loads the next page of latest news and appends it. isLoading both blocks overlapping calls and
 * lets a refresh wait for a running call, so it is set before the request and cleared after the
 * result on both branches. On success the page counter advances and hasMore takes the server's
 * value. On failure the page stays put, so the next call asks for the same page again. Example:
 * page at 2 requests 3, and a null result leaves page at 2.
 */
suspend fun fetchNewsPage(
    newsItems: SnapshotStateList<NewsItem>,
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    page: MutableIntState,
    loadFailed: MutableState<Boolean>,
) {
    if (isLoading.value || !hasMore.value) return
    isLoading.value = true
    val result = NewsApi.fetchPage(page.intValue + 1)
    if (result != null) {
        // Skip items that are already in the list.
        val fresh = result.items.filter { item -> newsItems.none { it.id == item.id } }
        newsItems.addAll(fresh)
        page.intValue = page.intValue + 1
        hasMore.value = result.hasMore
        loadFailed.value = false
    } else {
        // A failure while items are already shown keeps loadFailed false, so the list stays and no
        // retry button appears.
        loadFailed.value = newsItems.isEmpty()
    }
    isLoading.value = false
}

/**
 * Fills the space it is given and centers a spinner in the theme's primary color.
 */
@Composable
fun loadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * Pill-shaped button. The outer top padding pushes the pill down from whatever it is aligned to,
 * and the inner padding comes after clickable, so the padded area is part of the tap target.
 */
@Composable
fun loadNewButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Text(
        "\u2191 \u09a8\u09a4\u09c1\u09a8 \u0996\u09ac\u09b0",
        modifier = modifier
            .padding(top = 10.dp)
            .shadow(6.dp, RoundedCornerShape(20.dp))
            .background(AccentColor, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 5.dp),
        color = Color.White,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * A bordered field that opens a menu of options, reports the chosen option through onSelect and
 * then closes. The label is the name of the option whose slug matches selectedSlug, otherwise the
 * placeholder. A slug whose option is not in the list, as while options are still loading, shows
 * the placeholder but in the selected text color.
 */
@Composable
fun areaDropdown(
    placeholder: String,
    options: List<CategorySummary>,
    selectedSlug: String?,
    modifier: Modifier,
    enabled: Boolean = true,
    onSelect: (CategorySummary) -> Unit,
) {
    // Menu open state, local to each dropdown.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (enabled) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant
                )
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp))
                .clickable(enabled = enabled) { expanded.value = true }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = options.firstOrNull { it.slug == selectedSlug }?.name ?: placeholder
            Text(
                label,
                modifier = Modifier.weight(1f),
                color = if (selectedSlug != null) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Fixed 320 dp height, however many options there are.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.height(320.dp),
        ) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.name) },
                    onClick = {
                        expanded.value = false
                        onSelect(option)
                    },
                )
            }
        }
    }
}

/**
 * Shows a title beside a 104 by 68 dp thumbnail, followed by a divider. The divider sits outside
 * the Row, so it lands in whatever layout the caller uses, below the row in a Column or a list
 * item.
 */
@Composable
fun compactNewsRow(
    item: NewsItem,
    onClick: (NewsItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            item.title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleSmall,
        )
        newsImage(
            item.imageUrl,
            Modifier
                .width(104.dp)
                .height(68.dp)
                .clip(RoundedCornerShape(5.dp)),
        )
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
}

/**
 * Search box over either the results for the submitted query or, with no query, a list of
 * categories from the home payload. query and submittedQuery are saveable, so both survive
 * configuration changes; only the keyboard search action submits.
 */
@Composable
fun searchScreen(
    onItemClick: (NewsItem) -> Unit,
    onTagClick: (String) -> Unit,
) {
    val query = rememberSaveable { mutableStateOf("") }
    val submittedQuery = rememberSaveable { mutableStateOf<String?>(null) }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        headerBar()
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            placeholder = { Text("Search") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                submittedQuery.value = query.value.trim().ifBlank { null }
            }),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
        )
        // Submitted text is trimmed, and blank text becomes null, which brings back the category
        // list.
        val submitted = submittedQuery.value
        if (submitted != null) {
            // showWhenMissing true lets the header show the query itself as the title when
            // fetchTag has no details for it.
            newsListScreen(
                null,
                onItemClick,
                query = submitted,
                header = { topicHeader(submitted, onTagClick, showWhenMissing = true) },
            )
        } else {
            // These states live only in this branch, so running a search drops them and clearing
            // it fetches the home payload again.
            val home = remember { mutableStateOf<HomePage?>(null) }
            val loadFailed = remember { mutableStateOf(false) }
            val retryCount = remember { mutableIntStateOf(0) }
            LaunchedEffect(retryCount.intValue) {
                val result = NewsApi.fetchHome()
                home.value = result
                loadFailed.value = result == null
            }
            val data = home.value
            if (data == null && loadFailed.value) {
                retryButton(onRetry = { retryCount.intValue++ })
            } else if (data == null) {
                loadingIndicator()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Tapping a category passes its slug to onTagClick.
                    items(data.categories) { category ->
                        Text(
                            category.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onTagClick(category.slug) }
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two-column paged grid of news filtered by any mix of category, search query, district, upazila
 * and tag, with an optional full-width header as its first item. The page state is keyed on the
 * five filters, so a new set of filters starts an empty list and the keyed effect loads its first
 * page. fetchRegionNews does the loading with the same guards as fetchNewsPage. With no items, the
 * screen shows the header above a retry button, a loader or an empty message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun newsListScreen(
    category: String?,
    onItemClick: (NewsItem) -> Unit,
    query: String? = null,
    district: String? = null,
    upazila: String? = null,
    tag: String? = null,
    header: (@Composable () -> Unit)? = null,
) {
    val newsItems = remember(category, query, district, upazila, tag) { mutableStateListOf<NewsItem>() }
    val page = remember(category, query, district, upazila, tag) { mutableIntStateOf(0) }
    val hasMore = remember(category, query, district, upazila, tag) { mutableStateOf(true) }
    val isLoading = remember(category, query, district, upazila, tag) { mutableStateOf(false) }
    val loadFailed = remember(category, query, district, upazila, tag) { mutableStateOf(false) }
    // Not keyed on the filters; only the pull-to-refresh sets and clears it.
    val refreshing = remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()

    // Runs again whenever a filter changes, against the fresh state objects remembered with the
    // same keys.
    LaunchedEffect(category, query, district, upazila, tag) {
        fetchRegionNews(category, query, district, upazila, tag, newsItems, isLoading, hasMore, page, loadFailed)
    }
    // Keyed like the list state, so the check reads the list of the current filters.
    val shouldLoadMore = remember(category, query, district, upazila, tag) {
        derivedStateOf {
            val info = gridState.layoutInfo
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
            // With an empty list the grid is not shown, so layoutInfo reports no items and 0 >= -4
            // would be true; isNotEmpty stops that from counting as the end of the list.
            newsItems.isNotEmpty() && lastVisible >= info.totalItemsCount - 4
        }
    }
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            fetchRegionNews(category, query, district, upazila, tag, newsItems, isLoading, hasMore, page, loadFailed)
        }
    }

    // The header stays visible in every empty state, so the area pickers and the topic header work
    // before anything loads.
    if (newsItems.isEmpty()) {
        Column(modifier = Modifier.fillMaxSize()) {
            if (header != null) {
                Box(modifier = Modifier.padding(12.dp)) {
                    header()
                }
            }
            // Retry launches the same fetch with the current state; the loader shows while it runs
            // because isLoading is set inside.
            if (loadFailed.value) {
                retryButton(onRetry = {
                    scope.launch {
                        fetchRegionNews(
                            category, query, district, upazila, tag,
                            newsItems, isLoading, hasMore, page, loadFailed,
                        )
                    }
                })
            } else if (isLoading.value) {
                loadingIndicator()
            } else {
                // Reached when no load is running, none has failed and the list is still empty.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        "\u0995\u09cb\u09a8\u09cb \u0996\u09ac\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    } else {
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    refreshing.value = true
                    // Empties NewsApi.cache inside a lock on that same object before the list is
                    // reset.
                    synchronized(NewsApi.cache) { NewsApi.cache.clear() }
                    // As in the latest list, a load-more still running ends first.
                    snapshotFlow { isLoading.value }.first { !it }
                    // Same reset as in latestNewsList: page 0 with more allowed, so the fetch asks
                    // for page 1.
                    newsItems.clear()
                    page.intValue = 0
                    hasMore.value = true
                    fetchRegionNews(
                        category, query, district, upazila, tag,
                        newsItems, isLoading, hasMore, page, loadFailed,
                    )
                    refreshing.value = false
                }
            },
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (header != null) {
                    // The header and the loading row span both columns; the news cards take one
                    // column each.
                    item(span = { GridItemSpan(maxLineSpan) }) { header() }
                }
                items(newsItems) { featuredNewsCard(it, onItemClick) }
                if (isLoading.value) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Title row with a 4 by 20 dp accent bar before bold titleLarge text.
 */
@Composable
fun sectionTitle(title: String) {
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(20.dp)
                .background(AccentColor)
        )
        Text(
            title,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Header for a tag or query slug. It fetches tag details and shows the title, an expandable
 * description and related tags as chips. The details and the expand flag are keyed on slug, so a
 * new slug clears both before its fetch runs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun topicHeader(
    slug: String,
    onTagClick: (String) -> Unit,
    showWhenMissing: Boolean = false,
) {
    val details = remember(slug) { mutableStateOf<TagDetail?>(null) }
    val expanded = remember(slug) { mutableStateOf(false) }

    LaunchedEffect(slug) {
        details.value = NewsApi.fetchTag(slug)
    }

    val info = details.value
    // While details are null, because they are still loading or were not found, nothing is drawn
    // unless showWhenMissing is set; in that case the slug becomes the title.
    if (info == null && !showWhenMissing) return

    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(BrandColor.copy(alpha = 0.07f))
                .border(1.dp, BrandColor.copy(alpha = 0.35f), RoundedCornerShape(8.dp))
                .padding(14.dp),
        ) {
            Text(
                info?.title ?: slug,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
            val description = info?.description
            // A blank description hides both the text and the expand toggle; once expanded,
            // maxLines is Int.MAX_VALUE, so the text has no line limit.
            if (description != null && !description.isBlank()) {
                Text(
                    description,
                    modifier = Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (expanded.value) Int.MAX_VALUE else 3,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    if (expanded.value) {
                        "\u0995\u09ae \u09a6\u09c7\u0996\u09c1\u09a8"
                    } else {
                        "\u0986\u09b0\u0993 \u09a6\u09c7\u0996\u09c1\u09a8"
                    },
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clickable { expanded.value = !expanded.value },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        val tags = info?.tags
        // Null or empty tags skip the chip row.
        if (!tags.isNullOrEmpty()) {
            FlowRow(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip passes its own text to onTagClick.
                tags.forEach { tag ->
                    Text(
                        tag,
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colorScheme.surface)
                            .clickable { onTagClick(tag) }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.outlineVariant,
        )
    }
}

/**
 * Header bar with a back button over newsListScreen filtered by tag. A null tag runs the list with
 * every filter null and no topic header.
 */
@Composable
fun tagNewsScreen(
    tag: String?,
    onBack: () -> Unit,
    onItemClick: (NewsItem) -> Unit,
    onTagClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        headerBar(onBack = onBack)
        newsListScreen(
            null,
            onItemClick,
            tag = tag,
            header = { if (tag != null) topicHeader(tag, onTagClick) },
        )
    }
}

/**
 * Loads a news image with Coil unless data saver is on. A path starting with "/" gets a fixed host
 * put in front of it, and other strings pass through as they are. With data saver on there is no
 * request and no placeholder or error drawable, so only the surfaceVariant background shows. A
 * blank URL leaves the request null while both default drawables stay set.
 */
@Composable
fun newsImage(
    imageUrl: String,
    modifier: Modifier,
) {
    val request = if (!ReaderSettings.dataSaver.value && !imageUrl.isBlank()) {
        ImageRequest.Builder(LocalContext.current)
            .data(if (imageUrl.startsWith("/")) "https://news.example$imageUrl" else imageUrl)
            .build()
    } else {
        null
    }
    val placeholder = if (ReaderSettings.dataSaver.value) null else painterResource(R.drawable.default_news)
    val error = if (ReaderSettings.dataSaver.value) null else painterResource(R.drawable.default_news)
    // Crop fills the box the caller sizes; callers add the clip for rounded corners.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant),
        placeholder = placeholder,
        error = error,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Timeline row: a vertical line with a dot, to the left of a bordered card holding the category
 * label, time, title and thumbnail.
 */
@Composable
fun newsRowCard(
    item: NewsItem,
    onClick: (NewsItem) -> Unit,
) {
    // IntrinsicSize.Min gives the row the card's height, so the line that fills the timeline
    // column's height is exactly as tall as the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = 18.dp, end = 12.dp),
    ) {
        // Timeline line with a dot next to the card.
        Box(
            modifier = Modifier
                .width(18.dp)
                .fillMaxHeight(),
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.outlineVariant)
            )
            // The dot sits 20 dp down, and its surface fill inside a brand-colored ring hides the
            // line behind it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp)
                    .size(12.dp)
                    .background(MaterialTheme.colorScheme.surface, CircleShape)
                    .border(3.dp, BrandColor, CircleShape)
            )
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp, top = 5.dp, bottom = 5.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface)
                .clickable { onClick(item) }
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A blank category name drops the chip, and the time then starts after its own
                    // 8 dp padding.
                    if (!item.categoryName.isBlank()) {
                        Text(
                            item.categoryName,
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // Shows only the time of day and its period, or an empty string when the date
                    // cannot be parsed.
                    Text(
                        formatBanglaTime(item.publishedAt),
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Text(
                    item.title,
                    modifier = Modifier.padding(top = 5.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            newsImage(
                item.imageUrl,
                Modifier
                    .width(92.dp)
                    .height(66.dp)
                    .clip(RoundedCornerShape(6.dp)),
            )
        }
    }
}

/**
 * Same paging steps as fetchNewsPage, but the request goes through NewsApi.fetchList with the
 * filters in this order: category, query, next page, district, upazila, tag. Filters are forwarded
 * as given, nulls included.
 */
suspend fun fetchRegionNews(
    category: String?,
    query: String?,
    district: String?,
    upazila: String?,
    tag: String?,
    newsItems: SnapshotStateList<NewsItem>,
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    page: MutableIntState,
    loadFailed: MutableState<Boolean>,
) {
    if (isLoading.value || !hasMore.value) return
    isLoading.value = true
    val result = NewsApi.fetchList(category, query, page.intValue + 1, district, upazila, tag)
    if (result != null) {
        // Skip items that are already in the list.
        val fresh = result.items.filter { item -> newsItems.none { it.id == item.id } }
        newsItems.addAll(fresh)
        page.intValue = page.intValue + 1
        hasMore.value = result.hasMore
        loadFailed.value = false
    } else {
        // As in fetchNewsPage, a failure counts only while the list is empty, and the page number
        // is kept for the next try.
        loadFailed.value = newsItems.isEmpty()
    }
    isLoading.value = false
}

/**
 * Formats an ISO offset timestamp as day, month name and year in Dhaka time. Any parse problem,
 * including a null value, ends in the catch and gives an empty string.
 */
fun formatBanglaDate(value: String?): String {
    return try {
        // Converting to Asia/Dhaka can change the day: 20:00 at offset +00:00 is 02:00 the next
        // day there, since Dhaka is six hours ahead.
        val time = OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.of("Asia/Dhaka"))
        val day = toBanglaDigits(time.dayOfMonth)
        // monthValue runs from 1 to 12, so the index runs from 0 to 11.
        val month = bengaliMonthNames[time.monthValue - 1]
        val year = toBanglaDigits(time.year)
        "$day $month $year"
    } catch (e: Exception) {
        ""
    }
}

/**
 * Formats the Dhaka-time hour and minute as a 12-hour clock followed by a period word picked by
 * hour band. It returns an empty string when parsing fails.
 */
fun formatBanglaTime(value: String?): String {
    return try {
        val time = OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.of("Asia/Dhaka"))
        val hour = time.hour
        // Bands by 24-hour hour: 4 to 11, 12 to 14, 15 to 17, 18 to 19, and the else branch for
        // the rest, 20 through 3.
        val period = when (hour) {
            in 4..11 -> "\u09b8\u0995\u09be\u09b2"
            in 12..14 -> "\u09a6\u09c1\u09aa\u09c1\u09b0"
            in 15..17 -> "\u09ac\u09bf\u0995\u09be\u09b2"
            in 18..19 -> "\u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be"
            else -> "\u09b0\u09be\u09a4"
        }
        // hour % 12 maps both 0 and 12 to 12, so 00:xx and 12:xx both show 12. Example: 13:05
        // gives hour 1, the minute 5 padded on the left to two characters, and the 12 to 14 band.
        toBanglaDigits(if (hour % 12 != 0) hour % 12 else 12) + ":" +
            toBanglaDigits(time.minute).padStart(2, '\u09e6') + " " + period
    } catch (e: Exception) {
        ""
    }
}
