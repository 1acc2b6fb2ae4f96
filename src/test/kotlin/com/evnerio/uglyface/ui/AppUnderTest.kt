package com.evnerio.uglyface.ui

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evnerio.uglyface.R
import contentserver.ContentServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app as the launcher starts it, with the content stand-in running on a free port. */
class AppUnderTest private constructor(private val controller: ActivityController<MainActivity>) {
    val activity: MainActivity = controller.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun destination() = navController.currentDestination?.id

    /** The view of the fragment that the nav host shows now. */
    fun currentView(): View = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Runs the main looper for the given time, letting background work finish alongside. */
    fun idle(time: Duration) {
        repeat((time.toMillis() / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Runs the main looper until [done] holds, for at most [limit] on the app's clock; each step
     * also gives the work on other threads (IO, Room, the player, the ad SDK) real time.
     */
    fun waitUntil(limit: Duration, done: () -> Boolean) {
        repeat((limit.toMillis() / 50).toInt()) {
            if (done()) return
            Thread.sleep(15)
            idle(Duration.ofMillis(50))
        }
    }

    /** The user goes to the home screen, then back to the app. */
    fun leaveAndReturn() {
        controller.pause().stop()
        idle(Duration.ofMillis(500))
        controller.restart().resume()
        idle(Duration.ofMillis(500))
    }

    companion object {
        fun start(): AppUnderTest {
            System.setProperty("uglyface.content", "http://127.0.0.1:" + ContentServer.start(0))
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            return AppUnderTest(Robolectric.buildActivity(MainActivity::class.java, launch).setup())
        }
    }
}
