package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private lateinit var server: NewsServer
    private lateinit var activity: Activity
    private lateinit var root: ViewGroup
    private val ui: SharedPreferences get() = activity.getSharedPreferences("ui", 0)
    private val news: SharedPreferences get() = activity.getSharedPreferences("news", 0)

    @Before
    fun start() {
        server = NewsServer.start(0)
        NewsApi.baseUrl = server.baseUrl()
        NewsApi.cache.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ThemeSettings.prefs = ui
        ReaderSettings.prefs = ui
        ThemeSettings.darkMode.value = null
    }

    @After
    fun stop() = server.stop()

    private fun show(content: (cp) -> Unit) {
        root = ComposeContentView(activity).apply { setContent(ComposableBlock(1, { c: Any?, _: Any? -> content(c as cp) }, true)) }
        activity.setContentView(root)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(view: View = root): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private fun text(label: String) = views().filterIsInstance<TextView>().first { it.text.toString() == label }

    private fun click(label: String) {
        generateSequence<View>(text(label)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The switch in the row of the switch row titled [title]. */
    private fun toggle(title: String) {
        views(text(title).parent.parent as View).filterIsInstance<Switch>().single().performClick()
        idle()
    }

    /** A selected option is drawn in white on the brand colour. */
    private fun selected(label: String) = text(label).currentTextColor == 0xFFFFFFFF.toInt()

    private fun await(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); idle() }
        throw AssertionError("timed out")
    }

    /** The settings screen; a page it opens replaces it, as the app's navigation does. */
    private fun settings(page: MutableState<Any?> = mutableStateOf(null)) = show { c ->
        val open = page.value
        if (open == null) {
            SettingsScreens.drawSettingsScreen(object : hd0 {
                override fun invoke(p1: Any?): Any? { page.value = p1; return Unit }
            }, c, 0)
        } else {
            SettingsScreens.drawWebPage(server.baseUrl() + open, { page.value = null }, c, 0)
        }
    }

    @Test
    fun settingsChoicesPersistAndShow() {
        settings()
        await { "খেলা" in texts() }
        click("খেলা")
        assertEquals(setOf("sports"), news.getStringSet("sections", null))
        assertTrue(texts().any { it.startsWith("১টি বিভাগ") })
        click("সব বিভাগ")
        assertEquals(emptySet<String>(), news.getStringSet("sections", null))
        toggle("শুধু ব্রেকিং নিউজ")
        assertTrue(news.getBoolean("breaking_only", false))
        assertFalse("সব বিভাগ" in texts())
        toggle("নতুন খবরের নোটিফিকেশন")
        assertFalse(news.getBoolean("notify", true))
        assertTrue("বন্ধ আছে" in texts() && "শুধু ব্রেকিং নিউজ" !in texts())
        click("দ্রুত")
        assertEquals(1.25f, ui.getFloat("speech_rate", 0f))
        assertTrue(selected("দ্রুত") && !selected("ধীর"))
        click("ডার্ক")
        assertTrue(ui.getBoolean("dark", false) && ThemeSettings.darkMode.value == true)
        click("সিস্টেম")
        assertFalse(ui.contains("dark"))
        assertTrue(ThemeSettings.darkMode.value == null && selected("সিস্টেম") && !selected("ডার্ক"))
        click("বড়")
        assertEquals(1.15f, ui.getFloat("text", 0f))
        assertTrue(ThemeSettings.textScale.floatValue == 1.15f && selected("বড়"))
        toggle("ডেটা সাশ্রয়")
        assertTrue(ui.getBoolean("data_saver", false) && ReaderSettings.dataSaver.value)
        assertTrue("ছবি ছাড়া শুধু লেখা দেখাবে" in texts())
    }

    @Test
    fun policyLinkOpensTheWebPageThatFollowsTheTheme() {
        settings()
        click("গোপনীয়তার নীতি")
        val webView = views().filterIsInstance<WebView>().single()
        val shadow = shadowOf(webView)
        assertEquals(server.baseUrl() + "privacy-policy", shadow.lastLoadedUrl)
        assertTrue(views().any { it is ProgressBar })
        val ad = shadow.webViewClient.shouldInterceptRequest(webView, "https://pagead2.googlesyndication.com/tag.js")
        assertEquals(-1, ad!!.data.read())
        assertNull(shadow.webViewClient.shouldInterceptRequest(webView, server.baseUrl() + "style.css"))
        shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        idle()
        assertFalse(views().any { it is ProgressBar })
        assertEquals(SettingsScreens.themeScript(false), shadow.lastEvaluatedJavascript)
        ThemeSettings.darkMode.value = true
        idle()
        assertEquals(SettingsScreens.themeScript(true), shadow.lastEvaluatedJavascript)
        views().first { it.hasOnClickListeners() }.performClick() // the header's back button
        idle()
        assertTrue("নোটিফিকেশন" in texts())
    }

    @Test
    fun adHostsAndThemeScript() {
        assertTrue(SettingsScreens.isAdUrl("https://securepubads.g.doubleclick.net/gampad/ads"))
        assertFalse(SettingsScreens.isAdUrl("https://news.example/article/1"))
        assertFalse(SettingsScreens.isAdUrl("https://DOUBLECLICK.NET/"))
        assertTrue(SettingsScreens.themeScript(true).contains("toggle('dark',true)") && SettingsScreens.themeScript(true).contains("'theme','dark'"))
        assertTrue(SettingsScreens.themeScript(false).contains("toggle('dark',false)") && SettingsScreens.themeScript(false).contains("'theme','light'"))
    }

    @Test
    fun drawerShowsItsSectionsAndNavigates() {
        val opened = ArrayList<Any?>()
        val categories = listOf(CategorySummary("sports", "খেলা"), CategorySummary("national", "জাতীয়"))
        show { c ->
            SettingsScreens.drawBottomSheet(categories, object : hd0 {
                override fun invoke(p1: Any?): Any? { opened.add(p1); return Unit }
            }, object : ld0 {
                override fun invoke(p1: Any?, p2: Any?): Any? { opened.add(listOf(p1, p2)); return Unit }
            }, c, 0)
        }
        val shown = texts()
        assertTrue(shown.toString(), shown.any { Regex(".+বার, [০-৯]+ .+ [০-৯]{4}").matches(it) })
        assertTrue(shown.containsAll(listOf("বিভাগসমূহ", "জাতীয়", "আজকের সোনার দাম", "খবরকথা", "ব্যবহারের শর্তাবলি")))
        click("খেলা")
        click("আজকের সোনার দাম")
        click("যোগাযোগ")
        assertEquals(listOf("sports", listOf("আজকের সোনার দাম", "gold-price"), listOf("যোগাযোগ", "contact")), opened)
    }
}
