package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.tellelix.app.MainActivity
import com.tellelix.app.R
import kotlinx.coroutines.delay

/** Where the policy pages and the drawer's tools live. */
const val SITE_URL = "https://news.example/"

/**
 * The app's root: the theme from ThemeSettings, the drawer behind the header's menu button, the bottom bar with
 * its tab screens, and over them the opened article, tag or web page (each with back).
 */
@Composable
fun appScreen(activity: MainActivity) {
    val tab = remember { mutableStateOf(NavTab.Home) }
    val scrollToTopSignal = remember { mutableIntStateOf(0) }
    val openCategory = remember { mutableStateOf<String?>(null) }
    val drawerOpen = remember { mutableStateOf(false) }
    val categories = remember { mutableStateOf<List<CategorySummary>>(emptyList()) }
    // Opened pages over the tabs, newest last: ("article", id), ("tag", name) or ("web", url).
    val routes = remember { mutableStateListOf<Pair<String, String>>() }
    val openArticle: (NewsItem) -> Unit = { routes.add("article" to it.id.toString()) }
    val openTag: (String) -> Unit = { routes.add("tag" to it) }
    val back: () -> Unit = { routes.removeAt(routes.lastIndex) }
    // The id of the first latest news item: the one seen, and the newest the last check found; newer news is out
    // when they differ.
    val seenId = remember { mutableStateOf<Int?>(null) }
    val newestId = remember { mutableStateOf<Int?>(null) }
    val hasNewNews = newestId.value != seenId.value
    val refresh: () -> Unit = {
        synchronized(NewsApi.cache) { NewsApi.cache.clear() }
        seenId.value = newestId.value
    }
    // A policy page or a drawer tool, by its route on the site.
    val openPage = object : Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            routes.add("web" to SITE_URL + value)
            return Unit
        }
    }

    LaunchedEffect(Unit) { categories.value = NewsApi.fetchHome()?.categories.orEmpty() }
    // The latest news is checked at the start, then once a minute (a page's cache lifetime) while the app shows.
    LaunchedEffect(Unit) {
        while (true) {
            NewsApi.fetchPage(1)?.items?.firstOrNull()?.let {
                if (seenId.value == null) seenId.value = it.id
                newestId.value = it.id
            }
            delay(60_000L)
        }
    }
    // An article asked for by a notification or a link opens once; 0 and negative ids open nothing.
    val pending = activity.pendingArticleId.value as Int?
    LaunchedEffect(pending) {
        if (pending != null) {
            if (pending > 0) routes.add("article" to pending.toString())
            activity.pendingArticleId.value = null
        }
    }

    val density = LocalDensity.current
    MaterialTheme(colorScheme = if (isDarkThemeEnabled()) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(
            LocalDensity provides Density(density.density, ThemeSettings.textScale.floatValue),
            LocalMenuAction provides { drawerOpen.value = true },
        ) {
            Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.weight(1f)) {
                        val route = routes.lastOrNull()
                        when (route?.first) {
                            "article" -> articleScreen(route.second.toInt(), back, openArticle)
                            "tag" -> tagNewsScreen(route.second, back, openArticle, openTag)
                            "web" -> SettingsScreens.drawWebPage(route.second, back, currentComposer as cp, 0)
                            else -> when (tab.value) {
                                NavTab.Home -> newsPage(hasNewNews, refresh, openArticle, {}, openCategory.value,
                                    { openCategory.value = null }, scrollToTopSignal.intValue)
                                NavTab.Latest -> latestNewsList(openArticle, hasNewNews, refresh)
                                NavTab.Area -> areaNewsScreen(openArticle)
                                NavTab.Search -> searchScreen(openArticle, openTag)
                                NavTab.Settings -> SettingsScreens.drawSettingsScreen(openPage, currentComposer as cp, 0)
                            }
                        }
                    }
                    bottomBar(tab.value) { selected ->
                        // Home again scrolls the home page back to its top.
                        if (selected == NavTab.Home && tab.value == NavTab.Home && routes.isEmpty()) scrollToTopSignal.intValue++
                        tab.value = selected
                        routes.clear()
                    }
                }
                if (drawerOpen.value) {
                    Row(modifier = Modifier.fillMaxSize()) {
                        SettingsScreens.drawBottomSheet(categories.value, object : Function1<Any?, Any?> {
                            override fun invoke(value: Any?): Any? {
                                openCategory.value = value as String
                                tab.value = NavTab.Home
                                routes.clear()
                                drawerOpen.value = false
                                return Unit
                            }
                        }, object : Function2<Any?, Any?, Any?> {
                            override fun invoke(first: Any?, second: Any?): Any? {
                                openPage.invoke(second)
                                drawerOpen.value = false
                                return Unit
                            }
                        }, currentComposer as cp, 0)
                        Box(modifier = Modifier.weight(1f).fillMaxHeight().background(Color(0x66000000))
                            .clickable { drawerOpen.value = false })
                    }
                }
            }
        }
    }
}

/** The bottom navigation (ComposeContent kind 0): the tabs with their icons, the centre slot (null) is Home. */
@Composable
fun bottomBar(selected: NavTab, onSelect: (NavTab) -> Unit) {
    val items = listOf(Pair(NavTab.Latest, R.drawable.ic_latest), Pair(NavTab.Area, R.drawable.ic_area), null,
        Pair(NavTab.Search, R.drawable.ic_search), Pair(NavTab.Settings, R.drawable.ic_settings))
    val select = object : Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? = onSelect(value as NavTab)
    }
    @Suppress("UNCHECKED_CAST")
    val bar = ComposeContent(items, selected, select, 0) as @Composable () -> Unit
    bar()
}
