/*
 * Checks NewsApi against the local news server that NewsServerRule starts for each test. The tests
 * cover list paging and filters, parsing of the home, location, district and tag answers, reuse of
 * a fresh copy without a new request, and null when neither a copy nor an answer exists. Both
 * rules run before the @Before method, so each test begins with an empty memory cache and then
 * gets a new temporary offline folder. Copies written in one test therefore never reach the next.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsApiTest {
    @get:Rule
    val folder = TemporaryFolder()
    @get:Rule
    val news = NewsServerRule()

    @Before
    fun keepCopiesOnDisk() {
        OfflineStore.directory = folder.newFolder("offline")
    }

    @Test
    fun listPagesFollowTheFilters() = runBlocking {
        // The twelve national items split into pages of ten: page 1 holds 10 with hasMore set, and
        // page 2 holds the last 2 with hasMore cleared.
        val first = NewsApi.fetchList("national", null, 1, null, null, null)!!
        val second = NewsApi.fetchList("national", null, 2, null, null, null)!!
        assertEquals(10, first.items.size)
        assertTrue(first.hasMore)
        assertEquals(2, second.items.size)
        assertFalse(second.hasMore)
        assertTrue((first.items + second.items).all { it.categorySlug == "national" })
        // Twelve distinct ids over both pages means no item repeats across the page boundary.
        assertEquals(12, (first.items + second.items).map { it.id }.distinct().size)
        val item = first.items[0]
        // Image URLs must point at the test server, so they follow the base URL that the rule set.
        assertTrue(item.imageUrl.startsWith(news.server.baseUrl()))
        assertEquals("জাতীয়", item.categoryName)
        // The fourth and fifth arguments take a district and an upazila slug, and the result must
        // keep the server's order: id 1, then id 14.
        val area = NewsApi.fetchList(null, null, 1, "gazipur", "kaliakair", null)!!
        assertEquals(listOf(1, 14), area.items.map { it.id })
    }

    @Test
    fun homeLocationsTagsAndUpazilasParse() = runBlocking {
        val home = NewsApi.fetchHome()!!
        assertEquals(5, home.categories.size)
        assertEquals("national", home.categories[0].slug)
        // The breaking list may only hold items flagged as breaking.
        assertTrue(home.news.isNotEmpty() && home.breaking.all { it.breaking })
        val divisions = NewsApi.fetchLocations()!!
        assertEquals(listOf("gazipur", "narayanganj"), divisions.first { it.slug == "dhaka" }.districts.map { it.slug })
        assertEquals(listOf("kaliakair", "sreepur", "kapasia"), NewsApi.fetchDistricts("gazipur").map { it.slug })
        assertEquals("flood", NewsApi.fetchTag("flood")!!.title)
        // An unknown tag gives null rather than an exception.
        assertNull(NewsApi.fetchTag("no-such-tag"))
    }

    @Test
    fun aFreshCopyIsServedWithoutARequest() = runBlocking {
        // The first call leaves a copy. The second must be answered from it, so the server's
        // request count stays the same.
        NewsApi.fetchPage(1)
        val before = news.server.requestCount()
        assertNotNull(NewsApi.fetchPage(1))
        assertEquals(before, news.server.requestCount())
    }

    @Test
    fun noCopyAndNoAnswerGivesNull() = runBlocking {
        // An id the server does not have gives null.
        assertNull(NewsApi.fetchArticle(9999))
        news.server.stop()
        // After the server stops, article 19 has no copy, because the cache and folder are new for
        // this test, so the result is null.
        assertNull(NewsApi.fetchArticle(19))
    }
}
