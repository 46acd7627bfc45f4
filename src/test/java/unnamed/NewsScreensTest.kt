package unnamed

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.TextFieldView
import androidx.compose.ui.node.VerticalListView
import newsserver.NewsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    private val server = NewsServer.start(0)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var root: View
    private val allTitles = JSONObject(javaClass.getResource("/newsserver/news-data.json")!!.readText())
        .getJSONArray("articles").let { articles -> (0 until articles.length()).map { articles.getJSONObject(it).getString("title") } }

    @Before
    fun pointAtServer() {
        NewsApi.baseUrl = server.baseUrl()
        NewsApi.cacheDir = null
        synchronized(NewsApi.cache) { NewsApi.cache.clear() }
    }

    @After
    fun stopServer() = server.stop()

    private fun show(content: @Composable () -> Unit) {
        root = ComposeContentView(activity).apply { setContent(ComposableBlock(1, content, true)) }
        activity.setContentView(root)
    }

    private fun <T : View> views(type: Class<T>, view: View = root): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(type, group.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views(TextView::class.java).map { it.text.toString() }

    /** Runs the main looper until [check] holds (network calls run on IO threads meanwhile). */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out waiting for $what; shown: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun waitForText(text: String) = waitFor(text) { text in texts() }

    /** Taps the clickable view that holds [text]. */
    private fun click(text: String) {
        waitForText(text)
        var view: View = views(TextView::class.java).first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The article titles shown. */
    private fun titles() = texts().filter { it in allTitles }

    @Test
    fun homePageShowsTabsAndLatestCards() {
        show { newsPage(false, {}, {}, {}, null, {}, 0) }
        waitForText("কালিয়াকৈরে টানা বৃষ্টিতে নিচু এলাকা প্লাবিত")
        assertTrue(texts().containsAll(listOf("প্রচ্ছদ", "সর্বশেষ", "জাতীয়", "রাজনীতি", "খেলা", "বিনোদন", "আন্তর্জাতিক")))
    }

    @Test
    fun failedHomeLoadShowsRetryThatLoadsAgain() {
        NewsApi.baseUrl = "http://127.0.0.1:1/"
        show { newsPage(false, {}, {}, {}, null, {}, 0) }
        val retry = "ইন্টারনেট সংযোগ দেখে আবার চেষ্টা করুন"
        waitForText(retry)
        NewsApi.baseUrl = server.baseUrl()
        click(retry)
        waitForText("সর্বশেষ")
        assertFalse(retry in texts())
    }

    @Test
    fun latestNewsLoadsTheNextPageAtTheEnd() {
        show { latestNewsList({}, false, {}) }
        waitFor("first page") { titles().size == 10 }
        val requests = server.requestCount()
        val list = views(VerticalListView::class.java).single()
        waitFor("the list laid out") { list.getChildAt(0).height > list.height }
        list.scrollTo(0, list.getChildAt(0).height - list.height)
        waitFor("second page") { titles().size == 20 }
        assertEquals(requests + 1, server.requestCount())
        assertEquals(20, titles().toSet().size)
    }

    @Test
    fun categoryTabListsThatCategory() {
        show { newsPage(false, {}, {}, {}, null, {}, 0) }
        click("খেলা")
        waitFor("sports list") { "চোট কাটিয়ে দলে ফিরলেন অভিজ্ঞ পেসার" in titles() }
        assertEquals(5, titles().size)
    }

    @Test
    fun areaPickersNarrowTheListAndAreKept() {
        show { areaNewsScreen {} }
        waitFor("countrywide list") { titles().size == 10 }
        click("Division")
        click("ঢাকা")
        click("District")
        click("গাজীপুর")
        waitFor("district list") { titles().size == 3 }
        click("Upazila")
        click("কালিয়াকৈর")
        waitFor("upazila list") { titles().toSet() == setOf("কালিয়াকৈরে টানা বৃষ্টিতে নিচু এলাকা প্লাবিত", "কালিয়াকৈরে মেয়র পদে পাঁচ প্রার্থী") }
        val prefs = activity.getSharedPreferences("area", 0)
        assertEquals(listOf("ঢাকা", "gazipur", "kaliakair"), listOf("division", "district", "upazila").map { prefs.getString(it, null) })
    }

    @Test
    fun searchListsResultsAndIgnoresABlankQuery() {
        show { searchScreen({}, {}) }
        waitForText("খেলা")
        val field = views(TextFieldView::class.java).single()
        field.setText("  ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(getMainLooper()).idle()
        // Still the category list, not a result list.
        assertTrue("খেলা" in texts())
        field.setText("সেতু")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results") { titles() == listOf("দাউদকান্দিতে নতুন সেতু চালু") }
    }

    @Test
    fun tagPageShowsHeaderExpandsAndOpensRelatedTags() {
        var opened: String? = null
        show { tagNewsScreen("flood", {}, {}, { opened = it }) }
        waitFor("tag list") { titles().size == 4 && "flood" in texts() }
        val description = views(TextView::class.java).first { it.text.toString() == "বন্যা, নদীভাঙন ও জলাবদ্ধতার খবর।" }
        assertEquals(3, description.maxLines)
        click("আরও দেখুন")
        assertEquals(Int.MAX_VALUE, description.maxLines)
        click("কম দেখুন")
        click("economy")
        assertEquals("economy", opened)
    }

    @Test
    fun darkToggleStoresTheChoice() {
        val prefs = activity.getSharedPreferences("ui", 0)
        ThemeSettings.prefs = prefs
        ThemeSettings.darkMode.value = null
        show { headerBar() }
        click("\u263e")
        waitForText("\u2600")
        assertEquals(true, ThemeSettings.darkMode.value)
        assertTrue(prefs.getBoolean("dark", false))
    }

    @Test
    fun datesAndTimesInBangla() {
        assertEquals("১৪ ডিসেম্বর ২০২৬", formatBanglaDate("2026-12-14T09:30:00+06:00"))
        // 03:30 UTC is 09:30 in Dhaka.
        assertEquals("৯:৩০ সকাল", formatBanglaTime("2026-12-14T03:30:00Z"))
        assertEquals("১২:০৫ রাত", formatBanglaTime("2026-12-14T00:05:00+06:00"))
        assertEquals("", formatBanglaDate("14.12.2026"))
        assertEquals("", formatBanglaTime(null))
    }
}
