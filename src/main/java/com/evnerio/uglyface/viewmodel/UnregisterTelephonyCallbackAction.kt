/*
 * Stop action for API level S: invoking it unregisters DisplayInfoTelephonyCallback and then shuts
 * down the given executor, in the same order as ListenPhoneStateStopAction.
 */
package com.evnerio.uglyface.viewmodel

import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.util.concurrent.ExecutorService

@RequiresApi(Build.VERSION_CODES.S)
internal class UnregisterTelephonyCallbackAction(
    private val telephonyManager: TelephonyManager,
    private val callback: DisplayInfoTelephonyCallback,
    private val exec: ExecutorService
) : () -> Unit {

    override fun invoke() {
        telephonyManager.unregisterTelephonyCallback(callback)
        exec.shutdown()
    }
}
