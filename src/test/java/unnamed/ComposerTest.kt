package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private val LocalName = staticCompositionLocalOf { "default" }

@Composable
private fun Label(text: String) {
    val context = LocalContext.current
    ComposeNode<TextView, Applier<Any>>(factory = { TextView(context) }, update = { set(text) { this.text = it } })
}

@Composable
private fun Column(content: @Composable () -> Unit) {
    val context = LocalContext.current
    ComposeNode<LinearLayout, Applier<Any>>(factory = { LinearLayout(context) }, update = {}, content = content)
}

@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    private fun show(content: @Composable () -> Unit): LinearLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeContentView(activity)
        view.setContent(ComposableBlock(1, content, true))
        activity.setContentView(view)
        return view.getChildAt(0) as LinearLayout
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(column: LinearLayout) = (0 until column.childCount).map { (column.getChildAt(it) as TextView).text.toString() }

    @Test
    fun stateWriteRecomposesAndRememberKeepsItsValue() {
        val text = mutableStateOf("a")
        val remembered = mutableListOf<Any>()
        val column = show { Column { remembered += remember { Any() }; Label(text.value) } }
        text.value = "b"
        idle()
        assertEquals(listOf("b"), texts(column))
        assertEquals(2, remembered.size)
        assertSame(remembered[0], remembered[1])
    }

    @Test
    fun droppedGroupRemovesItsViewAndCancelsItsEffect() {
        val visible = mutableStateOf(true)
        var job: Job? = null
        val column = show {
            Column {
                if (visible.value) {
                    Label("x")
                    LaunchedEffect(Unit) { job = coroutineContext[Job]; awaitCancellation() }
                }
                Label("y")
            }
        }
        idle()
        assertEquals(listOf("x", "y"), texts(column))
        assertTrue(job!!.isActive)
        visible.value = false
        idle()
        assertEquals(listOf("y"), texts(column))
        assertTrue(job!!.isCancelled)
    }

    @Test
    fun providedLocalIsSeenInsideAndTheDefaultOutside() {
        val column = show { Column { CompositionLocalProvider(LocalName provides "inside") { Label(LocalName.current) }; Label(LocalName.current) } }
        assertEquals(listOf("inside", "default"), texts(column))
    }
}
