/*
 * Shared test support. NewsServerRule starts a fresh local news server for each test, points
 * NewsApi at it, and clears both the memory cache and the offline directory. The helpers compose a
 * screen into an activity and then find, read and tap the resulting views. Nothing moves on
 * Robolectric's main looper until a helper calls idle, so composition, layout and click handling
 * advance only there. await keeps idling and sleeping while network answers land on other threads.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import newsserver.NewsServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** What the tests share: the news server stand-in the app reads from, and reading and tapping the shown views. */
class NewsServerRule : ExternalResource() {
    lateinit var server: NewsServer

    override fun before() {
        // Each test gets a server of its own, and NewsApi reads from it through baseUrl.
        server = NewsServer.start(0)
        NewsApi.baseUrl = server.baseUrl()
        // The clear happens under the cache's own monitor, so no test starts with answers cached
        // by an earlier one.
        synchronized(NewsApi.cache) { NewsApi.cache.clear() }
        // Offline copies are off by default; a test that wants them sets a folder in its @Before,
        // which runs after this.
        OfflineStore.directory = null
    }

    override fun after() = server.stop()
}

/**
 * Runs every task already due on the main looper without moving its clock forward; idleFor is
 * needed for delayed work.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Composes [content] into a ComposeContentView set as the activity's content. */
fun show(activity: Activity, content: @Composable () -> Unit): View =
    ComposeContentView(activity).also {
        it.setContent(ComposableBlock(1, content, true))
        activity.setContentView(it)
        // Idling here makes the first composition visible before show returns.
        idle()
    }

/**
 * Walks the tree depth first, each view before its children, so first() and last() follow
 * on-screen tree order.
 */
fun View.allViews(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).allViews() } } ?: emptySequence())

/**
 * Every TextView is included, empty ones too, in the same tree order.
 */
fun View.texts(): List<String> = allViews().filterIsInstance<TextView>().map { it.text.toString() }.toList()

/**
 * first() and last() throw when no TextView shows exactly this text, so callers wait for the text
 * first.
 */
fun View.textView(label: String, last: Boolean = false): TextView =
    allViews().filterIsInstance<TextView>().filter { it.text.toString() == label }.let { if (last) it.last() else it.first() }

/** Runs the main looper until [check] holds; network answers arrive on IO threads meanwhile. */
fun View.await(what: String, check: () -> Boolean) {
    // Ten seconds is the limit for any condition.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (check()) return
        // Past the deadline the assertion fails and lists the texts on screen, which shows what
        // did appear instead.
        assertTrue("timed out waiting for $what; shown: ${texts()}", System.currentTimeMillis() < end)
        // The short sleep leaves time for IO threads to post their results before the next idle.
        Thread.sleep(20)
    }
}

fun View.awaitText(label: String) = await(label) { label in texts() }

/** The nearest view that handles clicks for the text [label] (its [last] occurrence, or its first), once it shows. */
fun View.clickable(label: String, last: Boolean = false): View {
    awaitText(label)
    // Climbs from the TextView through its parents to the first view with a click listener;
    // first() throws if none has one.
    return generateSequence<View>(textView(label, last)) { it.parent as? View }.first { it.hasOnClickListeners() }
}

/** Taps [clickable] for [label]. */
fun View.click(label: String, last: Boolean = false) {
    clickable(label, last).performClick()
    // Idling after the tap lets the click's state changes recompose before the caller reads the
    // screen.
    idle()
}
