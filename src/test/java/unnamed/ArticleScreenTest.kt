/*
 * Exercises the article screen against a local news server. Each test shows article 18 in a bare
 * Activity and compares it with the same article fetched directly from NewsApi. Offline copies go
 * to a fresh temporary folder set before each test, so no saved answer carries over between tests.
 * The tests cover the picture's layout, reading aloud, saving the picture to the media store, and
 * retrying after a failed load.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.node.VerticalListView
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    @get:Rule
    val news = NewsServerRule()
    private lateinit var activity: Activity

    @Before
    fun start() {
        // Set before any screen is shown, so every load writes into this test's own folder.
        OfflineStore.directory = folder.newFolder("offline")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Shows article 18, whose load starts at once. */
    private fun open() = show(activity) { articleScreen(18, {}, {}) }

    /**
     * Fetches the expected content straight from the server, so the assertions follow the sample
     * data instead of fixed strings.
     */
    private fun article() = runBlocking { NewsApi.fetchArticle(18)!! }

    @Test
    fun thePictureFollowsTheTitleBlockAtARatioOf1point6() {
        val detail = article()
        val root = open()
        root.awaitText(detail.title)
        val title = root.textView(detail.title)
        // The article body is the single vertical list; its first ImageView is taken as the
        // picture.
        val picture = root.allViews().filterIsInstance<VerticalListView>().single().allViews().first { it is ImageView }
        fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]
        assertTrue(picture.top() >= title.top() + title.height)
        assertTrue(picture.width > 0)
        // Height must be width divided by 1.6, within one pixel; for example, a width of 1080
        // gives a height of 675.
        assertEquals(picture.width / 1.6, picture.height.toDouble(), 1.0)
    }

    @Test
    fun listenReadsTitleAndTextAtTheStoredRateAndASecondTapStops() {
        // Set before the screen opens; 1.5 must reach the engine's params as rate 150.
        ReaderSettings.speechRate.floatValue = 1.5f
        val detail = article()
        val root = open()
        root.click("নিউজ শোনা")
        // After the first tap a clickable stop control must exist; it is kept to tap later.
        val stop = root.clickable("থামান")
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The test reports a successful engine start by hand, and what was spoken is checked only
        // after that.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Expected order: the title first, then each text block in body order; blocks of other
        // types are not spoken.
        assertEquals(listOf(detail.title) + detail.blocks.filter { it.type == "text" }.map { it.text }, shadowOf(engine).spokenTextList)
        assertEquals(150, ReflectionHelpers.getField<Bundle>(engine, "mParams").getInt("rate"))
        stop.performClick()
        assertTrue(shadowOf(engine).isStopped)
    }

    @Test
    fun saveStoresTheImageAndToastsTheResult() {
        val root = open()
        root.click("ছবি সংরক্ষণ")
        // Saving does not finish within the click, so the test waits for any toast before checking
        // its text.
        root.await("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("ছবি সংরক্ষিত হয়েছে", ShadowToast.getTextOfLatestToast())
        // Exactly one image row must exist, and its display name carries the article id.
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_display_name"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("dailynews-18.png", it.getString(0))
        }
    }

    @Test
    fun aFailedLoadOffersRetryWhichLoadsAgain() {
        // With the server stopped, the first load fails and the retry text appears.
        news.server.stop()
        val root = open()
        val retry = "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
        root.awaitText(retry)
        // The restarted server's address replaces baseUrl before the retry is tapped.
        news.server = NewsServer.start(0)
        NewsApi.baseUrl = news.server.baseUrl()
        root.click(retry)
        root.awaitText(article().title)
    }
}
