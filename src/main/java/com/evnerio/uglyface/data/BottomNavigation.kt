/*
 * Three destinations of the bottom navigation bar, in declaration order.
 */
package com.evnerio.uglyface.data

enum class BottomNavigation {
    DISCOVER,
    EFFECT,
    COLLECTION
}
