/*
 * Drives the app's news screens, composed into real Android views by show, against the local
 * server, and checks them by the texts they display. allTitles reads every article title from the
 * server's data file so that titles() can tell article cards from tabs, labels and buttons.
 * Because answers arrive on background threads, every check goes through await or awaitText, which
 * keep running the main looper until the text appears. The tests cover home tabs, retry after a
 * failed load, paging and refresh of the latest list, and the category, area, search and tag
 * screens. They also cover Bangla date and time formatting.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RefreshBoxView
import androidx.compose.ui.node.TextFieldView
import androidx.compose.ui.node.VerticalListView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    @get:Rule
    val news = NewsServerRule()
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity and its own
     * preference files.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The titles come from the same resource the server answers from, so a title there and in a
     * view marks an article card.
     */
    private val allTitles = JSONObject(javaClass.getResource("/newsserver/news-data.json")!!.readText())
        .getJSONArray("articles").let { articles -> (0 until articles.length()).map { articles.getJSONObject(it).getString("title") } }

    /** The article titles shown. */
    private fun View.titles() = texts().filter { it in allTitles }

    @Test
    fun homePageShowsTabsAndLatestCards() {
        // The tab row and the first cards appear only after the home answer arrives, so the test
        // waits for a card title before reading the tabs.
        val root = show(activity) { newsPage(false, {}, {}, {}, null, {}, 0) }
        root.awaitText("কালিয়াকৈরে টানা বৃষ্টিতে নিচু এলাকা প্লাবিত")
        assertTrue(root.texts().containsAll(listOf("প্রচ্ছদ", "সর্বশেষ", "জাতীয়", "রাজনীতি", "খেলা", "বিনোদন", "আন্তর্জাতিক")))
    }

    @Test
    fun failedHomeLoadShowsRetryThatLoadsAgain() {
        // Nothing answers at this address, so the home load fails and the retry message shows.
        NewsApi.baseUrl = "http://127.0.0.1:1/"
        val root = show(activity) { newsPage(false, {}, {}, {}, null, {}, 0) }
        val retry = "ইন্টারনেট সংযোগ দেখে আবার চেষ্টা করুন"
        root.awaitText(retry)
        // The base URL is restored before the tap, so the retry reaches the server and the tabs
        // replace the message.
        NewsApi.baseUrl = news.server.baseUrl()
        root.click(retry)
        root.awaitText("সর্বশেষ")
        assertFalse(retry in root.texts())
    }

    @Test
    fun latestNewsPagesToTheEndAndRefreshStartsAgain() {
        val root = show(activity) { latestNewsList({}, false, {}) }
        // The first page holds ten titles; the request count is taken only after it has loaded.
        root.await("first page") { root.titles().size == 10 }
        val firstPage = root.titles()
        val requests = news.server.requestCount()
        val list = root.allViews().filterIsInstance<VerticalListView>().single()
        fun scrollToTheEnd() {
            // Scrolling has an effect only once the list's content is taller than the list, so the
            // test waits for layout and then scrolls to the very bottom, where the list asks for
            // its next page.
            root.await("the list laid out") { list.getChildAt(0).height > list.height }
            list.scrollTo(0, list.getChildAt(0).height - list.height)
        }
        scrollToTheEnd()
        root.await("second page") { root.titles().size == 20 }
        // Reaching the end of page 1 costs exactly one request.
        assertEquals(requests + 1, news.server.requestCount())
        // Twenty distinct titles means page 2 repeats nothing from page 1.
        assertEquals(20, root.titles().toSet().size)
        scrollToTheEnd()
        root.await("third page") { root.titles().size == 30 }
        // The third page has no more after it: the end asks for nothing further.
        scrollToTheEnd()
        // A check that always holds just runs the looper once, giving the end of the list a chance
        // to ask again.
        root.await("the end") { true }
        // Still only two requests after the first page: the third page's end asked for nothing.
        assertEquals(requests + 2, news.server.requestCount())
        // Refreshing drops the loaded pages and reloads from page 1.
        root.allViews().filterIsInstance<RefreshBoxView>().single().refresh()
        // The list starts again from page 1 (its end may ask for page 2 at once).
        root.await("page 1 again") { root.titles().size in 10..20 && root.titles().take(10) == firstPage }
    }

    @Test
    fun categoryTabListsThatCategory() {
        val root = show(activity) { newsPage(false, {}, {}, {}, null, {}, 0) }
        // The sports tab must list exactly its five articles.
        root.click("খেলা")
        root.await("sports list") { "চোট কাটিয়ে দলে ফিরলেন অভিজ্ঞ পেসার" in root.titles() }
        assertEquals(5, root.titles().size)
    }

    @Test
    fun anEmptyListSaysSo() {
        // The kapasia upazila has no articles, so the list shows the empty message instead of
        // cards.
        show(activity) { newsListScreen(null, {}, upazila = "kapasia") }.awaitText("কোনো খবর পাওয়া যায়নি")
    }

    @Test
    fun areaPickersNarrowTheListAndAreKept() {
        // Before any picker is used, the area screen lists the first countrywide page of ten.
        val root = show(activity) { areaNewsScreen {} }
        root.await("countrywide list") { root.titles().size == 10 }
        root.click("Division")
        root.click("ঢাকা")
        root.click("District")
        root.click("গাজীপুর")
        // Choosing a district narrows the list to its three articles; choosing the upazila narrows
        // it to two.
        root.await("district list") { root.titles().size == 3 }
        root.click("Upazila")
        root.click("কালিয়াকৈর")
        root.await("upazila list") { root.titles().toSet() == setOf("কালিয়াকৈরে টানা বৃষ্টিতে নিচু এলাকা প্লাবিত", "কালিয়াকৈরে মেয়র পদে পাঁচ প্রার্থী") }
        val prefs = activity.getSharedPreferences("area", 0)
        // The choices are saved in the "area" preferences: the division under its Bangla name, the
        // district and upazila under their slugs.
        assertEquals(listOf("ঢাকা", "gazipur", "kaliakair"), listOf("division", "district", "upazila").map { prefs.getString(it, null) })
    }

    @Test
    fun searchListsResultsAndIgnoresABlankQuery() {
        val root = show(activity) { searchScreen({}, {}) }
        root.awaitText("খেলা")
        val field = root.allViews().filterIsInstance<TextFieldView>().single()
        // A blank query must leave the category list in place; idle only runs the looper, because
        // a search would need no answer to be ignored.
        field.setText("  ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // Still the category list, not a result list.
        assertTrue("খেলা" in root.texts())
        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query that matches nothing shows the same empty message as an empty list.
        root.awaitText("কোনো খবর পাওয়া যায়নি")
        // A later search with more than a page loads its next page at the end of its list.
        field.setText("ে")
        // This one-character query matches more than a page, so scrolling to the end must load a
        // second page of ten.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        root.await("first page") { root.titles().size == 10 }
        val list = root.allViews().filterIsInstance<VerticalListView>().single()
        root.await("the list laid out") { list.getChildAt(0).height > list.height }
        list.scrollTo(0, list.getChildAt(0).height - list.height)
        root.await("second page") { root.titles().size == 20 }
        // A new query replaces the twenty loaded results with its single match.
        field.setText("সেতু")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        root.await("results") { root.titles() == listOf("দাউদকান্দিতে নতুন সেতু চালু") }
    }

    @Test
    fun tagPageShowsHeaderExpandsAndOpensRelatedTags() {
        var opened: String? = null
        // The last callback records the related tag that is opened.
        val root = show(activity) { tagNewsScreen("flood", {}, {}, { opened = it }) }
        // The flood tag lists four articles under a header showing the tag's title.
        root.await("tag list") { root.titles().size == 4 && "flood" in root.texts() }
        val description = root.textView("বন্যা, নদীভাঙন ও জলাবদ্ধতার খবর।")
        // The description starts clamped to three lines. "আরও দেখুন" lifts the limit to
        // Int.MAX_VALUE, and "কম দেখুন" folds it back before the related tag is tapped.
        assertEquals(3, description.maxLines)
        root.click("আরও দেখুন")
        assertEquals(Int.MAX_VALUE, description.maxLines)
        root.click("কম দেখুন")
        root.click("economy")
        assertEquals("economy", opened)
    }

    @Test
    fun datesAndTimesInBangla() {
        // The offset in the input is kept for the date: 14 December stays 14 December.
        assertEquals("১৪ ডিসেম্বর ২০২৬", formatBanglaDate("2026-12-14T09:30:00+06:00"))
        // 03:30 UTC is 09:30 in Dhaka.
        assertEquals("৯:৩০ সকাল", formatBanglaTime("2026-12-14T03:30:00Z"))
        // The 12-hour clock shows 00:05 as 12:05 with the night label.
        assertEquals("১২:০৫ রাত", formatBanglaTime("2026-12-14T00:05:00+06:00"))
        // An unparsable date and a null time both give an empty string rather than an exception.
        assertEquals("", formatBanglaDate("14.12.2026"))
        assertEquals("", formatBanglaTime(null))
    }
}
