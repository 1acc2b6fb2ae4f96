/*
 * Stop action for the legacy listener: invoking it detaches the listener with LISTEN_NONE, then
 * shuts down the given executor.
 */
package com.evnerio.uglyface.viewmodel

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import java.util.concurrent.ExecutorService

internal class ListenPhoneStateStopAction(
    private val telephonyManager: TelephonyManager,
    private val callback: LegacyDisplayInfoListener,
    private val exec: ExecutorService
) : () -> Unit {

    override fun invoke() {
        telephonyManager.listen(callback, PhoneStateListener.LISTEN_NONE)
        exec.shutdown()
    }
}
