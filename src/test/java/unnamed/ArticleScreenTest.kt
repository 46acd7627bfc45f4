package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer
import org.junit.After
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
    private lateinit var server: NewsServer
    private lateinit var activity: Activity
    private val opened = mutableListOf<NewsItem>()

    @Before
    fun start() {
        server = NewsServer.start(0)
        NewsApi.baseUrl = server.baseUrl()
        NewsApi.cache.clear()
        OfflineStore.directory = folder.newFolder("offline")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeContentView(activity)
        val content: @Composable () -> Unit = { articleScreen(18, {}, { opened += it }) }
        view.setContent(ComposableBlock(1, content, true))
        activity.setContentView(view)
    }

    @After
    fun stop() = server.stop()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Idles the main looper until [find] gives a value. */
    private fun <T> await(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun shown(text: String): View = await { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text } }

    /** The clickable view holding [text], once it shows. */
    private fun control(text: String): View {
        var view = shown(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    private fun article() = runBlocking { NewsApi.fetchArticle(18)!! }

    @Test
    fun showsTheArticleAndOpensARelatedItem() {
        val detail = article()
        shown(detail.title)
        shown(detail.blocks.first { it.type == "text" }.text)
        shown(formatBanglaDate(detail.publishedAt))
        control(detail.related[0].title).performClick()
        assertEquals(listOf(detail.related[0]), opened)
    }

    @Test
    fun listenReadsTitleAndTextAtTheStoredRateAndASecondTapStops() {
        ReaderSettings.speechRate.floatValue = 1.5f
        val detail = article()
        control("নিউজ শোনা").performClick()
        val stop = control("থামান")
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(listOf(detail.title) + detail.blocks.filter { it.type == "text" }.map { it.text }, shadowOf(engine).spokenTextList)
        assertEquals(150, ReflectionHelpers.getField<Bundle>(engine, "mParams").getInt("rate"))
        stop.performClick()
        assertTrue(shadowOf(engine).isStopped)
    }

    @Test
    fun saveStoresTheImageAndToastsTheResult() {
        control("ছবি সংরক্ষণ").performClick()
        assertEquals("ছবি সংরক্ষিত হয়েছে", await { ShadowToast.getTextOfLatestToast() })
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_display_name"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("dailynews-18.png", it.getString(0))
        }
    }

    @Test
    fun aFailedLoadOffersRetryWhichLoadsAgain() {
        server.stop()
        val retry = control("\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
        server = NewsServer.start(0)
        NewsApi.baseUrl = server.baseUrl()
        retry.performClick()
        shown(article().title)
    }
}
