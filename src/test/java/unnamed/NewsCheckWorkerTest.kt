/*
 * Runs the app's scheduled news check under Robolectric against the local server and reads which
 * articles its notifications open. Each test starts MainActivity so the first check records the
 * newest id. It then rewinds last_id to 4 together with the filter settings, and moves the main
 * looper fifteen minutes ahead so the next check posts a notification for each item it counts as
 * new. The expected sets show how the notify, breaking_only and sections preferences in the "news"
 * file narrow what is posted.
 */
package unnamed

import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import com.tellelix.app.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsCheckWorkerTest {
    @get:Rule
    val news = NewsServerRule()
    /**
     * Prefs are read through the application, so they are the same "news" file the app's check
     * writes.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("news", 0)

    /**
     * Starts the app, whose first check runs at once and only marks the newest item as seen; then applies
     * [settings], lets the scheduled check come due again and gives the article ids its notifications open.
     */
    private fun check(settings: SharedPreferences.Editor.() -> Unit): Set<Int> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Id 1 is the newest item, so the first check stores 1 whatever last_id held before.
        assertEquals(1, prefs.getInt("last_id", 0))
        // commit writes synchronously, so the settings are in place before the looper advances and
        // the next check reads them.
        prefs.edit().apply(settings).commit()
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15))
        // Each notification's content intent carries the article id; a missing extra would show up
        // as 0. The set drops repeats.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getIntExtra("article_id", 0) }.toSet()
    }

    @Test
    fun newsAfterTheLastSeenIsNotifiedAndOpensItsArticle() {
        // Ids 1, 2 and 3 are smaller than 4 yet notified, so being after the last seen follows the
        // feed's order, not the id value. Afterwards last_id is back at the newest, 1.
        assertEquals(setOf(1, 2, 13, 18, 27, 19, 3, 23, 14), check { putInt("last_id", 4) })
        assertEquals(1, prefs.getInt("last_id", 0))
    }

    @Test
    fun notifyOffPostsNothing() {
        assertEquals(emptySet<Int>(), check { putInt("last_id", 4).putBoolean("notify", false) })
    }

    @Test
    fun breakingOnlyKeepsBreakingNews() {
        // With breaking_only on, the entertainment choice adds nothing: only the five breaking
        // items remain.
        assertEquals(setOf(1, 13, 18, 27, 3), check { putInt("last_id", 4).putBoolean("breaking_only", true).putStringSet("sections", setOf("entertainment")) })
    }

    @Test
    fun sectionsKeepTheChosenOnesAndBreakingNews() {
        // Sections keep every breaking item plus 23, the only non-breaking item kept from the
        // chosen section.
        assertEquals(setOf(1, 13, 18, 27, 3, 23), check { putInt("last_id", 4).putStringSet("sections", setOf("entertainment")) })
    }
}
