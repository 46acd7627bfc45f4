/*
 * Tests the settings screen, the web page it opens and the drawer sheet by calling
 * SettingsScreens' drawing functions directly with the current composer. Each check looks both at
 * the texts shown and at what lands in the "ui" and "news" preferences. start points ThemeSettings
 * and ReaderSettings at the activity's "ui" file and clears the dark-mode choice, because those
 * holders are shared across tests. settings() imitates navigation: when the screen reports a page
 * to open, the same composition draws that web page, and going back restores the screen.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Switch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val newsServer = NewsServerRule()
    private lateinit var activity: Activity
    private lateinit var root: View
    /**
     * These are getters because activity is only assigned in start; an initializer would run
     * before it exists.
     */
    private val ui: SharedPreferences get() = activity.getSharedPreferences("ui", 0)
    private val news: SharedPreferences get() = activity.getSharedPreferences("news", 0)

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ThemeSettings.prefs = ui
        ReaderSettings.prefs = ui
        // Null means follow the system, which the "সিস্টেম" option also produces.
        ThemeSettings.darkMode.value = null
    }

    /** The switch in the row of the switch row titled [title]. */
    private fun toggle(title: String) {
        (root.textView(title).parent.parent as View).allViews().filterIsInstance<Switch>().single().performClick()
        // Idling lets the switch's change recompose before the assertions read texts or
        // preferences.
        idle()
    }

    /** A selected option is drawn in white on the brand colour. */
    private fun selected(label: String) = root.textView(label).currentTextColor == 0xFFFFFFFF.toInt()

    /** The settings screen; a page it opens replaces it, as the app's navigation does. */
    private fun settings(page: MutableState<Any?> = mutableStateOf(null)) {
        // Reading page.value inside the composition makes a change to it redraw this block with
        // the other screen.
        root = show(activity) {
            val open = page.value
            if (open == null) {
                // What the screen asks to open is stored in page, and the next recomposition shows
                // it as a web page.
                SettingsScreens.drawSettingsScreen(object : Function1<Any?, Any?> {
                    override fun invoke(p1: Any?): Any? { page.value = p1; return Unit }
                }, currentComposer as cp, 0)
            } else {
                // The page opens at the server's base URL plus the value the screen reported;
                // going back clears page and the settings return.
                SettingsScreens.drawWebPage(newsServer.server.baseUrl() + open, { page.value = null }, currentComposer as cp, 0)
            }
        }
    }

    @Test
    fun settingsChoicesPersistAndShow() {
        settings()
        root.awaitText("খেলা")
        root.click("খেলা")
        // Tapping a section stores its slug, not its Bangla label, in the "sections" set.
        assertEquals(setOf("sports"), news.getStringSet("sections", null))
        assertTrue(root.texts().any { it.startsWith("১টি বিভাগ") })
        // "সব বিভাগ" stores an empty set rather than removing the key.
        root.click("সব বিভাগ")
        assertEquals(emptySet<String>(), news.getStringSet("sections", null))
        toggle("শুধু ব্রেকিং নিউজ")
        assertTrue(news.getBoolean("breaking_only", false))
        // With breaking only on, the all-sections option is no longer offered.
        assertFalse("সব বিভাগ" in root.texts())
        toggle("নতুন খবরের নোটিফিকেশন")
        assertFalse(news.getBoolean("notify", true))
        // Turning notifications off shows the off label and hides the breaking-only row.
        assertTrue("বন্ধ আছে" in root.texts() && "শুধু ব্রেকিং নিউজ" !in root.texts())
        root.click("দ্রুত")
        // The fast option stores a speech rate of 1.25, and only the chosen option is drawn as
        // selected.
        assertEquals(1.25f, ui.getFloat("speech_rate", 0f))
        assertTrue(selected("দ্রুত") && !selected("ধীর"))
        root.click("ডার্ক")
        assertTrue(ui.getBoolean("dark", false) && ThemeSettings.darkMode.value == true)
        root.click("সিস্টেম")
        // Choosing system removes the "dark" key entirely and resets darkMode to null.
        assertFalse(ui.contains("dark"))
        assertTrue(ThemeSettings.darkMode.value == null && selected("সিস্টেম") && !selected("ডার্ক"))
        root.click("বড়")
        // The large text option stores a scale of 1.15 and applies it at once through textScale.
        assertEquals(1.15f, ui.getFloat("text", 0f))
        assertTrue(ThemeSettings.textScale.floatValue == 1.15f && selected("বড়"))
        toggle("ডেটা সাশ্রয়")
        assertTrue(ui.getBoolean("data_saver", false) && ReaderSettings.dataSaver.value)
        // Data saver also shows the line saying articles will be text only, without images.
        assertTrue("ছবি ছাড়া শুধু লেখা দেখাবে" in root.texts())
    }

    @Test
    fun policyLinkOpensTheWebPageThatFollowsTheTheme() {
        settings()
        root.click("গোপনীয়তার নীতি")
        val webView = root.allViews().filterIsInstance<WebView>().single()
        val shadow = shadowOf(webView)
        // The privacy link reports "privacy-policy", which settings() appends to the server's base
        // URL.
        assertEquals(newsServer.server.baseUrl() + "privacy-policy", shadow.lastLoadedUrl)
        // A progress bar shows until the page reports that it has finished.
        assertTrue(root.allViews().any { it is ProgressBar })
        val ad = shadow.webViewClient.shouldInterceptRequest(webView, "https://pagead2.googlesyndication.com/tag.js")
        // An ad request is answered with an empty body: the first read already returns -1.
        assertEquals(-1, ad!!.data.read())
        // Other requests get null, which leaves loading to the WebView.
        assertNull(shadow.webViewClient.shouldInterceptRequest(webView, newsServer.server.baseUrl() + "style.css"))
        shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        idle()
        assertFalse(root.allViews().any { it is ProgressBar })
        // When the page finishes, the script for the current, light theme runs.
        assertEquals(SettingsScreens.themeScript(false), shadow.lastEvaluatedJavascript)
        ThemeSettings.darkMode.value = true
        idle()
        // Changing darkMode while the page is shown runs the dark script again without reloading.
        assertEquals(SettingsScreens.themeScript(true), shadow.lastEvaluatedJavascript)
        root.allViews().first { it.hasOnClickListeners() }.performClick() // the header's back button
        idle()
        assertTrue("নোটিফিকেশন" in root.texts())
    }

    @Test
    fun adHostsAndThemeScript() {
        // Subdomains of an ad host count as ads.
        assertTrue(SettingsScreens.isAdUrl("https://securepubads.g.doubleclick.net/gampad/ads"))
        assertFalse(SettingsScreens.isAdUrl("https://news.example/article/1"))
        // Matching is case-sensitive: an upper-case host is not taken as an ad host.
        assertFalse(SettingsScreens.isAdUrl("https://DOUBLECLICK.NET/"))
        // Both scripts toggle the page's dark class and store the chosen theme name.
        assertTrue(SettingsScreens.themeScript(true).contains("toggle('dark',true)") && SettingsScreens.themeScript(true).contains("'theme','dark'"))
        assertTrue(SettingsScreens.themeScript(false).contains("toggle('dark',false)") && SettingsScreens.themeScript(false).contains("'theme','light'"))
    }

    @Test
    fun drawerShowsItsSectionsAndNavigates() {
        val opened = ArrayList<Any?>()
        val categories = listOf(CategorySummary("sports", "খেলা"), CategorySummary("national", "জাতীয়"))
        root = show(activity) {
            SettingsScreens.drawBottomSheet(categories, object : Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? { opened.add(p1); return Unit }
            }, object : Function2<Any?, Any?, Any?> {
                override fun invoke(p1: Any?, p2: Any?): Any? { opened.add(listOf(p1, p2)); return Unit }
            }, currentComposer as cp, 0)
        }
        val shown = root.texts()
        // The header shows today's date as weekday, Bangla day digits, month and a four-digit
        // year.
        assertTrue(shown.toString(), shown.any { Regex(".+বার, [০-৯]+ .+ [০-৯]{4}").matches(it) })
        assertTrue(shown.containsAll(listOf("বিভাগসমূহ", "জাতীয়", "আজকের সোনার দাম", "খবরকথা", "ব্যবহারের শর্তাবলি")))
        root.click("খেলা")
        root.click("আজকের সোনার দাম")
        root.click("যোগাযোগ")
        // A category tap passes its slug; a page link passes its title and path as a pair.
        assertEquals(listOf("sports", listOf("আজকের সোনার দাম", "gold-price"), listOf("যোগাযোগ", "contact")), opened)
    }
}
