/*
 * Forwards each telephony display-info change into a coroutine producer channel on API level S and
 * up; UnregisterTelephonyCallbackAction removes it again.
 */
package com.evnerio.uglyface.viewmodel

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.ProducerScope

@RequiresApi(Build.VERSION_CODES.S)
class DisplayInfoTelephonyCallback(
    private val scope: ProducerScope<TelephonyDisplayInfo>,
) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        // trySend does not suspend the callback; a value the channel cannot take at once is
        // dropped.
        scope.trySend(telephonyDisplayInfo)
    }
}
