/*
 * Runs MainActivity end to end under Robolectric against a local news server. The checks cover
 * start-up settings, scheduled background work, the notification prompt and intent routing. They
 * also cover navigation through cards, tabs and the drawer, the offline fallback, pull to refresh,
 * the new-news button and the theme toggle. Expected titles come from NewsApi.fetchArticle, so
 * they follow the served data. start waits for a fixed text before returning, so every test begins
 * on a drawn screen.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.node.RefreshBoxView
import androidx.compose.ui.node.TextFieldView
import android.widget.ImageView
import com.tellelix.app.MainActivity
import com.tellelix.app.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val news = NewsServerRule()

    /**
     * Passing saved makes the activity start from that bundle; without it the start is fresh.
     */
    private fun start(intent: Intent? = null, saved: Bundle? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = if (saved == null) controller.setup().get() else controller.setup(saved).get()
        activity.root().awaitText("\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6")
        return activity
    }

    private val RELATED = "\u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09bf\u09a4 \u0996\u09ac\u09b0"

    /**
     * The colour the selected tab's label must take.
     */
    private val PRIMARY = 0xFF6750A4.toInt()

    private val NEW_NEWS = "\u2191 \u09a8\u09a4\u09c1\u09a8 \u0996\u09ac\u09b0"

    private fun MainActivity.root(): View = window.decorView

    private fun title(id: Int) = runBlocking { NewsApi.fetchArticle(id)!!.title }

    @Test
    fun startReadsSettingsSchedulesOneCheckAndShowsHome() {
        // commit writes at once, so the activity reads these values while it is being created.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit()
            .putBoolean("dark", false).putFloat("text", 1.5f).putBoolean("data_saver", true).putFloat("speech_rate", 1.25f).commit()
        val activity = start()
        assertEquals(false, ThemeSettings.darkMode.value)
        assertEquals(1.5f, ThemeSettings.textScale.floatValue)
        assertTrue(ReaderSettings.dataSaver.value)
        assertEquals(1.25f, ReaderSettings.speechRate.floatValue)
        assertEquals(File(activity.filesDir, "offline"), OfflineStore.directory)
        val work = WorkScheduler.getInstance(activity).uniqueWorks()
        assertEquals(setOf("news-check"), work.keys)
        val check = work.getValue("news-check")
        // 900_000 ms is a 15-minute interval, and the required network type must equal 2.
        assertEquals(900_000L, check.intervalDuration)
        assertEquals(2, check.constraints.requiredNetworkType)
        // A second start must keep the registered unique work rather than replace it, so the very
        // same object is still there.
        start()
        assertSame(check, WorkScheduler.getInstance(activity).uniqueWorks().getValue("news-check"))
        val root = activity.root()
        // The header, the home page's tabs and cards, the bottom bar; text scaled by the stored size.
        root.awaitText(title(1))
        assertTrue(root.texts().containsAll(listOf("\u2630", "\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7", "\u09b8\u09c7\u099f\u09bf\u0982\u09b8")))
        // The expected size is 14 scaled by the stored 1.5, which gives 21.
        assertEquals(14f * 1.5f, root.textView("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7").textSize, 0.01f)
    }

    @Test
    fun notificationPermissionIsAskedAfterAFreshStartOnly() {
        val activity = start()
        // Nothing is asked right after start; the request comes only after 2.5 seconds of looper
        // time.
        assertNull(shadowOf(activity).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Answering the request must leave nothing launched or pending in the result registry.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(activity.resultRegistry.launchedKeys.isEmpty() && activity.resultRegistry.parsedPendingResults.isEmpty())
        // A start from a saved bundle counts as restored, so no request follows it.
        val restored = start(saved = Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertNull(shadowOf(restored).lastRequestedPermission)
        // An activity finished before the request is due takes the request with it.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
    }

    @Test
    fun linksAndIntentsOpenTheirArticle() {
        val byExtra = start(Intent().putExtra("article_id", 18))
        byExtra.root().awaitText(title(18))
        // An intent without an id keeps the open article instead of going back to the home page.
        byExtra.onNewIntent(Intent())
        byExtra.root().awaitText(title(18))
        val byLink = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/article/7")))
        byLink.root().awaitText(title(7))
        // An id of 0, a negative id and a non-number all fall back to the home page, where article
        // 1 shows.
        for (intent in listOf(Intent().putExtra("article_id", 0), Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/article/-3")),
            Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/article/abc")))) {
            val root = start(intent).root()
            root.awaitText(title(1))
        }
    }

    @Test
    fun aTappedCardOpensItsArticleWhoseRelatedNewsOpensInTurn() {
        val root = start().root()
        root.click(title(18))
        val detail = runBlocking { NewsApi.fetchArticle(18)!! }
        root.awaitText(detail.blocks.first { it.type == "text" }.text)
        // The date is shown as formatBanglaDate formats the raw publishedAt.
        root.awaitText(formatBanglaDate(detail.publishedAt))
        root.awaitText(RELATED)
        root.click(title(19))
        // The opened article's title stands above its related news.
        root.await("article 19") { root.texts().indexOf(title(19)) in 0 until root.texts().indexOf(RELATED) }
        // Two back presses, one for each opened article, lead back to the home page.
        root.click("\u2190")
        root.click("\u2190")
        root.awaitText("\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6")
    }

    @Test
    fun bottomBarShowsEachTabsScreen() {
        val root = start().root()
        root.click("\u09b8\u09c7\u099f\u09bf\u0982\u09b8", last = true)
        root.awaitText("\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8")
        assertEquals(PRIMARY, root.textView("\u09b8\u09c7\u099f\u09bf\u0982\u09b8", last = true).currentTextColor)
        root.click("\u0996\u09c1\u0981\u099c\u09c1\u09a8", last = true)
        root.await("the search field") { root.allViews().any { it is TextFieldView } }
        root.click("\u0986\u09ae\u09be\u09b0 \u098f\u09b2\u09be\u0995\u09be", last = true)
        root.awaitText("Division")
        root.click("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7", last = true)
        root.awaitText(title(1))
        // The centre button is Home; pressed again on the home page, it goes back to the first tab.
        tapHome(root)
        root.click("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7")
        root.await("the latest tab") { root.textView("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7").currentTextColor == PRIMARY }
        tapHome(root)
        root.await("the home tab") { root.textView("\u09aa\u09cd\u09b0\u099a\u09cd\u099b\u09a6").currentTextColor == PRIMARY }
    }

    private fun tapHome(root: View) {
        // The home button is found by its drawable resource, then its nearest ancestor with a
        // click listener is tapped.
        val icon = root.allViews().first { it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.ic_home }
        generateSequence(icon) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    @Test
    fun drawerOpensACategoryTabAndAPolicyPage() {
        val activity = start()
        val root = activity.root()
        root.click("\u2630")
        root.click("\u0996\u09c7\u09b2\u09be", last = true)
        // The category tab has replaced the home page once a text found only on the home page is
        // gone.
        root.await("the sports tab") { root.texts().none { it == "\u09ac\u09bf\u09ad\u09be\u0997\u09b8\u09ae\u09c2\u09b9" } }
        root.awaitText(title(18))
        root.click("\u2630")
        // Taps the first policy link's label; its page must load in a single WebView.
        root.click(SettingsScreens.policyLinks.map { (it as Pair<*, *>).first as String }.first())
        val web = root.allViews().filterIsInstance<WebView>().single()
        assertEquals("https://news.example/about-us", shadowOf(web).lastLoadedUrl)
        root.click("\u2190")
        root.await("the page closed") { root.allViews().none { it is WebView } }
    }

    @Test
    fun aFetchedPageIsShownFromTheOfflineStoreWhenTheServerIsGone() {
        start().root().awaitText(title(1))
        news.server.stop()
        // Clearing the in-memory cache leaves only the on-disk copy, so the second start shows
        // that the offline store is used.
        synchronized(NewsApi.cache) { NewsApi.cache.clear() }
        start().root().awaitText(title(1))
    }

    @Test
    fun pullToRefreshReloadsTheHomePage() {
        val root = start().root()
        root.awaitText(title(1))
        val requests = news.server.requestCount()
        // The refresh is started on the view directly; any new request reaching the server counts
        // as the reload.
        root.allViews().filterIsInstance<RefreshBoxView>().first().refresh()
        root.await("the home page fetched again") { news.server.requestCount() > requests }
        root.awaitText(title(1))
    }

    @Test
    fun theNewNewsButtonShowsWhenANewerFirstItemIsOutAndReloadsTheHomePage() {
        // The start sees older copies of the home page and the first latest page: article 1 is not yet out.
        for ((path, list) in listOf("home" to "latest", "list?page=1" to "items")) {
            // Removing index 0 drops article 1, so the seeded copies look older than the server.
            val older = JSONObject(NewsApi.cachedFetch(path, 0)!!).apply { getJSONArray(list).remove(0) }
            // The seeded copies carry the current time, so the start shows them instead of the
            // server's answer.
            synchronized(NewsApi.cache) { NewsApi.cache[path] = Pair(System.currentTimeMillis(), older.toString()) }
        }
        val root = start().root()
        root.awaitText(title(2))
        assertFalse(NEW_NEWS in root.texts() || title(1) in root.texts())
        // A minute later the check asks the server, whose first item is article 1.
        synchronized(NewsApi.cache) { NewsApi.cache.remove("list?page=1") }
        // One minute of looper time lets the periodic check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        root.awaitText(NEW_NEWS)
        root.click("\u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7", last = true)
        // The latest list shows article 1, which the home page did not.
        root.await("the latest list's button") { title(1) in root.texts() && NEW_NEWS in root.texts() }
        tapHome(root)
        // The button reloads the home page, which now includes article 1, and then hides itself.
        root.click(NEW_NEWS)
        root.awaitText(title(1))
        assertFalse(NEW_NEWS in root.texts())
    }

    @Test
    fun headerToggleSwitchesTheThemeAndKeepsIt() {
        val activity = start()
        val root = activity.root()
        // The header toggle; one tap from the light setting must store true under "dark" in the
        // "ui" prefs.
        root.click("\u263e")
        assertEquals(true, ThemeSettings.darkMode.value)
        assertTrue(activity.getSharedPreferences("ui", 0).getBoolean("dark", false))
        root.await("the dark background") {
            // Waits until some view's background fill equals the expected dark colour.
            root.allViews().any { (it.background as? GradientDrawable)?.color?.defaultColor == 0xFF141218.toInt() }
        }
    }
}
