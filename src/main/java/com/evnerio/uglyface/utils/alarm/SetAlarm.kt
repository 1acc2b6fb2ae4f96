/*
 * Registers the repeating alarms that fire SchedulingReceiver: one every day at 9:00 and weekly
 * ones per weekday and hour. Each alarm's PendingIntent differs only by its request code.
 * Registering an equal PendingIntent replaces the existing alarm, so calling setAlarm again
 * re-registers the alarms rather than duplicating them. setAlarm is the entry point, and the other
 * functions compute each first trigger time and request code.
 */
package com.evnerio.uglyface.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import timber.log.Timber
import java.util.Calendar

/**
 * Weekdays get one reminder at 15:00 and weekends get three, at 11:00, 15:00 and 19:00, on top of
 * the daily 9:00 one.
 */
fun Context.setAlarm() {
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    scheduleAlarmDaily(alarmManager)
    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.MONDAY,
        listOf(15)
    )
    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.TUESDAY,
        listOf(15)
    )
    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.WEDNESDAY,
        listOf(15)
    )
    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.THURSDAY,
        listOf(15)
    )
    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.FRIDAY,
        listOf(15)
    )

    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.SATURDAY,
        listOf(11, 15, 19)
    )

    scheduleTimesInDayAlarm(
        alarmManager,
        Calendar.SUNDAY,
        listOf(11, 15, 19)
    )
}

fun Context.scheduleAlarmDaily(alarmManager: AlarmManager) {
    val rightNow = Calendar.getInstance()
    val calendarAlarm = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        // If 9:00 today has already passed, the first trigger moves to tomorrow: at 10:30 it
        // becomes 9:00 the next day.
        if (rightNow.after(this)) {
            add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    val pendingIntent: PendingIntent =
        PendingIntent.getBroadcast(
            this,
            2000,
            Intent(this, SchedulingReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    // Since API 19 setRepeating is inexact, so the system may deliver the alarm later than the set
    // time.
    alarmManager.setRepeating(
        AlarmManager.RTC_WAKEUP,
        calendarAlarm.timeInMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
    )
}

/**
 * The request code is dayOfWeek * hour, so Monday (2) at 20 gives 40; minute is not part of it, so
 * two calls for the same day and hour replace each other. This alarm repeats daily, starting on
 * the first matching weekday.
 */
fun Context.scheduleAlarm(
    alarmManager: AlarmManager,
    dayOfWeek: Int,
    hour: Int = 20,
    minute: Int = 30
) {
    val calendarAlarm = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        set(Calendar.DAY_OF_WEEK, dayOfWeek)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        // Setting DAY_OF_WEEK lands within the current week, so a day and time already past are
        // pushed seven days ahead.
        if (Calendar.getInstance().after(this)) {
            add(Calendar.DAY_OF_MONTH, 7)
        }
    }
    val pendingIntent: PendingIntent =
        PendingIntent.getBroadcast(
            this,
            dayOfWeek * hour,
            Intent(this, SchedulingReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    alarmManager.setRepeating(
        AlarmManager.RTC_WAKEUP,
        calendarAlarm.timeInMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
    )
}

fun Context.scheduleTimesInDayAlarm(
    alarmManager: AlarmManager,
    dayOfWeek: Int,
    hours: List<Int>
) {
    hours.forEach { hour ->
        Timber.e("scheduleTimesInDayAlarm dayOfWeek: $dayOfWeek hour: $hour")
        val calendarAlarm = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (Calendar.getInstance().after(this)) {
                Timber.e("scheduleTimesInDayAlarm it for next week?")
                add(Calendar.DAY_OF_MONTH, 7)
            }
        }
        // Each day and hour pair needs its own code. With setAlarm's schedule the codes are all
        // distinct, e.g. Saturday (7) at 11 gives 1389 and Sunday (1) at 11 gives 1323. Pairs with
        // equal products, such as Monday 15 and Tuesday 10 (both 30), would share 1342 and
        // overwrite each other.
        val intentId = hour * dayOfWeek + 1312
        Timber.e("intentId: $intentId")
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                this,
                intentId,
                Intent(this, SchedulingReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarAlarm.timeInMillis,
            AlarmManager.INTERVAL_DAY * 7,
            pendingIntent
        )
    }
}
