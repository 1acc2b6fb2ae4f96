/*
 * Launches the app the way the launcher does, under Robolectric with native graphics, and lets it
 * run before printing what is on screen. Control runs in four steps. First the content URL is set.
 * Then the activity is built and driven through start-up. Next the main looper is pumped in short
 * steps. Last, the current nav destination, a tree of the visible views and a PNG of the whole
 * window are written. Nothing is asserted, so the run only reports what the app reached in the
 * given time.
 */
package com.evnerio.uglyface

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.NavHostFragment
import com.evnerio.uglyface.ui.MainActivity
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the launcher's intent starts MainActivity with the content stand-in
 * running, the main looper runs for -Dseconds (7), then the destination and the visible views are
 * printed and target/screenshot.png is written. Run only by name, it is no test of the suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // ContentServer.start(0) returns the port the server listens on, which becomes part of a
        // loopback URL. The property is set before the activity is built so that anything reading
        // uglyface.content during start-up finds it.
        System.setProperty("uglyface.content", "http://127.0.0.1:" + ContentServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // exists and is attached before the looper is pumped.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Each step advances the looper clock by 100 ms, so there are ten steps per app second.
        // With the default of 7 that is 70 steps: 7 s on the app's clock and about 1.4 s of real
        // sleep, which gives background threads time to run. A non-numeric seconds property makes
        // toInt throw before anything runs.
        repeat(System.getProperty("seconds", "7").toInt() * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Prints the resource entry name of the destination id, or null when the nav controller
        // has no current destination.
        println("Destination: " + host.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
        printViews(activity.window.decorView, "")
        val shot = File("target/screenshot.png")
        // The path is relative to the working directory, and outputStream throws if target does
        // not exist there. PNG is lossless, so the quality argument of 100 has no effect on the
        // output.
        shot.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + shot.absolutePath)
    }

    /**
     * Walks the tree depth first. A view that is not shown returns before recursing, so its whole
     * subtree is left out.
     */
    private fun printViews(view: View, indent: String) {
        if (!view.isShown) return
        // Ids of 0 or below, such as NO_ID, get no name. An id without a resource entry makes
        // getResourceEntryName throw, and runCatching turns that into no name rather than ending
        // the dump.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Only TextViews with non-empty text get a quoted text suffix.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        // Each level of depth adds two spaces of indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
