/*
 * Drives the real app inside Robolectric as a text preview. It starts a local news server and
 * points NewsApi.baseUrl at it, then builds MainActivity and prints what is on screen after each
 * settle. Each tap is found by exact text through texts, then carried out through clickableOf. At
 * the end the view tree is drawn into target/screen.png. The server stops last, so it answers
 * every request made during the taps.
 */
package com.tellelix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.NewsApi

/**
 * The start command's host (README): serves the sample news on 127.0.0.1, starts MainActivity, lets the main
 * looper run, and prints the visible texts, clickable ones in [brackets]. The texts named in -Dtaps (comma
 * separated) are tapped in turn, each followed by the new screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun run() {
        val server = NewsServer.start(0)
        // Set before the activity is built, so its first fetches already go to the local server.
        NewsApi.baseUrl = server.baseUrl()
        // setup takes the activity through its start-up callbacks, so the views exist before the
        // first settle.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        settle()
        print(root)
        // An unset or blank property gives no taps; for example -Dtaps="a, b" taps a, then b,
        // after trimming the spaces.
        for (tap in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Only the first matching text in layout order is used.
            val target = texts(root).firstOrNull { it.first.text.toString() == tap }
            println("> $tap" + if (target == null) ": not on the screen" else "")
            // A text that is not on screen skips straight to the next tap without settling or
            // printing. A text with no reachable handler is not clicked, but the screen still
            // settles and prints.
            clickableOf(target?.first ?: continue)?.performClick()
            settle()
            print(root)
        }
        // Any failure while drawing or writing the picture is swallowed, so server.stop below
        // still runs.
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        server.stop()
    }

    private fun settle() {
        // Thirty rounds of idling with 100 ms sleeps give work on other threads, such as network
        // answers, about three seconds to post results back to the main looper.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun print(root: View) {
        println("-".repeat(40))
        for ((view, clickable) in texts(root)) {
            // Newlines are flattened so each text stays on one output line.
            val text = view.text.toString().replace('\n', ' ')
            println(if (clickable) "[$text]" else text)
        }
    }

    /** What a tap on the text reaches: its own click handler, else the control it labels (the clickable one
     *  other view beside it, such as the icon above a tab's label). */
    private fun clickableOf(view: View): View? {
        var v: View? = view
        // Walks up from the view itself to the first clickable ancestor.
        while (v != null && !v.isClickable) v = v.parent as? View
        val group = view.parent as? ViewGroup
        // Only when no ancestor is clickable does it look sideways, and only in a parent with
        // exactly two children; otherwise the result is null.
        return v ?: group?.takeIf { it.childCount == 2 }?.let { g -> (0..1).map { g.getChildAt(it) }.firstOrNull { it !== view && it.isClickable } }
    }

    /** The TextViews with text that are on top at their centre, in layout order, each with whether a tap reaches a click handler. */
    private fun texts(root: View): List<Pair<TextView, Boolean>> {
        val out = ArrayList<Pair<TextView, Boolean>>()
        val rect = Rect()
        fun walk(v: View) {
            // A hidden or fully clipped view is skipped together with its whole subtree.
            if (!v.isShown || !v.getGlobalVisibleRect(rect)) return
            // The topmost check drops texts covered by another view, such as a screen lying
            // underneath the current one.
            if (v is TextView && v.text.isNotEmpty() && topmostAt(root, rect.centerX(), rect.centerY()) === v) {
                out.add(v to (clickableOf(v) != null))
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The deepest shown view under the point, later siblings (drawn over earlier ones) first. */
    private fun topmostAt(view: View, x: Int, y: Int): View {
        val rect = Rect()
        if (view is ViewGroup) {
            // Going in reverse finds the later sibling, which is drawn on top, first.
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                if (child.isShown && child.getGlobalVisibleRect(rect) && rect.contains(x, y)) return topmostAt(child, x, y)
            }
        }
        return view
    }
}
