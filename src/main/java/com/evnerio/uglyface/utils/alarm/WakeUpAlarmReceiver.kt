/*
 * Re-registers the alarms set in setAlarm once the device finishes booting, since a reboot clears
 * AlarmManager alarms.
 */
package com.evnerio.uglyface.utils.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WakeUpAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(p0: Context?, p1: Intent?) {
        if (p1?.action == Intent.ACTION_BOOT_COMPLETED && p0 != null) {
            p0.setAlarm()
        }
    }
}
