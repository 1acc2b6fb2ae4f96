/*
 * Before API level S, this deprecated PhoneStateListener plays the part of
 * DisplayInfoTelephonyCallback: its callbacks run on the given executor and push display-info
 * updates into the producer channel.
 */
package com.evnerio.uglyface.viewmodel

import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.channels.ProducerScope

@Suppress("Deprecation")
class LegacyDisplayInfoListener(
    service: ExecutorService,
    private val scope: ProducerScope<TelephonyDisplayInfo>
) : PhoneStateListener(service) {

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        scope.trySend(telephonyDisplayInfo)
    }
}
