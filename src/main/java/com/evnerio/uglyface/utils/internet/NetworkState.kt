/*
 * The two connectivity states that NetworkObserver publishes.
 */
package com.evnerio.uglyface.utils.internet

enum class NetworkState {
    Available,
    Unavailable,
}
