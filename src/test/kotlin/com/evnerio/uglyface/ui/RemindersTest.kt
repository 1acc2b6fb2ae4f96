/*
 * Starts the app once and reads the alarms it scheduled from the AlarmManager shadow. It then
 * checks the schedule flag through the activity's MainViewModel. Finally it calls the reminder
 * receiver directly and inspects the one notification it posts.
 */
package com.evnerio.uglyface.ui

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.evnerio.uglyface.utils.alarm.SchedulingReceiver
import com.evnerio.uglyface.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start schedules the daily reminders (a class of its own: the flag lives in the app's DataStore). */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @Test
    fun remindersAreScheduledOnceAndTheReceiverPostsOne() = AppUnderTest.start().run {
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Twelve alarms in all: one with a daily interval and eleven with a weekly one.
        assertEquals(12, alarms.size)
        // The 9:00 reminder repeats daily; the weekday and weekend ones weekly.
        assertEquals(mapOf(AlarmManager.INTERVAL_DAY to 1, AlarmManager.INTERVAL_DAY * 7 to 11), alarms.groupingBy { it.intervalMs }.eachCount())
        // After the first start, MainViewModel reports the schedule as done.
        assertTrue(ViewModelProvider(activity)[MainViewModel::class.java].getSchedule())
        // The notification permission is granted before the receiver runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The receiver is called directly with an empty Intent, not through a fired alarm, so
        // posting must not depend on extras.
        SchedulingReceiver().onReceive(activity, Intent())
        // single() requires exactly one notification to have been posted.
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("ugly_face_channel", posted.channelId)
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }
}
