/*
 * Tracks connectivity as a flow of NetworkState. The value starts from checkInternetConnection
 * when the object is built, then follows the default-network callback between the owner's onCreate
 * and onDestroy. onCreate runs only once this object is added as an observer to a lifecycle.
 */
package com.evnerio.uglyface.utils.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.baseandroid.baselibrary.utils.checkInternetConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches the default network while the owner's lifecycle is created: the flow starts with the
 * state at creation and then follows ConnectivityManager's callbacks.
 */
class NetworkObserver(context: Context, lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    private val state = MutableStateFlow(
        if (checkInternetConnection(context)) NetworkState.Available else NetworkState.Unavailable
    )
    /**
     * Exposed read-only. A StateFlow skips values equal to the current one, so a repeated
     * onAvailable sends collectors nothing new.
     */
    val networkAvailableStateFlow: Flow<NetworkState> = state

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            state.value = NetworkState.Available
        }

        override fun onLost(network: Network) {
            state.value = NetworkState.Unavailable
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registered in onCreate and removed in onDestroy, so each pair must be matched.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
